// Stand-in for DivKit's horizontal alignment enum (DivAlignmentHorizontal).
package model;

public enum HorizontalAlignment { LEFT, CENTER, RIGHT, START, END }
