/*
 * A ViewPager whose height follows the page view handed to measureCurrentView: that view is
 * measured with unbounded height and the pager is then measured at exactly that height. Until a
 * view is given, it measures like a plain ViewPager.
 */
package com.dravedor.el_bait.TabBarFragments.Categories.Adapters;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class DynamicHeightWrappingViewPager extends ViewPager {

    private View mCurrentView;


    public DynamicHeightWrappingViewPager(Context context) {
        super(context);
    }

    public DynamicHeightWrappingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if(mCurrentView == null){
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        int height = 0;
        // UNSPECIFIED lets the page report its full content height instead of being clamped to the
        // pager's own height.
        mCurrentView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int h = mCurrentView.getMeasuredHeight();
        // Height starts at 0 and only a larger measured value replaces it, so the result is never
        // negative; e.g. a page measuring 640 gives an EXACTLY 640 spec.
        if(h > height) height = h;
        if(height <= 0) height = 0;
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

        Log.d("ViewPager Measure", height + ":" + heightMeasureSpec);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    public void measureCurrentView(View view) {

        mCurrentView = view;

        // requestLayout triggers a new measure pass, so the pager resizes to the new view right
        // away.
        requestLayout();

    }

}
