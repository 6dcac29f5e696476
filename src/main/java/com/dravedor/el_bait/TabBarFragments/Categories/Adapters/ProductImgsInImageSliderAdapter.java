/*
 * Feeds a view pager with product images and opens a full-screen viewer when one is tapped. Each
 * page is inflated from a layout and shows the medium-size image loaded by Glide. Its click
 * listener starts the viewer on the full image URLs at that page's position, with an overlay.
 * Pages are plain views, so the pager matches them by equality and removes them from the container
 * when they are destroyed.
 */
package com.dravedor.el_bait.TabBarFragments.Categories.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.dravedor.el_bait.Network.Models.ProductDetails.ProductDetailsImagesArrayModel;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Categories.ImageOverlayView;
import com.stfalcon.frescoimageviewer.ImageViewer;

import java.util.ArrayList;
import java.util.List;

public class ProductImgsInImageSliderAdapter extends androidx.viewpager.widget.PagerAdapter {
   private Context context;
   ArrayList<ProductDetailsImagesArrayModel> ProductImgs;
   private LayoutInflater inflater;
   FragmentManager fm;
   /**
    * Overlay of the most recently opened viewer; each tap replaces it with a new one.
    */
   private ImageOverlayView overlayView;
   public ProductImgsInImageSliderAdapter(Context applicationContext, FragmentManager fm, ArrayList<ProductDetailsImagesArrayModel> ProductImgs) {
     this.context=applicationContext;
     this.fm=fm;
     this.ProductImgs=ProductImgs;
   }
    @Override
    public int getCount() {
        return ProductImgs.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.product_img_for_adapter_layout, container, false);
        ImageView ProductImg=v.findViewById(R.id.ProductImgID);
        Glide.with(context).load(ProductImgs.get(position).getMedium_image_url()).into(ProductImg);
        // The viewer gets the full URL of every image, not the medium one shown on the page.
        // Tapping page 2 therefore opens the viewer at index 2 of this same list.
        List<String> urls = new ArrayList<>();
        for (ProductDetailsImagesArrayModel productImgsObject : ProductImgs) {
            urls.add(productImgsObject.getUrl());
        }
        ProductImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                overlayView = new ImageOverlayView(context);
                ImageViewer.Builder builder = new ImageViewer.Builder<>(context, urls);

                overlayView.DismissImageView(builder);
                builder.setOverlayView(overlayView)
                        .hideStatusBar(false)
                        .setStartPosition(position)
                .show();
            }
        });
        // The inflated view itself is returned as the page key, which isViewFromObject and
        // destroyItem both depend on.
        container.addView(v, 0);
        return v;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
