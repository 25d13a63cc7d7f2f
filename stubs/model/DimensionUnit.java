// Stand-in for DivKit's size unit enum (com.yandex.div2.DivSizeUnit).
package model;

public enum DimensionUnit { DP, SP, PX }
