// Stand-in for DivKit's vertical alignment enum (DivAlignmentVertical).
package model;

public enum VerticalAlignment { TOP, CENTER, BOTTOM }
