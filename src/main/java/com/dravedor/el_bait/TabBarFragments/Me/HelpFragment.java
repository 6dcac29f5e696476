/*
 * Runs a help-request screen: on creation it asks a presenter for help subjects and the user's
 * order numbers, fills a grid with the subjects and a spinner with the orders, and lets the user
 * send details for the chosen subject and order. The subject id arrives from the grid adapter
 * through didCallingAddToCart, and the order id comes from the spinner selection. isVerify gates
 * the submission. FromWhichWebservice records which request ran last ("GetSubjects" or
 * "SubmitHelp") so that didCallingConnectionError can resend it with the same argument maps. A
 * successful submission animates in a thank-you popup, and either of its close controls pops the
 * fragment off the back stack.
 */
package com.dravedor.el_bait.TabBarFragments.Me;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravedor.el_bait.General.BaseFragment;
import com.dravedor.el_bait.General.Core.Responses.StatusResponse;
import com.dravedor.el_bait.General.Language;
import com.dravedor.el_bait.General.Utilities;
import com.dravedor.el_bait.Network.Listeners.GetSubjectsForHelpListener;
import com.dravedor.el_bait.Network.Listeners.HelpListener;
import com.dravedor.el_bait.Network.Models.GetSubjectsForHelpSubjectsArrayModel;
import com.dravedor.el_bait.Network.Presenters.GetSubjectsForHelpPresenter;
import com.dravedor.el_bait.Network.Presenters.HelpPresenter;
import com.dravedor.el_bait.Network.Responses.GetSubjectsForHelpResponse;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Me.Adapters.SubjectForHelpGridViewAdapter;
import com.dravedor.el_bait.TabBarFragments.Me.Listeners.GettingIdFromAdapterToUseInWebservice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aviran.cookiebar2.CookieBar;

public class HelpFragment extends BaseFragment implements HelpListener ,
        GetSubjectsForHelpListener ,GettingIdFromAdapterToUseInWebservice {

    Context context;
    View view;
    Animation mySlideUpAnimation, myFadeOutAnimation, myFadeInAnimation, mySlideDownAnimation;
    FragmentManager fm;
    HelpPresenter helpPresenter = new HelpPresenter();
    /**
     * Holds the submission fields. It is overwritten on each submit, so a retry resends the values
     * from the last attempt.
     */
    Map<String, String> args = new HashMap<String, String>();
    GetSubjectsForHelpPresenter getSubjectsForHelpPresenter = new GetSubjectsForHelpPresenter();
    ArrayList<GetSubjectsForHelpSubjectsArrayModel> SubjectList;
    /**
     * Reassigned on each successful subjects load.
     */
    public GridView FeedbackGridView;
    SubjectForHelpGridViewAdapter subjectForHelpGridViewAdapter;
    /**
     * SubjectID and OrderID stay empty strings until the user picks a subject and an order, and
     * isVerify rejects empty values.
     */
    String SubjectID = "";
    String OrderID = "";
    /**
     * Names the request in flight, "GetSubjects" or "SubmitHelp", and picks which request
     * didCallingConnectionError resends.
     */
    String FromWhichWebservice;

    @BindView(R.id.CloseHelpScreenIVID)
    ImageView CloseHelpScreenIV;
    @BindView(R.id.CallUsTVID)
    TextView CallUsTVID;
    @BindView(R.id.SubmitHelpButtonID)
    TextView SubmitHelpButton;
    @BindView(R.id.DetailsTVID)
    EditText DetailsTV;
    @BindView(R.id.MainLoadingRLID)
    RelativeLayout MainLoadingRL;
    @BindView(R.id.HelpPopupRLID)
    RelativeLayout HelpPopupRL;
    @BindView(R.id.HelpContentPopupRLID)
    RelativeLayout HelpContentPopupRL;
    @BindView(R.id.CloseHelpPopupIVID)
    ImageView CloseHelpPopupIV;
    @BindView(R.id.ThankYouTVID)
    TextView ThankYouTV;


    ArrayAdapter<String> OrdersNumbersAdapter;
    @BindView(R.id.OrdersNumberSpinnerID)
    Spinner OrdersNumberSpinner;
    /**
     * Carries only the locale and is sent alongside both the subjects request and the help
     * submission.
     */
    Map<String, String> args2 = new HashMap<String, String>();

    List<String> OrderNumbersList = new ArrayList<>();


    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.help_layout,
                container, false);
        context = getContext();
        fm = getFragmentManager();
        setContext(context, this);
        // Binding must happen before LoadData, because LoadData shows MainLoadingRL.
        ButterKnife.bind(this, view);
        GetAnimation();
        // The locale is stored before LoadData so the first subjects request already carries it.
        args2.put("locale" , Language.getLanguage(context));
        LoadData();
        return view;

    }

    @OnClick({R.id.CloseHelpScreenIVID, R.id.CallUsTVID, R.id.SubmitHelpButtonID,
            R.id.CloseHelpPopupIVID, R.id.ThankYouTVID})
    public void OnClickView(View view) {


        switch (view.getId()) {
            case R.id.CloseHelpScreenIVID:
                // Closing the screen pops this fragment and also dismisses any CookieBar shown on
                // the activity.
                fm.popBackStack();
                CookieBar.dismiss(getActivity());
                break;

            case R.id.CallUsTVID:
                // ACTION_DIAL only opens the dialer with the number filled in. The user still
                // places the call, so no call permission is involved.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:5550100"));
                startActivity(callIntent);
                break;

            case R.id.SubmitHelpButtonID:
                if (isVerify()) {
                    // This is set before sending, so a connection-error retry resubmits the help
                    // request rather than reloading subjects.
                    FromWhichWebservice = "SubmitHelp";
                    // The loading overlay stays up until didHelpLoaded hides it.
                    MainLoadingRL.setVisibility(View.VISIBLE);
                    args.put("details", DetailsTV.getText().toString());
                    args.put("subject_id", SubjectID);
                    args.put("order_id", OrderID);
                    helpPresenter.getHelp(this, args , args2);
                }
                break;

            case R.id.CloseHelpPopupIVID:
            case R.id.ThankYouTVID:

                // Both the popup's close icon and its thank-you text take this path. It hides the
                // popup and leaves the screen.
                HelpPopupRL.setAnimation(myFadeOutAnimation);
                HelpPopupRL.startAnimation(myFadeOutAnimation);

                HelpContentPopupRL.setAnimation(mySlideDownAnimation);
                HelpContentPopupRL.startAnimation(mySlideDownAnimation);

                HelpPopupRL.setVisibility(View.GONE);
                HelpContentPopupRL.setVisibility(View.GONE);
                fm.popBackStack();
                break;

        }
    }

    public void GetAnimation() {

        myFadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.header_fade_in);
        mySlideUpAnimation = AnimationUtils.loadAnimation(context, R.anim.fragments_slide_up);
        mySlideDownAnimation = AnimationUtils.loadAnimation(context, R.anim.fragments_slide_down);
        myFadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.buttons_animation_fadeout);
    }

    public boolean isVerify() {
        // matches("") is true only for an empty string. For example, with subject "3", order "12"
        // and empty details, this returns false and only the details hint turns red, because the
        // subject and order get no visual cue.
        if (SubjectID.matches("") || DetailsTV.getText().toString().isEmpty() || OrderID.matches("")) {
            if (DetailsTV.getText().toString().isEmpty()) {
                DetailsTV.setHintTextColor(getResources().getColor(R.color.Red));
            }
            return false;
        } else return true;

    }

    @Override
    public void LoadData() {

        // This is marked before the network check, so a retry from the offline popup fetches
        // subjects even though no request was sent.
        FromWhichWebservice = "GetSubjects";

        if (Utilities.isNetworkAvailable(context)) {
            MainLoadingRL.setVisibility(View.VISIBLE);
            getSubjectsForHelpPresenter.GetSubjectsForHelp(this , args2);
        } else ConnectionErrorPopup();

    }

    @Override
    public void didCallingConnectionError() {
        CookieBar.dismiss(getActivity());
        // The overlay is shown again because the resent request's callback is what hides it.
        MainLoadingRL.setVisibility(View.VISIBLE);
        switch (FromWhichWebservice) {
            case "SubmitHelp":
                helpPresenter.getHelp(this, args , args2);
                break;
            case "GetSubjects":
                getSubjectsForHelpPresenter.GetSubjectsForHelp(this , args2);
                break;

            default:
                break;

        }
    }

    @Override
    public void didHelpLoaded(StatusResponse helpResponse) {
        MainLoadingRL.setVisibility(View.GONE);
        // A null response is treated as a connection failure.
        if (helpResponse != null) {
            // The status code is compared as a string, and only "200" counts as success.
            switch (helpResponse.getStatus().getCode()) {
                case "200":
                    HelpPopupRL.setAnimation(myFadeInAnimation);
                    HelpPopupRL.startAnimation(myFadeInAnimation);

                    HelpContentPopupRL.setAnimation(mySlideUpAnimation);
                    HelpContentPopupRL.startAnimation(mySlideUpAnimation);

                    HelpPopupRL.setVisibility(View.VISIBLE);
                    HelpContentPopupRL.setVisibility(View.VISIBLE);
                    break;
                default:
                    // For any other code, the server's message is shown in the error dialog
                    // inherited from BaseFragment.
                    errDialogTxt.setText(helpResponse.getStatus().getMessage());
                    errDialog.show();
                    break;
            }
        }else ConnectionErrorPopup();
    }

    @Override
    public void didGetSubjectsForHelpLoaded(GetSubjectsForHelpResponse helpResponse) {
        MainLoadingRL.setVisibility(View.GONE);
        if (helpResponse != null) {
            // Only "200" is handled here. Any other code leaves the grid and spinner unfilled,
            // with the overlay already hidden.
            switch (helpResponse.getStatus().getCode()) {
                case "200":
                    SubjectList = helpResponse.getData().getSubjects();
                    OrderSpinnerLoaded(helpResponse.getData().getOrders());
                    // The grid is looked up in the inflated view each time subjects load.
                    FeedbackGridView = view.findViewById(R.id.FeedbackGridViewId);
                    // The adapter gets this fragment as its callback, so a tapped subject reports
                    // its id through didCallingAddToCart.
                    subjectForHelpGridViewAdapter = new SubjectForHelpGridViewAdapter(context,
                            R.layout.subject_for_help_for_adapter_layout , fm, SubjectList , this);
                    FeedbackGridView.setAdapter(subjectForHelpGridViewAdapter);
                    break;
            }
        }else ConnectionErrorPopup();
    }

    /**
     * OrderID takes the string form of whatever the spinner reports as selected. With an empty
     * order list it stays "", which blocks submission.
     */
    public void OrderSpinnerLoaded(final ArrayList<String> ordersArrayList){
        OrdersNumbersAdapter = new ArrayAdapter<String>(context,
                R.layout.spinner_item, ordersArrayList);
        OrdersNumbersAdapter.setDropDownViewResource(R.layout.spinner_inner_items);
        OrdersNumberSpinner.setAdapter( OrdersNumbersAdapter);
        OrdersNumberSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                OrderID = parent.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    // Receives the subject id picked in the subjects grid adapter
    @Override
    public void didCallingAddToCart(String Id) {

        // A null id is ignored, keeping any subject chosen earlier.
        if (Id != null){
            this.SubjectID = Id ;
        }
    }
}
