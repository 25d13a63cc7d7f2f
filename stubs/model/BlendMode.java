// Stand-in for DivKit's DivBlendMode enum.
package model;

public enum BlendMode { SOURCE_IN, SOURCE_ATOP, DARKEN, LIGHTEN, MULTIPLY, SCREEN }
