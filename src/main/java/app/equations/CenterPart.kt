/*
 * Immutable value holder for the three strings EquationsMode builds for an equation's claimed
 * result: the claim itself, a second form of it that is null in comparison rounds, and the true
 * result, which is null whenever the claim is correct. Equality and hashing cover all three fields
 * and treat two nulls as equal.
 */
package app.equations

internal class CenterPart(
    @JvmField val questionResult: String,
    @JvmField val questionResultWhenShowAnswer: String?,
    @JvmField val realResult: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CenterPart) return false

        if (questionResult != other.questionResult) return false
        if (questionResultWhenShowAnswer != other.questionResultWhenShowAnswer) return false
        if (realResult != other.realResult) return false

        return true
    }

    override fun hashCode(): Int {
        var result = questionResult.hashCode()
        result = 31 * result + (questionResultWhenShowAnswer?.hashCode() ?: 0)
        result = 31 * result + (realResult?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CenterPart(questionResult=$questionResult, questionResultWhenShowAnswer=$questionResultWhenShowAnswer, realResult=$realResult)"
    }
}
