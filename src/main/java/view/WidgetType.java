/*
 * Kinds of UI widget, with NONE standing for no widget kind.
 */
package view;

public enum WidgetType {
    NONE,
    BUTTON,
    EDIT_TEXT,
    HEADER,
    IMAGE,
    LIST,
    SLIDER,
    SELECT,
    TAB_WIDGET,
    PAGER,
    TEXT
}
