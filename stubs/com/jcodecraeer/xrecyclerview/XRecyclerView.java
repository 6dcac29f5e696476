// Stand-in for com.jcodecraeer:xrecyclerview's XRecyclerView: a small working replacement, because
// no registry here serves that library. It draws no header or footer; it only asks for a refresh
// on a pull down from the top and for more items when the list is scrolled to its end.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that tells its LoadingListener when the user pulls the list down from the top
 * (onRefresh) and when the list is scrolled to its last item (onLoadMore). Load-more is asked for
 * once until loadMoreComplete, setNoMore or setLoadingMoreEnabled clears it, and never while
 * setNoMore(true) or setLoadingMoreEnabled(false) holds.
 */
public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private LoadingListener loadingListener;
    private boolean loadingMoreEnabled = true;
    private boolean noMore;
    private boolean loadingMore;
    private boolean refreshing;
    private int refreshProgressStyle;
    private int loadingMoreProgressStyle;
    /** Y where a touch went down while the list was at its top, or -1. */
    private float pullStartY = -1;

    public XRecyclerView(Context context) {
        super(context);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loadingMore = false;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        loadingMore = false;
    }

    public void refreshComplete() {
        refreshing = false;
    }

    public void loadMoreComplete() {
        loadingMore = false;
    }

    public void setRefreshProgressStyle(int style) {
        refreshProgressStyle = style;
    }

    public void setLoadingMoreProgressStyle(int style) {
        loadingMoreProgressStyle = style;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy > 0) {
            loadMoreIfAtEnd();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            loadMoreIfAtEnd();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pullStartY = canScrollVertically(-1) ? -1 : ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                // A pull of a fifth of the list's height, started at the top, asks for a refresh.
                if (pullStartY >= 0 && ev.getY() - pullStartY > getHeight() / 5f
                        && loadingListener != null && !refreshing) {
                    refreshing = true;
                    loadingListener.onRefresh();
                }
                pullStartY = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                pullStartY = -1;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void loadMoreIfAtEnd() {
        Adapter<?> adapter = getAdapter();
        if (loadingListener == null || !loadingMoreEnabled || noMore || loadingMore
                || adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        int lastShown = NO_POSITION;
        for (int i = 0; i < getChildCount(); i++) {
            lastShown = Math.max(lastShown, getChildAdapterPosition(getChildAt(i)));
        }
        if (lastShown >= adapter.getItemCount() - 1) {
            loadingMore = true;
            loadingListener.onLoadMore();
        }
    }
}
