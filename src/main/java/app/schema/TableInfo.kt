package app.schema

import android.database.Cursor
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Schema information about a table, as read from the database.
 */
public class TableInfo(
    @JvmField val name: String,
    @JvmField val columns: Map<String, Column>,
    @JvmField val foreignKeys: Set<ForeignKey>,
    // Null when the index information could not be read.
    @JvmField val indices: Set<Index>?
) {

    override fun toString(): String {
        return "TableInfo{" +
                "name='" + name + '\''.toString() +
                ", columns=" + columns +
                ", foreignKeys=" + foreignKeys +
                ", indices=" + indices +
                '}'.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TableInfo) return false

        if (name != other.name) return false
        if (columns != other.columns) return false
        if (foreignKeys != other.foreignKeys) return false

        // When either side has no index information, indices are not compared.
        if (indices == null || other.indices == null) return true

        return indices == other.indices
    }

    /**
     * Indices are left out of the hash because equals can ignore them; including them would give
     * equal objects different hashes.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + columns.hashCode()
        result = 31 * result + foreignKeys.hashCode()
        return result
    }

    companion object {
        /**
         * Reads the table information from the given database.
         *
         * @param database   The database to read the information from.
         * @param tableName The table name.
         * @return A TableInfo containing the schema information for the provided table name.
         */
        @JvmStatic
        fun read(database: SupportSQLiteDatabase, tableName: String): TableInfo {
            val columns: Map<String, Column> = readColumns(
                database, tableName
            )
            val foreignKeys: Set<ForeignKey> = readForeignKeys(
                database, tableName
            )
            // A null here means the index data was unavailable, not that the table has no indices.
            val indices: Set<Index>? = readIndices(
                database, tableName
            )
            return TableInfo(
                tableName, columns, foreignKeys, indices
            )
        }

        // Reads the columns for the given table.
        private fun readColumns(
            database: SupportSQLiteDatabase,
            tableName: String
        ): Map<String, Column> {
            // The table name is wrapped in backticks so names that are keywords or contain spaces
            // still parse.
            database.query("PRAGMA table_info(`$tableName`)").use { cursor ->
                if (cursor.getColumnCount() <= 0) {
                    // A result without any columns gives an empty map before any column index is
                    // looked up.
                    return emptyMap()
                }

                val nameIndex = cursor.getColumnIndex("name")
                val typeIndex = cursor.getColumnIndex("type")
                val notNullIndex = cursor.getColumnIndex("notnull")
                val pkIndex = cursor.getColumnIndex("pk")
                val defaultValueIndex = cursor.getColumnIndex("dflt_value")

                val columns = mutableMapOf<String, Column>()
                while (cursor.moveToNext()) {
                    val name = cursor.getString(nameIndex)
                    val type = cursor.getString(typeIndex)
                    val notNull = cursor.getInt(notNullIndex) != 0
                    // pk is 0 for a column outside the primary key and otherwise its 1-based
                    // position in it, e.g. 2 for the second column of a composite key.
                    val primaryKeyPosition = cursor.getInt(pkIndex)
                    val defaultValue = cursor.getString(defaultValueIndex)
                    // Keyed by column name, so lookups and map equality go by name regardless of
                    // row order.
                    columns.put(
                        name,
                        Column(
                            name,
                            type,
                            notNull,
                            primaryKeyPosition,
                            defaultValue,
                            androidx.room.util.TableInfo.CREATED_FROM_DATABASE
                        )
                    )
                }
                return columns
            }
        }

        // Reads the foreign keys for the given table.
        private fun readForeignKeys(
            database: SupportSQLiteDatabase,
            tableName: String
        ): Set<ForeignKey> {
            database.query("PRAGMA foreign_key_list(`$tableName`)")
                .use { cursor ->
                    val idColumnIndex = cursor.getColumnIndex("id")
                    val seqColumnIndex = cursor.getColumnIndex("seq")
                    val targetTableColumnIndex = cursor.getColumnIndex("table")
                    val onDeleteColumnIndex = cursor.getColumnIndex("on_delete")
                    val onUpdateColumnIndex = cursor.getColumnIndex("on_update")

                    // This pass reads every row and leaves the cursor after the last one.
                    val ordered: List<ForeignKeyWithSequence> = readForeignKeyFieldMappings(cursor)
                    // Rewinds to before the first row so the loop below sees all rows again;
                    // without it the loop would find nothing.
                    cursor.moveToPosition(-1)
                    val foreignKeys: MutableSet<ForeignKey> = mutableSetOf<ForeignKey>()
                    while (cursor.moveToNext()) {
                        // A key over several columns has one row per column, with seq 0, 1 and so
                        // on; only the seq 0 row creates the ForeignKey, so each id yields one
                        // key.
                        if (cursor.getInt(seqColumnIndex) != 0) {
                            continue
                        }
                        val id = cursor.getInt(idColumnIndex)
                        val columnNames: MutableList<String> = ArrayList()
                        val referenceColumnNames: MutableList<String> = ArrayList()
                        // Gathers the from/to pairs that share this id in the order ordered holds
                        // them, so columnNames[i] references referenceColumnNames[i]; e.g. id 0
                        // with rows a to x and b to y gives one key pairing a with x and b with y.
                        for (mapping in ordered) {
                            if (mapping.id == id) {
                                columnNames.add(mapping.from)
                                referenceColumnNames.add(mapping.to)
                            }
                        }

                        val foreignKey = ForeignKey(
                            cursor.getString(targetTableColumnIndex),
                            cursor.getString(onDeleteColumnIndex),
                            cursor.getString(onUpdateColumnIndex),
                            columnNames,
                            referenceColumnNames
                        )

                        foreignKeys.add(foreignKey)
                    }
                    return foreignKeys
                }
        }

        // Reads the ordered list of foreign key field mappings contained in the supplied cursor. The
        // cursor must be created from a query of PRAGMA foreign_key_list.
        private fun readForeignKeyFieldMappings(
            cursor: Cursor
        ): List<ForeignKeyWithSequence> {
            // The cursor must sit before its first row, since this loop consumes rows from the
            // current position to the end.
            val idColumnIndex = cursor.getColumnIndex("id")
            val seqColumnIndex = cursor.getColumnIndex("seq")
            val fromColumnIndex = cursor.getColumnIndex("from")
            val toColumnIndex = cursor.getColumnIndex("to")

            val result: MutableList<ForeignKeyWithSequence> =
                mutableListOf<ForeignKeyWithSequence>()
            while (cursor.moveToNext()) {
                val id = cursor.getInt(idColumnIndex)
                val seq = cursor.getInt(seqColumnIndex)
                val from = cursor.getString(fromColumnIndex)
                val to = cursor.getString(toColumnIndex)
                result.add(
                    ForeignKeyWithSequence(id, seq, from, to)
                )
            }
            // Sorting uses ForeignKeyWithSequence's own ordering, which sets the column order of
            // every ForeignKey built from this list.
            return result.sorted()
        }

        // Reads the index list for the given table.
        private fun readIndices(
            database: SupportSQLiteDatabase,
            tableName: String
        ): Set<Index>? {
            database.query("PRAGMA index_list(`$tableName`)").use { cursor ->
                val nameColumnIndex = cursor.getColumnIndex("name")
                val originColumnIndex = cursor.getColumnIndex("origin")
                val uniqueIndex = cursor.getColumnIndex("unique")
                // Missing any of the three columns makes the whole result null, so equals skips
                // index comparison.
                if (nameColumnIndex == -1 || originColumnIndex == -1 || uniqueIndex == -1) {
                    return null
                }
                val result = mutableSetOf<Index>()
                while (cursor.moveToNext()) {
                    // Only origin "c", an index made by CREATE INDEX, is kept; indices SQLite
                    // creates for UNIQUE or PRIMARY KEY constraints are skipped.
                    if ("c" != cursor.getString(originColumnIndex)) {
                        // Ignore the autoindex
                        continue
                    }

                    val name = cursor.getString(nameColumnIndex)
                    val unique = (cursor.getInt(uniqueIndex) == 1)
                    // One unreadable index discards the entire set by returning null instead of a
                    // partial set.
                    val indexInfo = readIndex(
                        database, name, unique
                    )
                        ?: return null
                    result.add(indexInfo)
                }

                return result.toSet()
            }
        }

        // Reads the given index from the given database.
        private fun readIndex(
            database: SupportSQLiteDatabase,
            name: String,
            unique: Boolean
        ): Index? {
            database.query("PRAGMA index_xinfo(`$name`)").use { cursor ->
                val seqnoColumnIndex = cursor.getColumnIndex("seqno")
                val cidColumnIndex = cursor.getColumnIndex("cid")
                val nameColumnIndex = cursor.getColumnIndex("name")
                val descColumnIndex = cursor.getColumnIndex("desc")
                // Missing expected columns make this index unreadable, which turns the caller's
                // whole result into null.
                if (seqnoColumnIndex == -1 || cidColumnIndex == -1
                    || nameColumnIndex == -1 || descColumnIndex == -1
                ) {
                    return null
                }

                // Both maps are keyed by seqno, so names and sort orders come out in index
                // position order and stay aligned entry for entry.
                val columnsMap = sortedMapOf<Int, String>()
                val orders = sortedMapOf<Int, String>()

                while (cursor.moveToNext()) {
                    val cid = cursor.getInt(cidColumnIndex)
                    // A negative cid marks the rowid or an expression, not a table column, so such
                    // rows are skipped.
                    if (cid < 0) {
                        continue
                    }
                    val seqno = cursor.getInt(seqnoColumnIndex)
                    val columnName: String = cursor.getString(nameColumnIndex)
                    // desc is 1 for descending key columns; any positive value maps to DESC.
                    val order: String = if (cursor.getInt(descColumnIndex) > 0)
                        "DESC"
                    else
                        "ASC"
                    columnsMap.put(seqno, columnName)
                    orders.put(seqno, order)
                }
                // For an index on (b DESC, a), seqno 0 and 1 give columns [b, a] with orders
                // [DESC, ASC].
                return Index(
                    name, unique, columnsMap.values.toList(), orders.values.toList()
                )
            }
        }
    }
}
