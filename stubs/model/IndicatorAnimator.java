// Stand-in for a DivKit pager indicator class.
package model;

public class IndicatorAnimator {}
