// Stand-in for DivKit's DivContentAlignmentVertical enum.
package model;

public enum ContentAlignmentVertical { TOP, CENTER, BOTTOM, SPACE_AROUND, SPACE_BETWEEN, SPACE_EVENLY, BASELINE }
