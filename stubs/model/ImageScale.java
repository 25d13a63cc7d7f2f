// Stand-in for DivKit's DivImageScale enum.
package model;

public enum ImageScale { FILL, FIT, STRETCH, NO_SCALE }
