/*
 * Wraps Compose's FontScaleConverterTable behind the FontScaleConverter interface. The constructor
 * checks that the two lookup arrays pair up, builds the table once, and both conversion directions
 * delegate to it. Equality, hashing and the string form go by array contents, so two converters
 * built from equal arrays compare equal.
 */
package app.font

import androidx.compose.ui.unit.fontscaling.FontScaleConverterTable
import java.util.Arrays

internal class FontScaleConverter(
    private val fromSpValues: FloatArray,
    private val toDpValues: FloatArray
) : androidx.compose.ui.unit.fontscaling.FontScaleConverter {
    init {
        // Runs before the table property below is initialized, since initializers run in
        // declaration order, so a bad pair of arrays fails here with IllegalArgumentException.
        require(
            fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty()
        ) { "Array lengths must match and be nonzero" }
    }

    private val table = FontScaleConverterTable(fromSpValues, toDpValues)

    override fun convertSpToDp(sp: Float): Float = table.convertSpToDp(sp)

    override fun convertDpToSp(dp: Float): Float= table.convertDpToSp(dp)

    override fun equals(other: Any?): Boolean{
        if (this === other) return true
        if (other == null) return false
        if (other !is FontScaleConverter) return false
        return (fromSpValues.contentEquals(other.fromSpValues) && toDpValues.contentEquals(other.toDpValues))
    }

    /**
     * Combines the two content hashes the same way equals combines the two content checks, so
     * converters that are equal always hash alike.
     */
    override fun hashCode(): Int{
        var result = fromSpValues.contentHashCode()
        result = 31 * result + toDpValues.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "FontScaleConverter{fromSpValues=${fromSpValues.contentToString()}," +
                " toDpValues=${toDpValues.contentToString()}}"
    }
}
