// Stand-in for a DivKit pager/tabs class (name as the decompiled code gives it).
package model;

public class ToolbarHeader {}
