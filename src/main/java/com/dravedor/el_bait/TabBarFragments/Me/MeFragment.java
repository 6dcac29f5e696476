/*
 * Builds the account tab. onCreateView inflates the layout and binds views through ButterKnife. It
 * fills the greeting, avatar, country and version from saved preferences and package info, then
 * shows either the sign-out row or the login row. OnClickView routes each tapped row. Most rows
 * open a fragment over the activity container when logged in; otherwise they ask the
 * OpenSignOutPopup listener for a popup. The language row switches locale and restarts
 * MainActivity, and two rows open web pages. The context, fm and accessTokenAdapter fields set up
 * front are read by every later click.
 */
package com.dravedor.el_bait.TabBarFragments.Me;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dravedor.el_bait.AppActivities.MainActivity;
import com.dravedor.el_bait.General.BaseFragment;
import com.dravedor.el_bait.General.Language;
import com.dravedor.el_bait.General.LanguageChanger.LanguageType;
import com.dravedor.el_bait.General.LanguageChanger.PrefUtils;
import com.dravedor.el_bait.General.RestClient.AccessTokenAdapter;
import com.dravedor.el_bait.General.Utilities;
import com.dravedor.el_bait.GeneralAppListener.OpenSignOutPopup;
import com.dravedor.el_bait.Network.Models.Login.LoginDataModel;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Me.AddAddress.AddressesFragment;
import com.dravedor.el_bait.TabBarFragments.Me.Return.ReturnsFragment;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.Locale;
import java.util.Objects;

public class MeFragment extends BaseFragment {

    @BindView(R.id.AddressesRLID)
    RelativeLayout AddressesRL;

    @BindView(R.id.EditProfileRLID)
    RelativeLayout EditProfileRL;

    @BindView(R.id.MyOrders_RLID)
    LinearLayout MyOrders_RL;

    @BindView(R.id.LoginRLID)
    RelativeLayout LoginRL;

    @BindView(R.id.changeLanguageRL)
    RelativeLayout changeLanguageRL;

    @BindView(R.id.WishListRLID)
    LinearLayout WishListRL;

    @BindView(R.id.ReturnsLLID)
    LinearLayout ReturnsLL;

    @BindView(R.id.HelpRLID)
    RelativeLayout HelpRL;

    @BindView(R.id.AboutDeveloperRLID)
    RelativeLayout AboutDeveloperRL;

    @BindView(R.id.SigOutRLID)
    RelativeLayout SigOutRL;

    @BindView(R.id.AddressArrowIVID)
    ImageView AddressArrowIV;

    @BindView(R.id.profileArrowIVID)
    ImageView profileArrowIV;

    @BindView(R.id.ChangeLanguageArrowIVID)
    ImageView ChangeLanguageArrowIV;

    @BindView(R.id.helpArrowIVID)
    ImageView helpArrowIV;

    @BindView(R.id.aboutDeveloperArrowIVID)
    ImageView aboutDeveloperArrowIV;

    @BindView(R.id.signOutArrowIVID)
    ImageView signOutArrowIV;

    @BindView(R.id.userNameTV)
    TextView userNameTV;

    @BindView(R.id.loginArrowIV)
    ImageView loginArrowIV;

    @BindView(R.id.accountImg)
    CircularImageView accountImg;

    @BindView(R.id.PrivacyPolicyTVID)
    TextView PrivacyPolicyTV;

    @BindView(R.id.TermsAndConditionsTVID)
    TextView TermsAndConditionsTV;

    @BindView(R.id.VersionTVID)
    TextView VersionTV;

    @BindView(R.id.ChangeCountryArrowIVID)
    ImageView ChangeCountryArrowIV;
    @BindView(R.id.CountryNameTVID)
    TextView CountryNameTV;

    @BindView(R.id.changeCountryRLID)
    RelativeLayout changeCountryRL;

    /**
     * selectedLanguage is only written by the language branch of OnClickView. CountryName is read
     * once from preferences in onCreateView.
     */
    String selectedLanguage,CountryName;
    /**
     * Set from getContext() in onCreateView. On API 25 and later the language branch replaces it
     * with a configuration context carrying the new locale.
     */
    Context context;
    View view;
    FragmentManager fm;
    Gson gson = new Gson();
    LoginDataModel account;
    /**
     * One adapter per fragment. Only its isLoggedIn(context) result is used, to choose visible
     * rows and to guard clicks.
     */
    AccessTokenAdapter accessTokenAdapter = new AccessTokenAdapter("");
    String versionName;
    int verCode;
    SharedPreferences preferences;
    /**
     * Raw JSON of the saved account, parsed by gson into account right below.
     */
    String accountJson;

    OpenSignOutPopup openSignOutPopup;

    /**
     * Every popup branch of OnClickView calls didOpenPopupLoaded on this listener with
     * "CheckAccount", "LogOut" or "ChangeCountry". It must therefore be set before any of those
     * rows can be tapped.
     */
    public void CallingOpenSignOutPopup(OpenSignOutPopup openSignOutPopup){

        this.openSignOutPopup = openSignOutPopup;
    }


    @Override
    public void didCallingConnectionError() {

    }

    @Override
    public void LoadData() {

        Utilities.isNetworkAvailable(context);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        view = inflater.inflate(R.layout.me_layout, container, false);

        context = getContext();
        setContext(context,this);

        // Fragments added on clicks go through this same manager, into the MainActivityLayoutID
        // container.
        fm = getFragmentManager();

        // Must run after inflation and before any bound field is used below. It fills the view
        // fields and installs the click listeners that call OnClickView.
        ButterKnife.bind(this, view);


        preferences = PreferenceManager.getDefaultSharedPreferences(context);

        // The value is null when no account JSON has been saved. Gson returns null for a null
        // string, so account is null and the guest branch below runs.
        accountJson = preferences.getString("accountObject", null);


        // Null when no country was saved. setText(null) then leaves the country label empty.
        CountryName = preferences.getString("CountryName", null);

        CountryNameTV.setText(CountryName);

        account = gson.fromJson(accountJson, LoginDataModel.class);

        if (account != null) {

            // With Hi resolving to "Hi" and a user name "Sam", the label reads "Hi, Sam". The
            // image URL from the same user object goes to Glide.
            userNameTV.setText(getString(R.string.Hi) + ", " + account.getUser().getName());

            Glide.with(context).load(account.getUser().getImage()).into(accountImg);

        } else {
            // Guests see only the greeting word and the bundled avatar drawable.
            userNameTV.setText(getString(R.string.Hi));

            Glide.with(context).load(R.drawable.avatar).into(accountImg);

        }

        try {


            // Flags 0 asks only for basic package data, which is enough for the version name and
            // code.
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);

            versionName = pInfo.versionName;
            verCode = pInfo.versionCode;

            // For versionName "1.4" and versionCode 12 the label reads "SHOP V 1.4 | B 12".
            VersionTV.setText("SHOP V " + versionName + " | B "+verCode);

        } catch (PackageManager.NameNotFoundException e) {
            // On failure the version label keeps whatever text the layout gives it.
            e.printStackTrace();
        }


        // Exactly one of the sign-out and login rows is visible. This is decided by the adapter,
        // not by whether the account JSON parsed above.
        if (accessTokenAdapter.isLoggedIn(context)) {

            SigOutRL.setVisibility(View.VISIBLE);
            LoginRL.setVisibility(View.GONE);
        } else {

            SigOutRL.setVisibility(View.GONE);
            LoginRL.setVisibility(View.VISIBLE);

        }


        // Mirror the arrows for right-to-left layout
        if (Language.getLanguage(context).matches("ar")) {

            // A scaleX of -1 flips each arrow horizontally about its pivot, so it points the other
            // way.
            profileArrowIV.setScaleX(-1);
            AddressArrowIV.setScaleX(-1);
            ChangeLanguageArrowIV.setScaleX(-1);
            helpArrowIV.setScaleX(-1);
            aboutDeveloperArrowIV.setScaleX(-1);
            signOutArrowIV.setScaleX(-1);
            loginArrowIV.setScaleX(-1);
            ChangeCountryArrowIV.setScaleX(-1);
        }


        return view;
    }


    /**
     * Each id here is routed to OnClickView by the binding class.
     */
    @OnClick({R.id.EditProfileRLID, R.id.AddressesRLID, R.id.MyOrders_RLID, R.id.WishListRLID,
            R.id.ReturnsLLID, R.id.changeLanguageRL, R.id.HelpRLID, R.id.AboutDeveloperRLID,
            R.id.SigOutRLID,R.id.LoginRLID,R.id.TermsAndConditionsTVID, R.id.changeCountryRLID})
    public void OnClickView(View view) {


        // Each case matches one id listed in @OnClick. Ids without a case do nothing.
        switch (view.getId()) {

            case R.id.EditProfileRLID:

                // Edit profile, addresses, orders, wish list, returns and help all follow this
                // pattern. A logged-in user gets the screen; a guest gets the "CheckAccount"
                // popup.
                if (accessTokenAdapter.isLoggedIn(context)) {

                    // add, not replace, leaves the Me view underneath. The back-stack entry lets
                    // Back remove the new screen.
                    fm.beginTransaction().add(R.id.MainActivityLayoutID, new ProfileFragment()).addToBackStack("").commit();


                } else {

                    openSignOutPopup.didOpenPopupLoaded("CheckAccount");
                }

                break;

            case R.id.AddressesRLID:

                if (accessTokenAdapter.isLoggedIn(context)) {

                    AddressesFragment addressesFragment = new AddressesFragment();

                    Bundle bundle = new Bundle();
                    bundle.putString("FromWhichFragment", "AddressFromMe");

                    // MainActivity.onBackPressed pops this entry by its name.
                    fm.beginTransaction().add(R.id.MainActivityLayoutID, addressesFragment).addToBackStack("AddressesFromMe").commit();

                    addressesFragment.setArguments(bundle);

                } else {

                    openSignOutPopup.didOpenPopupLoaded("CheckAccount");
                }
                break;


            case R.id.MyOrders_RLID:

                if (accessTokenAdapter.isLoggedIn(context)) {

                    fm.beginTransaction().add(R.id.MainActivityLayoutID, new MyOrdersFragment()).addToBackStack("").commit();

                } else {

                    openSignOutPopup.didOpenPopupLoaded("CheckAccount");
                }

                break;


            case R.id.changeLanguageRL:

                // Toggle between English and Arabic, then restart the main activity
                LanguageType languageType = new LanguageType();
                // A fresh Configuration carrying only the new locale is applied to this fragment's
                // resources. The live configuration of context's resources is updated separately
                // below.
                Configuration config = new Configuration();


                // matches treats "en" as a regex that must cover the whole string, so only exactly
                // "en" switches to Arabic. "ar", or any other stored value, falls to the else
                // branch and switches to English.
                if (Language.getLanguage(context).matches("en")) {
                    languageType.languageType = "العربيه";

                    // The choice is written to two stores: through PrefUtils and under "lang" in
                    // the default preferences.
                    PrefUtils.setLanguage(languageType, context);

                    config.locale = new Locale("ar");

                    this.getResources().updateConfiguration(config, this.getResources().getDisplayMetrics());


                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                    SharedPreferences.Editor editor = prefs.edit();

                    editor.putString("lang", "ar");
                    editor.apply();

                    selectedLanguage = "العربيه";

                    final Resources resources = context.getResources();
                    DisplayMetrics dm = resources.getDisplayMetrics();
                    // This is the resources' own configuration object, changed in place and
                    // reapplied at updateConfiguration below.
                    android.content.res.Configuration conf = resources.getConfiguration();


                    conf.locale = new Locale("ar");

                    // On API 25 and later context becomes a configuration context with the new
                    // locale. That is the context Language.SetFont receives.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                        context = context.getApplicationContext().createConfigurationContext(conf);
                        context = context.createConfigurationContext(conf);
                    }


                    resources.updateConfiguration(conf, dm);

                } else {

                    // Mirrors the Arabic branch with English values, with the same two stores and
                    // the same configuration steps.
                    languageType.languageType = "english";

                    PrefUtils.setLanguage(languageType, context);


                    config.locale = Locale.ENGLISH;

                    this.getResources().updateConfiguration(config, this.getResources().getDisplayMetrics());


                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                    SharedPreferences.Editor editor = prefs.edit();

                    editor.putString("lang", "en");
                    editor.apply();

                    selectedLanguage = "english";

                    final Resources resources = context.getResources();

                    DisplayMetrics dm = resources.getDisplayMetrics();
                    android.content.res.Configuration conf = resources.getConfiguration();

                    conf.locale = Locale.ENGLISH;


                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                        context = context.getApplicationContext().createConfigurationContext(conf);
                        context = context.createConfigurationContext(conf);
                    }


                    resources.updateConfiguration(conf, dm);
                }

                // Runs after both branches, with the possibly replaced context.
                Language.SetFont(context);


                // Finishing the current activity and starting a new MainActivity rebuilds every
                // view under the new locale. This fragment goes away with the old activity.
                Intent refresh = new Intent(getActivity(), MainActivity.class);
                // Throws NullPointerException if the fragment is no longer attached to an
                // activity.
                Objects.requireNonNull(getActivity()).finish();
                startActivity(refresh);


                break;

            case R.id.WishListRLID:

                if (accessTokenAdapter.isLoggedIn(context)) {

                    fm.beginTransaction().add(R.id.MainActivityLayoutID, new WishListFragment()).addToBackStack("").commit();

                } else {

                    // Like the other guarded rows, the wish list shows guests the "CheckAccount"
                    // popup, as the Login row does.
                    openSignOutPopup.didOpenPopupLoaded("CheckAccount");;
                }
                break;

            case R.id.ReturnsLLID:

                if (accessTokenAdapter.isLoggedIn(context)) {

                    fm.beginTransaction().add(R.id.MainActivityLayoutID, new ReturnsFragment()).addToBackStack("").commit();

                } else {

                    openSignOutPopup.didOpenPopupLoaded("CheckAccount");
                }
                break;

            case R.id.HelpRLID:


                if (accessTokenAdapter.isLoggedIn(context)) {

                    fm.beginTransaction().add(R.id.MainActivityLayoutID, new HelpFragment()).addToBackStack("").commit();

                } else {

                    openSignOutPopup.didOpenPopupLoaded("CheckAccount");;
                }
                break;

            case R.id.AboutDeveloperRLID:

                // ACTION_VIEW with the BROWSABLE category opens the page in an app that handles
                // web links. startActivity throws ActivityNotFoundException when none exists.
                Intent i = new Intent();
                i.setAction(Intent.ACTION_VIEW);
                i.addCategory(Intent.CATEGORY_BROWSABLE);
                i.setData(Uri.parse("https://developer.example/"));
                context.startActivity(i);

                break;


            case R.id.SigOutRLID:


                // No login check here. The row is only visible when isLoggedIn was true in
                // onCreateView.
                openSignOutPopup.didOpenPopupLoaded("LogOut");


                break;

            case R.id.changeCountryRLID:


                // Country change is offered to guests and logged-in users alike.
                openSignOutPopup.didOpenPopupLoaded("ChangeCountry");


                break;


            case R.id.LoginRLID:

                // Shown only to guests, so it uses the same popup key as the guarded rows.
                openSignOutPopup.didOpenPopupLoaded("CheckAccount");

                break;

            case R.id.TermsAndConditionsTVID:

                // Reuses the local i declared in the about-developer case. A switch shares one
                // scope, so the variable exists here but must be assigned again.
                i = new Intent();
                i.setAction(Intent.ACTION_VIEW);
                i.addCategory(Intent.CATEGORY_BROWSABLE);
                i.setData(Uri.parse("https://api.shop.example/page/terms-conditions"));
                context.startActivity(i);

                break;


        }


    }


}
