// Stand-in for a DivKit pager indicator class (name as the decompiled code gives it).
package model;

public class IndicatorAnimator {}
