// Stand-in for DivKit's DivContentAlignmentHorizontal enum.
package model;

public enum ContentAlignmentHorizontal { LEFT, CENTER, RIGHT, START, END, SPACE_AROUND, SPACE_BETWEEN, SPACE_EVENLY }
