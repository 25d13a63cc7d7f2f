/*
 * Defines a sort order for navigation entries, so a sorted NavEntry collection ends with the
 * highest-ranked entry. compareTo hands off to compareWith, which checks the start flag, depth,
 * argument presence, argument count and visibility, and stops at the first difference.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.NavDestination

class NavEntry(
    val destination: NavDestination,
    val arguments: Bundle?,
    val isStart: Boolean,
    val depth: Int,
    val isVisible: Boolean
) : Comparable<NavEntry> {
    override fun compareTo(other: NavEntry): Int {
        return compareWith(other)
    }

    /**
     * Returns 0 when all checks tie, even if the destinations differ, because destination is never
     * compared. Example: two non-start entries of depth 3 and 2 give a difference of 1, so the
     * deeper one ranks higher.
     */
    fun compareWith(other: NavEntry): Int {
        val isCurrentStart = isStart
        val isOtherStart = other.isStart
        if (isCurrentStart && !isOtherStart) return 1
        if (!isCurrentStart && isOtherStart) return -1

        // Compare by depth
        val depthDifference = depth - other.depth
        if (depthDifference > 0) return 1
        else if (depthDifference < 0) return -1

        // If depth is equal, compare by arguments
        if (arguments != null && other.arguments == null) {
            return 1
        } else if (arguments == null && other.arguments != null) {
            return -1
        } else if (arguments != null && other.arguments != null) {
            if (arguments.size() > other.arguments.size()) {
                return 1
            } else if (arguments.size() < other.arguments.size()) {
                return -1
            }
        }

        // Finally give priority to the visible NavEntry.
        if (isVisible && !other.isVisible) {
            return 1
        } else if (!isVisible && other.isVisible) {
            return -1
        }
        return 0
    }

}
