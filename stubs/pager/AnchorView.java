// Stand-in for a DivKit pager view.
package pager;

public class AnchorView {}
