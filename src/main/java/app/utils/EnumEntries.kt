@file:JvmMultifileClass
@file:JvmName("AppUtils")

package app.utils

import kotlin.enums.EnumEntries

/**
 * The entries list that the Java enums keep as their `$ENTRIES`, as Kotlin makes it for its own
 * enums. Part of the `AppUtils` facade with AppUtils.kt, so Java calls it as
 * `AppUtils.createEnumEntries(values())`.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun <E : Enum<E>> createEnumEntries(entries: Array<E>): EnumEntries<E> = kotlin.enums.enumEntries(entries)
