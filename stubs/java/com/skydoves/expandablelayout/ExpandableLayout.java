/*
 * Stand-in for com.github.skydoves:expandablelayout (not served): a vertical layout whose first
 * child is the always-shown parent layout and whose second child is the part that expands and
 * collapses. Only the members the app calls.
 */
package com.skydoves.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class ExpandableLayout extends LinearLayout {

    private boolean expanded = false;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        getSecondLayout().setVisibility(GONE);
    }

    public View getParentLayout() {
        return getChildAt(0);
    }

    public View getSecondLayout() {
        return getChildAt(1);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void toggleLayout() {
        expanded = !expanded;
        getSecondLayout().setVisibility(expanded ? VISIBLE : GONE);
    }
}
