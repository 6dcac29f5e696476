package com.dravedor.el_bait.TabBarFragments.Categories;

import android.content.Context;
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
    ImageViewer.Builder builder;

    public ImageOverlayView(Context context) {
        super(context);
        View view = inflate(getContext(), R.layout.image_overlay_view, this);
        CloseImageViewerIV = view.findViewById(R.id.CloseImageViewerIVID);
    }

    /**
     * Keeps the builder of the viewer this overlay is shown in, so the close icon dismisses the
     * viewer it built.
     */
    public void DismissImageView(ImageViewer.Builder builder) {
        this.builder = builder;
        CloseImageViewerIV.setOnClickListener(v -> this.builder.build().onDismiss());
    }
}
