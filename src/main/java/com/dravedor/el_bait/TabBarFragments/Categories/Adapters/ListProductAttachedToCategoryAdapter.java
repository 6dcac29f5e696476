/*
 * Fills a list of a category's products, building a fresh product card in each getView. The card's
 * views are bound into this adapter's own fields, then filled with image, name, rating, prices, a
 * stock note and a horizontal strip of tags. Tapping the card opens ProductDetailsFragment with
 * the product id. Tapping the heart flips the product's saved flag and notifies the like listener,
 * or asks the popup listener to open the account check when no user is logged in. addItemsTolist
 * appends further products and refreshes.
 */
package com.dravedor.el_bait.TabBarFragments.Categories.Adapters;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dravedor.el_bait.General.RestClient.AccessTokenAdapter;
import com.dravedor.el_bait.GeneralAppListener.OpenSignOutPopup;
import com.dravedor.el_bait.Network.Models.ProductsAttachedToCategories.ListProductAttachedToCategoryDataArrayModel;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Categories.Listeners.AddOrRemoveLikeFrommAdapterListener;
import com.dravedor.el_bait.TabBarFragments.Categories.ProductDetailsFragment;
import com.dravedor.el_bait.TabBarFragments.Explore.Adapter.ExtraFeatureForProductInExploreAdapterLayout;

import java.util.ArrayList;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ListProductAttachedToCategoryAdapter extends ArrayAdapter {
    AccessTokenAdapter accessTokenAdapter = new AccessTokenAdapter("");
    FragmentManager fm;
    ExtraFeatureForProductInExploreAdapterLayout adapterLayout;
    AddOrRemoveLikeFrommAdapterListener listener;
    ArrayList<ListProductAttachedToCategoryDataArrayModel>List;
    OpenSignOutPopup openCheckAccountPopup;
    @BindView(R.id.CurrencyOfProductTVID)
    TextView CurrencyOfProductTV;
    @BindView(R.id.ProductImgID)
    ImageView ProductImg;
    @BindView(R.id.LikeImageID)
    ImageView LikeImage;
    @BindView(R.id.ExtraFeaturesInProductRVID)
    RecyclerView ExtraFeaturesInProductRV;
    @BindView(R.id.ProductNameTVID)
    TextView ProductNameTV;
    @BindView(R.id.ProductPriceTVID)
    TextView ProductPriceTV;
    @BindView(R.id.PriceBeforeDiscountTVID)
    TextView PriceBeforeDiscountTV;
    @BindView(R.id.StockAvailabilityTVID)
    TextView StockAvailabilityTV;
    @BindView(R.id.RatingRideID)
    MaterialRatingBar RatingRide;
    @BindView(R.id.MainCardViewID)
    CardView MainCardView;
    Context context;
    public ListProductAttachedToCategoryAdapter(Context context, int resource, FragmentManager fm, ArrayList<ListProductAttachedToCategoryDataArrayModel> List, AddOrRemoveLikeFrommAdapterListener listener,OpenSignOutPopup openCheckAccountPopup) {
        super(context, resource);
        this.context = context;
        this.fm=fm;
        this.List=List;
        this.listener=listener;
        this.openCheckAccountPopup=openCheckAccountPopup;
    }

    public void addItemsTolist(ArrayList<ListProductAttachedToCategoryDataArrayModel>List){
        // The list is held by reference, so this also grows the list the caller first passed in.
        this.List.addAll(List);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return List.size();
    }

    @Override
    public View getView(int position,  View convertView, ViewGroup parent) {
        LayoutInflater mInflater = (LayoutInflater)
                getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call and convertView is never reused. The bound fields
        // below always point at the row being built, and the click handlers capture position
        // rather than those fields.
        View row = mInflater.inflate(R.layout.product_for_category_for_adapter_layout, null);
        context = getContext();
        ButterKnife.bind(this, row);
        ExtraFeaturesInProductRV.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapterLayout = new ExtraFeatureForProductInExploreAdapterLayout(context,fm,List.get(position).getTags());
        ExtraFeaturesInProductRV.setAdapter(adapterLayout);
        Glide.with(context)
                .load(List.get(position).getBase_image().getMedium_image_url())
                .placeholder(R.drawable.category_image_placholder)
                .into(ProductImg);
        ProductNameTV.setText(List.get(position).getName());
        // average_rating must be a numeric string; anything else makes parseFloat throw
        // NumberFormatException.
        RatingRide.setRating(Float.parseFloat(List.get(position).getReviews().getAverage_rating()));
        ProductPriceTV.setPaintFlags(PriceBeforeDiscountTV.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
        ProductPriceTV.setText(List.get(position).getFinal_price());
        // A non-empty original price is shown struck through; otherwise the old-price view is
        // hidden. Because each row is freshly inflated, hiding it here cannot carry over to
        // another row.
        if (!List.get(position).getOriginal_price().matches("")){
            PriceBeforeDiscountTV.setPaintFlags(PriceBeforeDiscountTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            PriceBeforeDiscountTV.setText(List.get(position).getOriginal_price());
        }else {
            PriceBeforeDiscountTV.setVisibility(View.GONE);
        }
        // The stock note shows only when the product is not in stock.
        if (List.get(position).isIn_stock()==false){
            StockAvailabilityTV.setVisibility(View.VISIBLE);
        }else {
            StockAvailabilityTV.setVisibility(View.GONE);
        }
        MainCardView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("ProductDetailsID", List.get(position).getId());
            ProductDetailsFragment productDetailsFragment=new ProductDetailsFragment();
            // setArguments runs after commit but still before the fragment is created, because
            // commit only schedules the transaction.
            fm.beginTransaction().add(R.id.MainActivityLayoutID, productDetailsFragment).addToBackStack("").commit();
            productDetailsFragment.setArguments(bundle);
        });
        //Like Picture
        if (List.get(position).isIs_saved()){
            Glide.with(context).load(R.drawable.like_active).into(LikeImage);
        }else {
            Glide.with(context).load(R.drawable.like_in_active).into(LikeImage);
        }
        LikeImage.setOnClickListener(v -> {
            // Without a login the flag stays as it is and only the "CheckAccount" popup is
            // requested.
            if (accessTokenAdapter.isLoggedIn(context)){
                // Both branches make the same listener call with the product id. Only the flag
                // written differs, and the listener is not told which way it changed.
                if (!List.get(position).isIs_saved()){
                    List.get(position).setIs_saved(true);
                    listener.AddLikeOrRemoveLike(List.get(position).getId());
                }else {
                    List.get(position).setIs_saved(false);
                    listener.AddLikeOrRemoveLike(List.get(position).getId());
                }
            }else {
                openCheckAccountPopup.didOpenPopupLoaded("CheckAccount");
            }
        });
        return row;
    }
}
