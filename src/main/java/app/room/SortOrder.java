/*
 * Sort direction with two values, ascending and then descending.
 */
package app.room;

public enum SortOrder {
    ASC,
    DESC;
}
