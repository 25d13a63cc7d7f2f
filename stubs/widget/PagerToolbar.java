// Stand-in for an unidentified DivKit class: the toolbar that DivKit's pager PageChangeListener holds.
package widget;

public class PagerToolbar {}
