/*
 * A grid adapter that shows subject names in cells, four per row, and keeps one subject marked as
 * selected through each model's selected flag. It also reports the chosen subject's id to the
 * listener. Each getView call inflates a fresh cell and binds WholeLayout and ContentTV through
 * ButterKnife. It then adds a one-shot layout listener that resizes the parent grid so every row
 * fits. Clicks share PreviousSelectedPosition and secondSelect across calls, and the static
 * SubjectSelectedID holds the id of the default first subject.
 */
package com.dravedor.el_bait.TabBarFragments.Me.Adapters;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravedor.el_bait.Network.Models.GetSubjectsForHelpSubjectsArrayModel;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Me.Listeners.GettingIdFromAdapterToUseInWebservice;

import java.util.ArrayList;

public class SubjectForHelpGridViewAdapter extends ArrayAdapter {
    @BindView(R.id.HelpWholeLayoutID)
    RelativeLayout WholeLayout;
    @BindView(R.id.ContentTVID)
    TextView ContentTV;
    Context context;
    /**
     * Position from the last click; on the next click its flag is flipped back so only one item
     * stays selected.
     */
    int PreviousSelectedPosition;
    FragmentManager fm;
    GettingIdFromAdapterToUseInWebservice gettingID;

    ArrayList<GetSubjectsForHelpSubjectsArrayModel> List;
    ImageView Image;
    /**
     * Static, so every instance shares it; it is written only by the default position-0 branch,
     * never by a click.
     */
    public static  String SubjectSelectedID;
    /**
     * False until the first click, and set back to true at the end of every click; while false,
     * position 0 is drawn as the default selection.
     */
    boolean secondSelect=false;

    public SubjectForHelpGridViewAdapter(Context context, int resource, FragmentManager fm, ArrayList<GetSubjectsForHelpSubjectsArrayModel> List,
                                         GettingIdFromAdapterToUseInWebservice gettingIdFromAdapterToUseInWebservice) {
        // No items go to the superclass, so ArrayAdapter's own store stays empty; getCount and
        // getView read List instead.
        super(context, resource);
        this.context = context;
        this.fm = fm;
        this.List=List;
        this.gettingID=gettingIdFromAdapterToUseInWebservice;


    }


    @Override
    public int getCount() {
        return List.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A new cell is inflated on every call and convertView is never reused, so each call
        // rebinds the WholeLayout and ContentTV fields to the new cell.
        View view = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.subject_for_help_for_adapter_layout, null);
        context = getContext();
        ButterKnife.bind(this, view);

        // four items per row; the grid is resized to fit all rows once an item is measured
        int rows = (int) Math.ceil((List.size()/4f));
        WholeLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        // Below API 16 only the older method name exists; removing the listener
                        // first means the resize runs once for each registration.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                            WholeLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        } else {
                            WholeLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                         // WholeLayout is read when the callback runs, so the height comes from
                         // whichever cell was bound last by then.
                         int height= WholeLayout.getMeasuredHeight();
                        // Converts 5sp to pixels; at a scaled density of 2.0 this gives 10px per
                        // row.
                        int rowGap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 5f, context.getResources().getDisplayMetrics());


                        // For example, 9 subjects give rows = ceil(2.25) = 3; with a 120px cell
                        // and a 10px gap the height is 3*120 + 3*10 = 390px.
                        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (height*rows)+(rows*rowGap));
                        p.setMargins(50, 0, 50, 0);
                        parent.setLayoutParams(p);

                    }
                });

        // The model flag picks the style: the selected drawable with orange text, or a gray
        // rounded box with black text.
        if (List.get(position).isSelected()){
            WholeLayout.setBackground(context.getResources().getDrawable(R.drawable.selected_item_in_filter));
            ContentTV.setTextColor(context.getResources().getColor(R.color.Orange));
        }else
        {
            WholeLayout.setBackground(context.getResources().getDrawable(R.drawable.gray_box_with_rounded));
            ContentTV.setTextColor( context.getResources().getColor(R.color.BlackColor));
        }

        // Until the first click, each rendering of position 0 draws it selected, stores its id in
        // SubjectSelectedID and reports it; its flag stays unset, so the first click selects only
        // the item clicked.
        if (position == 0 && secondSelect==false) {

            WholeLayout.setBackground(context.getResources().getDrawable(R.drawable.selected_item_in_filter));
            SubjectSelectedID=List.get(position).getId();
               ContentTV.setTextColor(context.getResources().getColor(R.color.Orange));

            gettingID.didCallingAddToCart(SubjectSelectedID);

        }


        // Trace: the first click on item 2 flips its flag to true. A later click on item 5 first
        // flips item 2 back, then flips item 5 to true. Clicking item 2 twice flips it off and
        // then on again, so it stays selected. Every click reports the clicked id.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (secondSelect){
                    secondSelect = false;
                    List.get(PreviousSelectedPosition).setSelected(!List.get(PreviousSelectedPosition).isSelected());
                }
                PreviousSelectedPosition=position;




                List.get(position).setSelected(!List.get(position).isSelected());

                // secondSelect is set to true right after this, so position 0 is no longer forced
                // as the selection.
                notifyDataSetChanged();
                secondSelect=true;

                gettingID.didCallingAddToCart(List.get(position).getId());

            }
        });

        ContentTV.setText(List.get(position).getName());

        return view;
    }


}
