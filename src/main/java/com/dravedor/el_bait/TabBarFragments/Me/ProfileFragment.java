/*
 * Shows the signed-in user's email, name and picture, and opens the edit-profile, change-password
 * and change-phone screens. onCreateView inflates and binds the layout, mirrors the row arrows for
 * Arabic, then reads the stored account from the default SharedPreferences and fills the header
 * from it. OnClickView swaps the chosen screen into the ProfileMainFragmentLayoutID container on
 * the back stack, or pops the back stack to close.
 */
package com.dravedor.el_bait.TabBarFragments.Me;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dravedor.el_bait.General.Language;
import com.dravedor.el_bait.Network.Models.Login.LoginDataModel;
import com.dravedor.el_bait.R;
import com.mikhaellopez.circularimageview.CircularImageView;

import org.aviran.cookiebar2.CookieBar;

public class ProfileFragment extends Fragment  {

    FragmentManager fm;
    View view;

    Context context;


    /**
     * Parsed from the stored JSON on each onCreateView; null when no account is stored.
     */
    LoginDataModel account;
    Gson gson = new Gson();
    SharedPreferences preferences;
    String accountJson;


    @BindView(R.id.ProfileNameTVID)
    TextView ProfileNameTV;

    @BindView(R.id.EmailTVID)
    TextView EmailTV;

    @BindView(R.id.ChangePasswordRLID)
    RelativeLayout ChangePasswordRL;

    @BindView(R.id.ChangePhoneNumberRLID)
    RelativeLayout ChangePhoneNumberRL;

    @BindView(R.id.changePasswordArrowIVID)
    ImageView changePasswordArrowIV;

    @BindView(R.id.changePhoneArrowIVID)
    ImageView changePhoneArrowIV;

    @BindView(R.id.editTV)
    TextView editTV;

    @BindView(R.id.CloseEditProfileScreenIVID)
    ImageView CloseEditProfileScreenIVID;

    @BindView(R.id.accountImg)
    CircularImageView accountImg;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.profile_layout, container, false);
        context = getContext();
        fm = getFragmentManager();
        ButterKnife.bind(this, view);
        // Mirror the arrows for right-to-left layout
        if ("ar".equals(Language.getLanguage(context))) {
            // A scale of -1 flips each arrow horizontally so that it points the other way.
            changePasswordArrowIV.setScaleX(-1);
            changePhoneArrowIV.setScaleX(-1);
        }

        preferences = PreferenceManager.getDefaultSharedPreferences(context);
                // The signed-in account is stored as JSON under "accountObject". When it is
                // absent, accountJson is null, Gson returns null, and only the greeting is shown.
                accountJson = preferences.getString("accountObject", null);

                 account=gson.fromJson(accountJson, LoginDataModel.class);
        if (account !=null){
            EmailTV.setText(account.getUser().getEmail());

            // Names over 20 characters are cut to their first 15 plus "...". A 24-character name
            // therefore shows as 18 characters, while a 20-character name is shown whole.
            if (account.getUser().getName().length()>20){
                ProfileNameTV.setText(account.getUser().getName().substring(0,15)+"...");
            }else
                ProfileNameTV.setText(account.getUser().getName());

            // Glide loads the user's image into the circular view asynchronously.
            Glide.with(context).load(account.getUser().getImage()).into(accountImg);

        }else EmailTV.setText(getString(R.string.Hi));


        return view;
    }


    @OnClick({R.id.editTV, R.id.ChangePasswordRLID, R.id.ChangePhoneNumberRLID, R.id.CloseEditProfileScreenIVID})
    public void OnClickView(View view) {


        switch (view.getId()) {

            case R.id.editTV:
                // Each tap builds a new screen, and addToBackStack lets the back button return to
                // this profile.
                fm.beginTransaction().replace(R.id.ProfileMainFragmentLayoutID, new EditProfileFragment()).addToBackStack("").commit();
                break;


            case R.id.ChangePasswordRLID:
                fm.beginTransaction().replace(R.id.ProfileMainFragmentLayoutID, new ChangePasswordFragment()).addToBackStack("").commit();
                break;


            case R.id.ChangePhoneNumberRLID:
                fm.beginTransaction().replace(R.id.ProfileMainFragmentLayoutID, new ChangePhoneNumberFragment()).addToBackStack("").commit();
                break;

            case R.id.CloseEditProfileScreenIVID:
                // Pops the top back-stack entry and dismisses any CookieBar still showing on the
                // activity.
                fm.popBackStack();
                CookieBar.dismiss(getActivity());
                break;
            default:
                break;


        }
    }



}
