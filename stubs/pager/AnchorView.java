// Stand-in for a DivKit pager view (name as the decompiled code gives it).
package pager;

public class AnchorView {}
