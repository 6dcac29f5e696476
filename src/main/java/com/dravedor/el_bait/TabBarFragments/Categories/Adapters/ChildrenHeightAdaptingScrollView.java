/*
 * A ScrollView that steals a touch stream from its children only when it would intercept anyway
 * and the gesture detector also judges the movement to be more vertical than horizontal.
 * Horizontal swipes are therefore left to child views such as a pager. Fading edges are turned
 * off.
 */
package com.dravedor.el_bait.TabBarFragments.Categories.Adapters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * ScrollView that only intercepts touch events for mostly vertical scroll gestures
 */
public class ChildrenHeightAdaptingScrollView extends ScrollView {

    private GestureDetector mGestureDetector;

    public ChildrenHeightAdaptingScrollView(Context context, AttributeSet attrs) {

        super(context, attrs);
        mGestureDetector = new GestureDetector(context, new YScrollDetector());
        setFadingEdgeLength(0);

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The && short-circuits, so the detector is fed an event only when the ScrollView itself
        // already wants to intercept it.
        return super.onInterceptTouchEvent(event) && mGestureDetector.onTouchEvent(event);
    }

    class YScrollDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // E.g. distanceX 3 and distanceY 10 count as vertical; equal distances count as
            // horizontal and are not intercepted.
            return Math.abs(distanceY) > Math.abs(distanceX);
        }
    }

}
