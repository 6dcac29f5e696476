package com.dravedor.el_bait.TabBarFragments.Categories;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dravedor.el_bait.AppTestSupport;
import com.dravedor.el_bait.TabBarFragments.Explore.ExploreFragment;

/** Steps shared by the catalogue tests: Explore once loaded, a seekbar drag. */
public abstract class CatalogueTestSupport extends AppTestSupport {

    protected static ExploreFragment explore(AppCompatActivity main) {
        ExploreFragment explore = screen(main, ExploreFragment.class);
        loaded(explore);
        return explore;
    }

    /** Drags a thumb of a range seekbar (bounds min..max) from one value to another. */
    protected static void drag(View bar, float min, float max, float from, float to) {
        float r = 10 * bar.getResources().getDisplayMetrics().density;
        float x0 = r + (from - min) / (max - min) * (bar.getWidth() - 2 * r);
        float x1 = r + (to - min) / (max - min) * (bar.getWidth() - 2 * r);
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x1, 10, 0));
    }
}
