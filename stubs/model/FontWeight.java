// Stand-in for DivKit's DivFontWeight enum.
package model;

public enum FontWeight { LIGHT, REGULAR, MEDIUM, BOLD }
