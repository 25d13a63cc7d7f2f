// Stand-in for a DivKit pager scroller (name as the decompiled code gives it).
package widget;

public class PageScroller {}
