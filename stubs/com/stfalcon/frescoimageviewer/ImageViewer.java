// Stand-in for com.github.stfalcon:frescoimageviewer's ImageViewer: a small working replacement,
// because no registry here serves that library. Images are loaded with Glide, which the app
// already uses, instead of Fresco.
package com.stfalcon.frescoimageviewer;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * A full-screen dialog that pages through images given by URL, starting at the chosen one, with
 * an optional overlay view laid over the pages.
 */
public class ImageViewer {

    private final Builder<?> builder;
    private Dialog dialog;

    private ImageViewer(Builder<?> builder) {
        this.builder = builder;
    }

    public void show() {
        Context context = builder.context;
        dialog = new Dialog(context, builder.hideStatusBar
                ? android.R.style.Theme_Black_NoTitleBar_Fullscreen
                : android.R.style.Theme_Black_NoTitleBar);
        FrameLayout root = new FrameLayout(context);
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return builder.dataSet.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page is a plain ImageView fitted to the screen, with no pinch zoom, and the
                // pager has no swipe-to-dismiss. The library's pages can be zoomed, and its viewer
                // can be swiped away to close it.
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(context).load(String.valueOf(builder.dataSet.get(position))).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(builder.startPosition, false);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        View overlay = builder.overlayView;
        if (overlay != null) {
            if (overlay.getParent() != null) {
                ((ViewGroup) overlay.getParent()).removeView(overlay);
            }
            root.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        dialog.setContentView(root);
        dialog.show();
    }

    /** Closes the viewer. */
    public void onDismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public static class Builder<T> {

        private final Context context;
        private final List<T> dataSet;
        private View overlayView;
        private boolean hideStatusBar = true;
        private int startPosition;
        private ImageViewer viewer;

        /** The items' toString() values are the image URLs. */
        public Builder(Context context, List<T> dataSet) {
            this.context = context;
            this.dataSet = dataSet;
        }

        public Builder<T> setOverlayView(View overlayView) {
            this.overlayView = overlayView;
            return this;
        }

        public Builder<T> hideStatusBar(boolean hideStatusBar) {
            this.hideStatusBar = hideStatusBar;
            return this;
        }

        public Builder<T> setStartPosition(int startPosition) {
            this.startPosition = startPosition;
            return this;
        }

        /** The builder's one viewer, so an overlay holding the builder can close what show() opened. */
        public ImageViewer build() {
            if (viewer == null) {
                viewer = new ImageViewer(this);
            }
            return viewer;
        }

        public ImageViewer show() {
            ImageViewer imageViewer = build();
            imageViewer.show();
            return imageViewer;
        }
    }
}
