package com.dravedor.el_bait.TabBarFragments.Categories;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dravedor.el_bait.R;
import com.stfalcon.frescoimageviewer.ImageViewer;

/**
 * Drawn over the full-screen image viewer, with a close icon in its corner.
 */
public class ImageOverlayView extends RelativeLayout {

    ImageView CloseImageViewerIV;

    public ImageOverlayView(Context context) {
        super(context);
        View view = inflate(getContext(), R.layout.image_overlay_view, this);
        CloseImageViewerIV = view.findViewById(R.id.CloseImageViewerIVID);
    }

    /**
     * Makes the close icon dismiss the viewer that builder shows with this overlay. The viewer
     * closes on Back, and hands out no handle to close it otherwise, so the icon sends Back to the
     * viewer's window, which the overlay is drawn in.
     */
    public void DismissImageView(ImageViewer.Builder builder) {
        CloseImageViewerIV.setOnClickListener(v -> {
            View window = getRootView();
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        });
    }
}
