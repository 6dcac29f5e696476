/*
 * Lists recent searches, one row per RecentSearchModel, showing its name and, when present, its
 * category. Tapping a row hands that row's name and category to the SearchListenerFromAdapter
 * given at construction. The adapter keeps the caller's own list rather than a copy. The row count
 * and contents therefore follow later changes to that list once the caller notifies the adapter.
 */
package com.dravedor.el_bait.TabBarFragments.Search.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Search.Models.RecentSearchModel;
import com.dravedor.el_bait.TabBarFragments.Search.SearchListenerFromAdapter;

import java.util.ArrayList;

public class RecentSearchAdapter extends RecyclerView.Adapter<RecentSearchAdapter.ViewHolder> {
    Context context;
    /**
     * A null list makes getItemCount throw.
     */
    ArrayList<RecentSearchModel> List;
    FragmentManager fm;
    SearchListenerFromAdapter listener;

    public RecentSearchAdapter(Context c, FragmentManager manager, ArrayList<RecentSearchModel> list, SearchListenerFromAdapter Listener) {

        context = c;
        fm = manager;
        List = list;
        listener = Listener;

    }


    @Override
    public RecentSearchAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View holderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recent_search_for_adapter_layout, parent, false);
        return new RecentSearchAdapter.ViewHolder(holderView);
    }

    @Override
    public void onBindViewHolder(RecentSearchAdapter.ViewHolder holder, int position) {
        holder.RecentSearchTV.setText(List.get(position).getName());
        // matches("") is true only for the empty string, so the category line is filled and shown
        // just when a category exists, and hidden on a reused row otherwise. A null category throws
        // here.
        if (!List.get(position).getCategory().matches("")) {
            holder.RecentSearchCategoryTV.setText(List.get(position).getCategory());
            holder.RecentSearchCategoryTV.setVisibility(View.VISIBLE);
        } else {
            holder.RecentSearchCategoryTV.setVisibility(View.GONE);
        }

        // position is captured when the row is bound. After items move, the list must be rebound
        // for a tap to report the right entry.
        holder.itemView.setOnClickListener(v -> {
            // The raw category is passed, so an empty string reaches the listener for rows without
            // one.
            listener.didGetDataFroSearchLoaded(List.get(position).getName(),List.get(position).getCategory());
        });

    }

    @Override
    public int getItemCount() {
        return List.size();
    }

    /**
     * Holds the two text views of one row. ButterKnife fills them in the constructor, so they are
     * set before onBindViewHolder uses them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.RecentSearchTVID)
        TextView RecentSearchTV;
        @BindView(R.id.RecentSearchCategoryTVID)
        TextView RecentSearchCategoryTV;


        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
