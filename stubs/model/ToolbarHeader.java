// Stand-in for a DivKit pager/tabs class.
package model;

public class ToolbarHeader {}
