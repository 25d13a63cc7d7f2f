// Stand-in for a DivKit pager scroller.
package widget;

public class PageScroller {}
