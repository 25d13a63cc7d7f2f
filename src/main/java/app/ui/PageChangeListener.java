/*
 * ViewPager2 page transformer built with the pager's toolbar, header, scroller, anchor view, tab
 * margin and offset values, an indicator animator and a tab icon array, which it keeps in public
 * final fields. Its transformPage changes neither the page nor anything else.
 */
package app.ui;

import android.util.SparseArray;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import model.IndicatorAnimator;
import model.ToolbarHeader;
import pager.AnchorView;
import widget.PageScroller;
import widget.PagerToolbar;

public final class PageChangeListener implements ViewPager2.PageTransformer {
    public final PagerToolbar toolbar;
    public final ToolbarHeader toolbarHeader;
    public final PageScroller pageScroller;
    public final AnchorView anchorView;
    public final float tabStartIconMargin;
    public final float tabStartTextMargin;
    public final float tabSelectedOffset;
    public final IndicatorAnimator indicatorAnimator;
    public final SparseArray tabIcons;

    /**
     * Every argument is stored by plain assignment with no copy or null check. The caller's
     * SparseArray and views therefore stay shared with this object, and later changes to them show
     * through its fields.
     */
    public PageChangeListener(PagerToolbar toolbar, ToolbarHeader toolbarHeader, PageScroller pageScroller,
                              AnchorView anchorView, float tabStartIconMargin, float tabStartTextMargin,
                              float tabSelectedOffset, IndicatorAnimator indicatorAnimator,
                              SparseArray tabIcons) {
        this.toolbar = toolbar;
        this.toolbarHeader = toolbarHeader;
        this.pageScroller = pageScroller;
        this.anchorView = anchorView;
        this.tabStartIconMargin = tabStartIconMargin;
        this.tabStartTextMargin = tabStartTextMargin;
        this.tabSelectedOffset = tabSelectedOffset;
        this.indicatorAnimator = indicatorAnimator;
        this.tabIcons = tabIcons;
    }

    /** Leaves the page as it is. */
    @Override
    public void transformPage(View page, float position) {
    }

}
