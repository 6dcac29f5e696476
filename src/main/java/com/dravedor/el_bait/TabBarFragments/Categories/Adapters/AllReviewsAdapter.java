/*
 * Shows product reviews in a RecyclerView: each row is inflated from the review row layout, its
 * views are bound in the ViewHolder, and onBindViewHolder fills them from the review model at the
 * same position, loading the reviewer image with Glide. The constructor stores the caller's list
 * reference, so items the caller later adds to that list show up once it calls
 * notifyDataSetChanged.
 */
package com.dravedor.el_bait.TabBarFragments.Categories.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dravedor.el_bait.Network.Models.AllReviewsDataArrayModel;
import com.dravedor.el_bait.R;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.ArrayList;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class AllReviewsAdapter extends RecyclerView.Adapter<AllReviewsAdapter.ViewHolder> {

    // Instances
    Context context;
    FragmentManager fm;

    // Adapter Variables
    ArrayList<AllReviewsDataArrayModel> List;

    public AllReviewsAdapter(Context context, FragmentManager fm, ArrayList<AllReviewsDataArrayModel> List) {

        this.context = context;
        this.fm      = fm;
        this.List    = List;

    }

    @Override
    public AllReviewsAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // while leaving it to the RecyclerView to attach the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.reviews_attached_to_product_for_adapter_layout, parent, false);
        return new AllReviewsAdapter.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(AllReviewsAdapter.ViewHolder holder, int position) {

        holder.ReviewerNameTV.setText(List.get(position).getName());
        // The rating comes as a string and is parsed here, e.g. "4" becomes 4.0f; a null value or
        // one that is not a number makes parseFloat throw during binding.
        holder.RatingProduct.setRating(Float.parseFloat(List.get(position).getRating()));
        Glide.with(context).load(List.get(position).getImage()).into(holder.accountImg);
        holder.SubmittedDateTV.setText(List.get(position).getCreated_at());
        holder.ReviewTextTV.setText(List.get(position).getComment());

    }

    @Override
    public int getItemCount() {

        // The count is read from the shared list each time, so appended pages are counted after
        // the next change notification.
        return List.size();

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        // Bind Views
        @BindView(R.id.ReviewerNameTVID)            TextView ReviewerNameTV;
        @BindView(R.id.RatingProductID)             MaterialRatingBar RatingProduct;
        @BindView(R.id.accountImg)                  CircularImageView accountImg;
        @BindView(R.id.SubmittedDateTVID)           TextView SubmittedDateTV;
        @BindView(R.id.ReviewTextTVID)              TextView ReviewTextTV;

        /**
         * ButterKnife.bind fills the annotated fields from itemView here, so they are ready before
         * onBindViewHolder touches them.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            // Bind Views
            ButterKnife.bind(AllReviewsAdapter.ViewHolder.this, itemView);

        }

    }

}
