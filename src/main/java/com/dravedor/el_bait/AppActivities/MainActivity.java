/*
 * Runs the app's main screen: a bottom tab bar swaps fragments in frame_container, and full-screen
 * overlays for logout, account check by email, country choice and app updates are shown and hidden
 * with paired fade and slide animations. Network calls go through presenters: each request shows
 * MainLoadingRL, and each listener callback hides it, then branches on the status code string,
 * treating a null response as a connection error. FromWhichWebservics records the last request so
 * didCallingConnectionError can repeat it. The country list is paged through currentPage and
 * lastPage, and onBackPressed uses fragment tags and back-stack entry names to route Back for the
 * product list, cart and address pages.
 */
package com.dravedor.el_bait.AppActivities;

import android.app.Activity;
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
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.messaging.FirebaseMessaging;
import com.dravedor.el_bait.ChooseCountry.ChooseCountryAdapter;
import com.dravedor.el_bait.ChooseCountry.GetChosenCountryCodeFromAdapterListener;
import com.dravedor.el_bait.General.ForceUpdateChecker;
import com.dravedor.el_bait.General.Language;
import com.dravedor.el_bait.General.LanguageChanger.LanguageType;
import com.dravedor.el_bait.General.LanguageChanger.PrefUtils;
import com.dravedor.el_bait.General.RestClient.AccessTokenAdapter;
import com.dravedor.el_bait.General.Utilities;
import com.dravedor.el_bait.GeneralAppListener.ChangeFromTabToAnotherListener;
import com.dravedor.el_bait.GeneralAppListener.OpenSignOutPopup;
import com.dravedor.el_bait.Network.Listeners.CheckAccountListener;
import com.dravedor.el_bait.Network.Listeners.LogOutListener;
import com.dravedor.el_bait.Network.Listeners.MultipleCountryListener;
import com.dravedor.el_bait.Network.Models.ListCategoryAttributesArrayModel;
import com.dravedor.el_bait.Network.Models.MultipleCountries.MultipleCountryDataArrayModel;
import com.dravedor.el_bait.Network.Presenters.CheckAccountPresenter;
import com.dravedor.el_bait.Network.Presenters.LogOutPresenter;
import com.dravedor.el_bait.Network.Presenters.MultipleCountryPresenter;
import com.dravedor.el_bait.Network.Responses.CheckAccountResponse;
import com.dravedor.el_bait.Network.Responses.LogOutResponse;
import com.dravedor.el_bait.Network.Responses.MultipleCountryResponse;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Cart.View.MyCartFragment;
import com.dravedor.el_bait.TabBarFragments.Cart.View.ShippingInMyCartFragment;
import com.dravedor.el_bait.TabBarFragments.Categories.CategoryFragment;
import com.dravedor.el_bait.TabBarFragments.Categories.ListProductAttachedToCategoryFragment;
import com.dravedor.el_bait.TabBarFragments.Categories.ProductDetailsFragment;
import com.dravedor.el_bait.TabBarFragments.Explore.ExploreFragment;
import com.dravedor.el_bait.TabBarFragments.LoginAndSignUp.LoginFragment;
import com.dravedor.el_bait.TabBarFragments.LoginAndSignUp.SignUpFragment;
import com.dravedor.el_bait.TabBarFragments.Me.AddAddress.AddressesFragment;
import com.dravedor.el_bait.TabBarFragments.Me.MeFragment;
import com.dravedor.el_bait.TabBarFragments.Search.Views.SearchFragment;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.aviran.cookiebar2.CookieBar;

/**
 * Serves as the listener for every presenter and fragment callback it handles, so fragments and
 * presenters are handed MainActivity.this and report back through the overridden methods below.
 */
public class MainActivity extends BaseActivity
        implements OpenSignOutPopup, LogOutListener, ForceUpdateChecker.OnUpdateNeededListener, CheckAccountListener, ChangeFromTabToAnotherListener
        , MultipleCountryListener ,GetChosenCountryCodeFromAdapterListener {
    //------------------------Bind View------------------------------//
    @BindView(R.id.bottomNavigation)
    BottomNavigationView navigation;
    /**
     * Opens the cart for a logged-in user; otherwise it opens the email check popup.
     */
    @BindView(R.id.MyCartButton)
    FloatingActionButton MyCartButton;


    /**
     * Dimmed backdrop of the logout popup; it fades, while LogoutContentRL, the sheet inside it,
     * slides.
     */
    @BindView(R.id.LogoutRLID)
    RelativeLayout LogoutRL;
    @BindView(R.id.LogoutContentRLID)
    RelativeLayout LogoutContentRL;
    @BindView(R.id.YesLogoutButton)
    Button YesLogoutButton;
    @BindView(R.id.NoLogoutButton)
    Button NoLogoutButton;
    @BindView(R.id.CloseLogoutPopupIVID)
    ImageView CloseLogoutPopupIV;
    @BindView(R.id.LogOutConfirmationTVID)
    TextView LogOutConfirmationTV;
    /**
     * Sends the typed email to the account check; onCreate mirrors it horizontally when the
     * language is Arabic.
     */
    @BindView(R.id.check_email)
    ImageButton check_email;
    /**
     * Backdrop of the email check popup; emailCard is the sliding sheet it holds.
     */
    @BindView(R.id.CheckEmailRLID)
    RelativeLayout CheckEmailRL;
    @BindView(R.id.emailCard)
    CardView emailCard;
    @BindView(R.id.PleaseSignInTVID)
    TextView PleaseSignInTV;
    @BindView(R.id.WelcomeText)
    TextView WelcomeText;
    @BindView(R.id.EmailAddressTVID)
    TextView EmailAddressTV;
    @BindView(R.id.closeCheckAccountIVID)
    ImageView closeCheckAccountIV;
    /**
     * Its text is read when the check is sent, again on a connection-error retry, and again when
     * the reply arrives to pass the email on to the sign-up or login page.
     */
    @BindView(R.id.editTextTextEmailAddress)
    EditText editTextTextEmailAddress;

    /**
     * MinorUpdateButton and MajorButtonUpdate both open the store listing; LaterUpdateButton hides
     * only MinorRL, and no handler in this class hides MajorRL once onUpdateNeeded shows it.
     */
    @BindView(R.id.MinorUpdateButtonID)
    Button MinorUpdateButton;
    @BindView(R.id.MajorButtonUpdateID)
    Button MajorButtonUpdate;
    @BindView(R.id.LaterUpdateButtonID)
    Button LaterUpdateButton;
    @BindView(R.id.MinorRLID)
    RelativeLayout MinorRL;
    @BindView(R.id.MajorRLID)
    RelativeLayout MajorRL;
    @BindView(R.id.ChangeCountryCloseIVID)
    ImageView ChangeCountryCloseIV;
    @BindView(R.id.ChangeCountryContentRLID)
    LinearLayout ChangeCountryContentRL;
    /**
     * Backdrop of the country popup; ChangeCountryContentRL is the sliding sheet with the list and
     * the choose button.
     */
    @BindView(R.id.ChangeCountryRLID)
    RelativeLayout ChangeCountryRL;

    /**
     * Paged country list; its refresh and load-more callbacks are set in onCreate and feed
     * didMultipleCountryLoaded.
     */
    @BindView(R.id.CountryListRVID)
    XRecyclerView CountryListRV;

    /**
     * Loading overlay shown before a request and hidden first thing in each response callback,
     * whatever the result.
     */
    @BindView(R.id.MainLoadingRLID)
    RelativeLayout MainLoadingRL;

    @BindView(R.id.ChooseCountryButtonID)
    Button ChooseCountryButton;


    //-----------------Navigation Bar Items Click------------------//
    BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        // Each tab builds a new fragment and replaces frame_container without a back-stack entry,
        // so Back never steps between tabs. Returning true marks the tapped item as selected.
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {


            switch (item.getItemId()) {
                case R.id.Explore:
                    ExploreFragment Explore = new ExploreFragment();
                    // Passing the activity as listener lets the fragment call
                    // didCallingChangingTabs to move to another tab.
                    Explore.CallingChangeTabs(MainActivity.this, MainActivity.this);
                    loadFragment(Explore, R.id.frame_container);
                    return true;
                case R.id.Categories:
                    CategoryFragment Categories = new CategoryFragment();
                    Categories.CallingChangeTab(MainActivity.this, MainActivity.this);
                    loadFragment(Categories, R.id.frame_container);
                    return true;
                case R.id.Search:
                    SearchFragment mSearchFragment = new SearchFragment();
                    mSearchFragment.CallingChangeTabs(MainActivity.this, MainActivity.this);
                    Bundle bundle = new Bundle();
                    bundle.putString("FromWhere", "TabBar");
                    // Arguments are set after commit(), which only schedules the transaction; the
                    // bundle is set before the scheduled transaction runs on the main thread.
                    getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, mSearchFragment).commit();
                    mSearchFragment.setArguments(bundle);
                    return true;
                case R.id.Me:
                    MeFragment mMeFragment = new MeFragment();
                    // Me gets the activity as its OpenSignOutPopup so it can open the logout popup
                    // through didOpenPopupLoaded("LogOut").
                    mMeFragment.CallingOpenSignOutPopup(MainActivity.this);
                    loadFragment(mMeFragment, R.id.frame_container);
                    return true;
            }
            // An unknown item id returns false, so the bar leaves its selection unchanged.
            return false;
        }
    };

    //-----------------------End------------------------------//
    @OnClick({R.id.MyCartButton, R.id.YesLogoutButton, R.id.CloseLogoutPopupIVID, R.id.MinorUpdateButtonID,
            R.id.MajorButtonUpdateID, R.id.LaterUpdateButtonID, R.id.NoLogoutButton, R.id.check_email, R.id.closeCheckAccountIVID,
            R.id.ChangeCountryCloseIVID,R.id.ChooseCountryButtonID})
    public void OnClickView(View view) {

        // One handler serves every id in the @OnClick list; ids that share a behaviour fall
        // through to a common case.
        switch (view.getId()) {

            case R.id.MyCartButton:
                // The cart replaces MainActivityLayoutID, the whole layout including the tab bar,
                // and goes on the back stack so Back returns to the tabs.
                if (accessTokenAdapter.isLoggedIn(MainActivity.this)) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.MainActivityLayoutID, new MyCartFragment())
                            .addToBackStack("").commit();
                } else {
                    didOpenPopupLoaded("CheckAccount");
                }
                break;

            //----------------------------------------------------------//

            case R.id.YesLogoutButton:
                // With no network the tap does nothing: the popup stays open and no error is
                // shown.
                if (Utilities.isNetworkAvailable(context)) {
                    MainLoadingRL.setVisibility(View.VISIBLE);
                    logOutPresenter.getLogout(this);
                    // Recorded so a connection-error retry repeats the logout.
                    FromWhichWebservics = "Logout";
                }
                break;

            //----------------------------------------------------------//

            case R.id.CloseLogoutPopupIVID:
            case R.id.NoLogoutButton:

                // Closing reverses the opening in didOpenPopupLoaded: the backdrop fades out and
                // the sheet slides down, then both are set to GONE.
                LogoutRL.setAnimation(myFadeOutAnimation);
                LogoutRL.startAnimation(myFadeOutAnimation);

                LogoutContentRL.setAnimation(mySlideDownAnimation);
                LogoutContentRL.startAnimation(mySlideDownAnimation);

                LogoutRL.setVisibility(View.GONE);
                LogoutContentRL.setVisibility(View.GONE);
                break;

            //-------------------------------------------------------------//

            case R.id.MinorUpdateButtonID:
            case R.id.MajorButtonUpdateID:
                // Minor and major update buttons share this case and open the same store listing
                // by ACTION_VIEW.
                Intent playStoreIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.dravedor.el_bait"));
                startActivity(playStoreIntent);
                break;

            //----------------------------------------------------------------//

            case R.id.LaterUpdateButtonID:
                MinorRL.setVisibility(View.GONE);
                break;

            //----------------------------------------------------------------//

            case R.id.check_email:
                // isEmpty does not trim, so a blank of spaces is sent as it stands; only truly
                // empty text turns the hint red instead.
                if (!editTextTextEmailAddress.getText().toString().isEmpty()) {
                    LoadData();
                } else {
                    editTextTextEmailAddress.setHintTextColor(getResources().getColor(R.color.Red));
                }
                break;

            //------------------------------------------------------------------//

            case R.id.closeCheckAccountIVID:

                CheckEmailRL.setAnimation(myFadeOutAnimation);
                CheckEmailRL.startAnimation(myFadeOutAnimation);

                emailCard.setAnimation(mySlideDownAnimation);
                emailCard.startAnimation(mySlideDownAnimation);

                CheckEmailRL.setVisibility(View.GONE);
                emailCard.setVisibility(View.GONE);
                break;

            //-------------------------------------------------------------------//

            case R.id.ChangeCountryCloseIVID:

                ChangeCountryRL.setAnimation(myFadeOutAnimation);
                ChangeCountryRL.startAnimation(myFadeOutAnimation);

                ChangeCountryContentRL.setAnimation(mySlideDownAnimation);
                ChangeCountryContentRL.startAnimation(mySlideDownAnimation);

                ChangeCountryRL.setVisibility(View.GONE);
                ChangeCountryContentRL.setVisibility(View.GONE);
                break;

            //-------------------------------------------------------------------//

            case R.id.ChooseCountryButtonID:
                // The chosen country, name and base URL are saved under these keys; with none
                // picked, the saved country stays.
                SharedPreferences.Editor mEditor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                if (CountryCodeID != null) {
                    mEditor.putString("CountryCode", CountryCodeID);
                    mEditor.putString("CountryName", Country_Name);
                    mEditor.putString("BaseUrl", Base_Url);
                }
                // commit() writes the preferences synchronously, so the choice is on disk before
                // the activity restarts below.
                mEditor.commit();
                ChangeCountryRL.setAnimation(myFadeOutAnimation);
                ChangeCountryRL.startAnimation(myFadeOutAnimation);

                ChangeCountryContentRL.setAnimation(mySlideDownAnimation);
                ChangeCountryContentRL.startAnimation(mySlideDownAnimation);

                ChangeCountryRL.setVisibility(View.GONE);
                ChangeCountryContentRL.setVisibility(View.GONE);
                // Finishing and starting a fresh MainActivity runs onCreate again from the start,
                // with the tab bar back on Explore.
                Intent intent = new Intent(context, MainActivity.class);
                finish();
                startActivity(intent);

                break;

            //-------------------------------------------------------------------//

        }
    }

    //-----------------------------------------------------------------------//


    private void loadFragment(Fragment fragment, int Main_Container_ID) {
        // Replaces whatever the container holds, with no back-stack entry, so Back does not
        // restore the previous fragment.
        getSupportFragmentManager().beginTransaction().replace(Main_Container_ID, fragment).commit();
    }
    //----------------------------------------------------------//

    Fragment fragment;

    //------------------------------------------------------------//
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, which looks the @BindView ids up in
        // the inflated layout. context must be set before GetAnimation, which loads the animations
        // through it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        context = getBaseContext();
        activity = this;
        ButterKnife.bind(this);
        setContext(context, this);
        GetAnimation();
        GetDynamicLink();

        // Falls back to "en" when no language has been saved.
        lang = PreferenceManager.getDefaultSharedPreferences(this).getString("lang", "en");
        // args2 travels with every account check, carrying the current language under "locale".
        args2.put("locale", Language.getLanguage(context));


        // Turns crash report collection on at each start of this activity.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        //-------------------------ForceUpdateChecker----------------------------------//
        ForceUpdateChecker.with(this).onUpdateNeeded(this).check();
        //-----------------------------------------------------------------------------//

        //-------------------Bottom Navigation Bar--------------------------//
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        // The first screen is Explore, which matches menu item 0 that onBackPressed later checks
        // again.
        ExploreFragment Explore = new ExploreFragment();
        Explore.CallingChangeTabs(MainActivity.this, MainActivity.this);
        loadFragment(Explore, R.id.frame_container);
        //---------------------------GCM-------------------------------------//

        new FirebaseOptions.Builder()
                .setGcmSenderId(getApplication().getResources()
                        .getString(R.string.gcm_defaultSenderId));
        // Initializes Firebase and subscribes this install to the "News" messaging topic.
        FirebaseApp.initializeApp(getApplicationContext());
        FirebaseMessaging.getInstance().subscribeToTopic("News");


        //-----------------------------------------------------------------------//

        if (Language.getLanguage(MainActivity.this).matches("ar")) {
            check_email.setScaleX(-1);
        }
        // Loads page 1 of the countries at startup when online; offline, didOpenPopupLoaded
        // fetches them when the country popup first opens.
        if (Utilities.isNetworkAvailable(MainActivity.this)) {
            multipleCountryPresenter.getMultipleCountries(this, Language.getLanguage(context), currentPage);
            FromWhichWebservics = "MultipleCountries";
        }

        CountryListRV.setLoadingMoreProgressStyle(ProgressStyle.BallClipRotatePulse);
        CountryListRV.setRefreshProgressStyle(ProgressStyle.BallClipRotatePulse);
        CountryListRV.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh resets paging, so the next response takes the first-page branch of
                // didMultipleCountryLoaded and rebuilds the list and its adapter. Unlike the other
                // fetches, it leaves FromWhichWebservics as it was.
                currentPage = 1;
                lastPage = -1;
                MainLoadingRL.setVisibility(View.VISIBLE);
                multipleCountryPresenter.getMultipleCountries(MainActivity.this, Language.getLanguage(context), currentPage);
                CountryListRV.setNoMore(false);
                CountryListRV.setLoadingMoreEnabled(true);

            }

            @Override
            public void onLoadMore() {
                // currentPage already holds the next page to fetch. With lastPage 3: after page 3
                // it becomes 4, 4 <= 3 fails, and the list is marked as having no more pages.
                if (currentPage <= lastPage) {
                    MainLoadingRL.setVisibility(View.VISIBLE);
                    multipleCountryPresenter.getMultipleCountries(MainActivity.this, Language.getLanguage(context), currentPage);
                } else {
                    CountryListRV.setNoMore(true);
                }
            }
        });


    }

    //-------------------------------------------------------------------------------//
    Animation mySlideDownAnimation;
    Animation mySlideUpAnimation;
    Animation myFadeInAnimation;
    Animation myFadeOutAnimation;
    //-------------------------------------------------------------------------------//

    //----------------------------------GetDynamicLink------------------------------//
    public void GetDynamicLink() {

        // Reads any dynamic link that launched the activity and opens that product's details over
        // the whole layout, on the back stack.
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent()).addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
            @Override
            public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                Uri deepLink = null;
                if (pendingDynamicLinkData != null) {

                    deepLink = pendingDynamicLinkData.getLink();
                    String deepLinkText = deepLink.toString();
                    // The product id is everything after the first "=": "...?id=42" gives "42".
                    // With no "=", indexOf gives -1, so the whole link text is used.
                    String productId = deepLinkText.substring(deepLinkText.indexOf("=") + 1);
                    Bundle mBundle = new Bundle();
                    mBundle.putString("ProductDetailsID", productId);
                    ProductDetailsFragment productDetailsFragment = new ProductDetailsFragment();
                    getSupportFragmentManager().beginTransaction().add(R.id.MainActivityLayoutID, productDetailsFragment)
                            .addToBackStack("").commit();
                    productDetailsFragment.setArguments(mBundle);
                    Toast.makeText(context, "deepLink", Toast.LENGTH_LONG).show();
                }
            }
        })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // Failures are only logged; the normal screen stays.
                        Log.w("", "getDynamicLink:onFailure", e);
                    }
                });
    }
    //-------------------------------------------------------------------------------//

    @Override
    public void didOpenPopupLoaded(String PopupName) {
        // Opens a popup by name: "LogOut", "CheckAccount" or "ChangeCountry"; any other name does
        // nothing. Each popup fades its backdrop in and slides its sheet up, then makes both
        // visible.
        switch (PopupName) {
            case "LogOut":
                LogoutRL.setAnimation(myFadeInAnimation);
                LogoutRL.startAnimation(myFadeInAnimation);

                LogoutContentRL.setAnimation(mySlideUpAnimation);
                LogoutContentRL.startAnimation(mySlideUpAnimation);

                LogoutRL.setVisibility(View.VISIBLE);
                LogoutContentRL.setVisibility(View.VISIBLE);
                break;
            case "CheckAccount":

                CheckEmailRL.setAnimation(myFadeInAnimation);
                CheckEmailRL.startAnimation(myFadeInAnimation);

                emailCard.setAnimation(mySlideUpAnimation);
                emailCard.startAnimation(mySlideUpAnimation);

                CheckEmailRL.setVisibility(View.VISIBLE);
                emailCard.setVisibility(View.VISIBLE);
                break;

            case "ChangeCountry":

                ChangeCountryRL.setAnimation(myFadeInAnimation);
                ChangeCountryRL.startAnimation(myFadeInAnimation);

                ChangeCountryContentRL.setAnimation(mySlideUpAnimation);
                ChangeCountryContentRL.startAnimation(mySlideUpAnimation);

                ChangeCountryRL.setVisibility(View.VISIBLE);
                ChangeCountryContentRL.setVisibility(View.VISIBLE);

                // Countries are fetched here only if no page has loaded yet. This fetch does not
                // first check the network, unlike the startup fetch.
                if (List == null){
                    MainLoadingRL.setVisibility(View.VISIBLE);
                    multipleCountryPresenter.getMultipleCountries(MainActivity.this, Language.getLanguage(context), currentPage);
                    FromWhichWebservics = "MultipleCountries";
                }
                break;
        }

    }

    //--------------------------------------------------------------------------//

    public void GetAnimation() {
        // Must run after context is set, since all four animations load through it.
        myFadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.header_fade_in);
        mySlideUpAnimation = AnimationUtils.loadAnimation(context, R.anim.fragments_slide_up);
        mySlideDownAnimation = AnimationUtils.loadAnimation(context, R.anim.fragments_slide_down);
        myFadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.buttons_animation_fadeout);
    }

    //--LogOutListener--//

    @Override
    public void didLogOutLoaded(LogOutResponse mLogOutResponse) {
        // On "200" the stored "accountObject" is removed and the activity restarts, so it comes
        // back logged out. Any other code shows the server's message in errDialog, and a null
        // response opens the connection error popup.
        MainLoadingRL.setVisibility(View.GONE);
        if (mLogOutResponse != null) {
            switch (mLogOutResponse.getStatus().getCode()) {
                case "200":

                    PreferenceManager.getDefaultSharedPreferences(context).edit().remove("accountObject").apply();
                    LogoutRL.setAnimation(myFadeOutAnimation);
                    LogoutRL.startAnimation(myFadeOutAnimation);

                    LogoutContentRL.setAnimation(mySlideDownAnimation);
                    LogoutContentRL.startAnimation(mySlideDownAnimation);

                    LogoutRL.setVisibility(View.GONE);
                    LogoutContentRL.setVisibility(View.GONE);

                    Intent mIntent = new Intent(MainActivity.this, MainActivity.class);
                    finish();
                    startActivity(mIntent);
                    break;

                default:
                    errDialogTxt.setText(mLogOutResponse.getStatus().getMessage());
                    errDialog.show();
                    break;


            }
        } else {
            ConnectionErrorPopup();
        }
    }

    //------------ForceUpdateChecker------------//
    String versionName;
    int verCode;

    @Override
    public void onUpdateNeeded(String updateUrl) {
        // Compares the store's major and minor version strings with the installed versionCode; the
        // major check wins. With verCode 10: major "12" shows MajorRL; major "9" with minor "11"
        // shows MinorRL.
        try {
            PackageInfo pinfo = context.getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = pinfo.versionName;
            verCode = pinfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Null and empty strings are skipped; other values go to parseInt, which throws
        // NumberFormatException on a non-numeric string.
        if (ForceUpdateChecker.currentVersionMajor != null && !ForceUpdateChecker.currentVersionMajor.matches("")
                && Integer.parseInt(ForceUpdateChecker.currentVersionMajor) > verCode) {
            MajorRL.setVisibility(View.VISIBLE);
        } else if (ForceUpdateChecker.currentVersionMinor != null && !ForceUpdateChecker.currentVersionMinor.matches("")
                && Integer.parseInt(ForceUpdateChecker.currentVersionMinor) > verCode) {
            MinorRL.setVisibility(View.VISIBLE);
        }
    }

    //-----------------------------------------//
    //--CheckAccountListener--//

    @Override
    public void didCheckAccountLoaded(CheckAccountResponse mCheckAccountResponse) {

        // "200" closes the popup and opens SignUpFragment; "201" closes it and opens
        // LoginFragment. Both receive the typed email and FromWhere "MainActivity", and are added
        // over the whole layout on the back stack. Other codes show the server message, and null
        // opens the connection error popup.
        MainLoadingRL.setVisibility(View.GONE);
        if (mCheckAccountResponse != null) {
            switch (mCheckAccountResponse.getStatus().getCode()) {
                case "200":
                    CheckEmailRL.setAnimation(myFadeOutAnimation);
                    CheckEmailRL.startAnimation(myFadeOutAnimation);

                    emailCard.setAnimation(mySlideDownAnimation);
                    emailCard.startAnimation(mySlideDownAnimation);

                    CheckEmailRL.setVisibility(View.GONE);
                    emailCard.setVisibility(View.GONE);

                    SignUpFragment signUpFragment = new SignUpFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("Email", editTextTextEmailAddress.getText().toString());
                    bundle.putString("FromWhere", "MainActivity");
                    getSupportFragmentManager().beginTransaction().add(R.id.MainActivityLayoutID, signUpFragment)
                            .addToBackStack("").commit();
                    signUpFragment.setArguments(bundle);

                    break;
                case "201":
                    CheckEmailRL.setAnimation(myFadeOutAnimation);
                    CheckEmailRL.startAnimation(myFadeOutAnimation);

                    emailCard.setAnimation(mySlideDownAnimation);
                    emailCard.startAnimation(mySlideDownAnimation);

                    CheckEmailRL.setVisibility(View.GONE);
                    emailCard.setVisibility(View.GONE);

                    LoginFragment loginFragment = new LoginFragment();
                    bundle = new Bundle();
                    bundle.putString("Email", editTextTextEmailAddress.getText().toString());
                    bundle.putString("FromWhere", "MainActivity");
                    getSupportFragmentManager().beginTransaction().add(R.id.MainActivityLayoutID, loginFragment)
                            .addToBackStack("").commit();

                    loginFragment.setArguments(bundle);

                    break;
                default:
                    errDialogTxt.setText(mCheckAccountResponse.getStatus().getMessage());
                    errDialog.show();
                    break;
            }
        } else {
            ConnectionErrorPopup();
        }
    }

    //----------------------------------//

    //----------Set Local------------//
    public void SetLocal() {
        // Applies the saved language: exactly "en" selects English, and any other value selects
        // Arabic. It updates both the activity's resources and those of the static context, saves
        // "lang", records the language through PrefUtils, and then sets the font through
        // Language.SetFont.
        LanguageType languageType = new LanguageType();
        Configuration conf = new Configuration();
        Locale locale;
        if (Language.getLanguage(context).matches("en")) {
            languageType.languageType = "english";
            //Important !!
            PrefUtils.setLanguage(languageType, context);
            locale = Locale.ENGLISH;
            conf.locale = locale;
            getResources().updateConfiguration(conf, getResources().getDisplayMetrics());
            SharedPreferences.Editor mEditor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            mEditor.putString("lang", "en");
            mEditor.apply();
            selectedLanguage = "english";
            Resources res = context.getResources();
            DisplayMetrics dm = res.getDisplayMetrics();
            Configuration con = res.getConfiguration();
            con.locale = Locale.ENGLISH;
            // From API 25 the static context is replaced by one built for the new configuration,
            // so later lookups through context use the chosen locale.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                context = context.getApplicationContext().createConfigurationContext(con);
                context = context.createConfigurationContext(con);
            }
            res.updateConfiguration(con, dm);
        } else {
            languageType.languageType = "العربيه";
            //Important !!
            PrefUtils.setLanguage(languageType, context);
            locale = new Locale("ar");
            conf.locale = locale;
            getResources().updateConfiguration(conf, getResources().getDisplayMetrics());
            SharedPreferences.Editor mEditor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            mEditor.putString("lang", "ar");
            mEditor.apply();
            selectedLanguage = "العربيه";
            Resources res = context.getResources();
            DisplayMetrics dm = res.getDisplayMetrics();
            Configuration con = res.getConfiguration();
            con.locale = new Locale("ar");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                context = context.getApplicationContext().createConfigurationContext(con);
                context = context.createConfigurationContext(con);
            }
            res.updateConfiguration(con, dm);
        }
        Language.SetFont(context);
    }

    //---------------------------------//

    String lang;
    String selectedLanguage;

    //-----------SetSideMenu--------------//
    public void SetSideMenuTitles() {
        // Sets the tab titles and the popup texts from the current language; exactly "ar" gets
        // Arabic, and any other value gets English.
        Menu menu = navigation.getMenu();
        MenuItem Explore = menu.findItem(R.id.Explore);
        MenuItem Categories = menu.findItem(R.id.Categories);
        MenuItem Search = menu.findItem(R.id.Search);
        MenuItem Me = menu.findItem(R.id.Me);

        if (Language.getLanguage(context).matches("ar")) {

            Explore.setTitle("اكتشف");
            Categories.setTitle("الفئات");
            Search.setTitle("بحث");
            Me.setTitle("حسابي");

            PleaseSignInTV.setText("يرجى تسجيل الدخول او ادخال بريد الكتروني لآنشاء حساب.");
            WelcomeText.setText("اهلاً بك في البيت");
            EmailAddressTV.setText("البريد الالكترونى");
            LogOutConfirmationTV.setText("هل تريد الخروج من التطبيق؟");
            YesLogoutButton.setText("نعم");
            NoLogoutButton.setText("لا");


        } else {
            Explore.setTitle("Explore");
            Categories.setTitle("Categories");
            Search.setTitle("Search");
            Me.setTitle("Me");
            PleaseSignInTV.setText("Please sign in with your account\nor enter email address to register.");
            WelcomeText.setText("Welcome to El-Bait!");
            EmailAddressTV.setText("Email Address");
            LogOutConfirmationTV.setText("Are You Sure that you want\nto Logout?");
            YesLogoutButton.setText("YES");
            NoLogoutButton.setText("NO");
        }
    }


    //---------------------------------//

    String FromWhichWebservics;
    /**
     * Extra parameters sent with the account check; onCreate fills in "locale".
     */
    Map<String, String> args2 = new HashMap<String, String>();
    AccessTokenAdapter accessTokenAdapter = new AccessTokenAdapter("");
    //----CheckAccountPresenter------//

    CheckAccountPresenter checkAccountPresenter = new CheckAccountPresenter();

    //-------------------------------//

    //----------LogOutPresenter-------------//

    LogOutPresenter logOutPresenter = new LogOutPresenter();

    //-------------------------------//

    //-------------MultipleCountryPresenter-------------//

    MultipleCountryPresenter multipleCountryPresenter = new MultipleCountryPresenter();

    //-------------------------------//

    //------------ CategoriesListener------------------//
    @Override
    public void didCallingChangingTabs(int index, Fragment fragment, String CategoryAttachedToProductsID, String CategoryName, ArrayList<ListCategoryAttributesArrayModel> Filter) {
        // Checks the tab at index first. For CategoryFragment a fresh instance is loaded instead
        // of the one passed in. A product list is added on top of the tab with its arguments,
        // while any other fragment simply replaces the tab's content.
        navigation.getMenu().getItem(index).setChecked(true);
        if (fragment instanceof CategoryFragment) {
            CategoryFragment categoryFragment = new CategoryFragment();
            loadFragment(categoryFragment, R.id.frame_container);
            categoryFragment.CallingChangeTab(MainActivity.this, MainActivity.this);
        } else if (fragment instanceof ListProductAttachedToCategoryFragment) {
            ListProductAttachedToCategoryFragment listProductAttachedToCategoryFragment = new ListProductAttachedToCategoryFragment();
            Bundle productsBundle = new Bundle();
            productsBundle.putString("ProductID", CategoryAttachedToProductsID);
            productsBundle.putString("ProductName", CategoryName);
            productsBundle.putSerializable("Filter", Filter);
            listProductAttachedToCategoryFragment.CallingChangeTab(MainActivity.this, MainActivity.this);
            // The "ListProductFromMainActivity" tag is what onBackPressed looks up, and the entry's
            // name what it pops, to send Back to Explore.
            getSupportFragmentManager().beginTransaction().add(R.id.frame_container, listProductAttachedToCategoryFragment,
                    "ListProductFromMainActivity").addToBackStack("ListProductFromMainActivity").commit();
            listProductAttachedToCategoryFragment.setArguments(productsBundle);
        } else {
            loadFragment(fragment, R.id.frame_container);
        }
    }

    //------------------------------------------------//
    //--------------LoadData-----------------------//
    @Override
    public void LoadData() {
        // Recorded before the network check so that the retry from the connection error popup
        // repeats this check.
        FromWhichWebservics = "CheckAccount";
        if (Utilities.isNetworkAvailable(context)) {
            MainLoadingRL.setVisibility(View.VISIBLE);
            checkAccountPresenter.getCheckAccount(MainActivity.this, editTextTextEmailAddress.getText().toString(), args2);
        } else {
            ConnectionErrorPopup();
        }
    }

    //------------------------------------------//

    //--------------ConnectionListener-----------------//

    @Override
    public void didCallingConnectionError() {
        // Repeats the request named by the last recorded call, with the same email, language or
        // page. Retries do not show MainLoadingRL again.
        switch (FromWhichWebservics) {
            case "CheckAccount":
                checkAccountPresenter.getCheckAccount(MainActivity.this, editTextTextEmailAddress.getText().toString(), args2);
                break;
            case "MultipleCountries":
                multipleCountryPresenter.getMultipleCountries(MainActivity.this, Language.getLanguage(context), currentPage);
                break;
            case "Logout":
                logOutPresenter.getLogout(this);
        }

    }

    //--------------------------------------------------//

    int currentPage = 1;
    int lastPage = -1;

    /**
     * Stays null until page 1 arrives, which is how didOpenPopupLoaded knows whether to fetch.
     */
    ArrayList<MultipleCountryDataArrayModel> List;

    @Override
    public void didMultipleCountryLoaded(MultipleCountryResponse multipleCountryResponse) {
        // A page-1 reply replaces List, reads last_page and builds a new adapter. Later pages are
        // appended to List, and then the adapter is notified. currentPage advances only while it
        // is at most lastPage, so load-more stops once it has passed the last page.
        MainLoadingRL.setVisibility(View.GONE);
        if (multipleCountryResponse != null) {
            switch (multipleCountryResponse.getStatus().getCode()) {
                case "200":

                    if (currentPage == 1) {
                        List = multipleCountryResponse.getData();
                        lastPage = Integer.parseInt(multipleCountryResponse.getMeta().getLast_page());
                        CountryListRV.refreshComplete();
                        CountryListRV.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                        chooseCountryAdapter = new ChooseCountryAdapter(
                                context, getSupportFragmentManager(), List,this);
                        CountryListRV.setAdapter(chooseCountryAdapter);

                    } else {
                        List.addAll(multipleCountryResponse.getData());
                    }

                    chooseCountryAdapter.notifyDataSetChanged();
                    CountryListRV.loadMoreComplete();
                    if (currentPage <= lastPage) {
                        currentPage += 1;
                    }
                    break;
                default:
                    errDialogTxt.setText(multipleCountryResponse.getStatus().getMessage());
                    errDialog.show();
                    break;
            }
        } else {
            ConnectionErrorPopup();
        }
    }

    ChooseCountryAdapter chooseCountryAdapter;

    /**
     * Null until a country is picked in the list; the choose button saves the country only when it
     * is set.
     */
    String CountryCodeID;
    @Override
    public void getCountryCode(String CountryCode, String Country_Name, String base_url) {

        // A null code is ignored, so an earlier pick and its name and URL stay in place.
        if (CountryCode != null) {
            this.CountryCodeID = CountryCode;
            this.Country_Name = Country_Name;
            this.Base_Url = base_url;
        }
    }

    String Country_Name;
    String Base_Url;

    //----------------------------------------------//

    @Override
    public void onBackPressed() {
        // Back is routed by which tagged fragments exist, checked in order. A product list opened
        // from a tab pops its entry and reloads Explore. A new address from the cart is replaced
        // by a cart tagged MyCartAfterAddLocation, and Back from that cart restarts the activity.
        // Otherwise, address lists reached from Me or the order summary pop back to their openers,
        // and anything else uses the default.
        Fragment listProductFragment = getSupportFragmentManager().findFragmentByTag("ListProductFromMainActivity");
        Fragment addNewAddressFragment = getSupportFragmentManager().findFragmentByTag("AddNewAddress");
        Fragment myCartAfterAddLocationFragment = getSupportFragmentManager().findFragmentByTag("MyCartAfterAddLocation");
        Fragment addressFromMeFragment = getSupportFragmentManager().findFragmentByTag("AddressFromMe");
        Fragment addressFromOrderSummaryFragment = getSupportFragmentManager().findFragmentByTag("AddressFromOrderSummary");
        // The address pages below are handled only when the entry that showed them is the newest:
        // under later pages (a summary, an edit's pages), Back goes one page back as elsewhere.
        int entries = getSupportFragmentManager().getBackStackEntryCount();
        // Name of the newest back-stack entry, or null when the stack is empty, so no address case
        // matches.
        String newest = entries > 0 ? getSupportFragmentManager().getBackStackEntryAt(entries - 1).getName() : null;
        // Any CookieBar message showing is dismissed first, whichever branch follows.
        CookieBar.dismiss(this);
        if (listProductFragment instanceof ListProductAttachedToCategoryFragment) {
            getSupportFragmentManager().popBackStack("ListProductFromMainActivity", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            ExploreFragment Explore = new ExploreFragment();
            Explore.CallingChangeTabs(MainActivity.this, MainActivity.this);
            // Item 0 is Explore, matching the fragment loaded next.
            navigation.getMenu().getItem(0).setChecked(true);
            loadFragment(Explore, R.id.frame_container);
        } else if (addNewAddressFragment instanceof ShippingInMyCartFragment && "AddNewAddress".equals(newest)) {
            getSupportFragmentManager().popBackStack("AddNewAddress", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            getSupportFragmentManager().beginTransaction().replace(R.id.ShippingMainLayoutID, new MyCartFragment(),
                    "MyCartAfterAddLocation").addToBackStack(null).commit();
        } else if (myCartAfterAddLocationFragment instanceof MyCartFragment) {
            getSupportFragmentManager().popBackStack("MyCartAfterAddLocation", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            // The cart reached after adding an address restarts the activity on Back instead of
            // stepping back through the pages.
            Intent mIntent = new Intent(context, MainActivity.class);
            startActivity(mIntent);
            finish();
        } else if (addressFromMeFragment instanceof AddressesFragment && "AddressFromMe".equals(newest)) {
            // A list reached after adds from Me lies over the add pages it came through: they are
            // popped with the list Me opened, back to the Me tab.
            getSupportFragmentManager().popBackStack("AddressesFromMe", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else if (addressFromOrderSummaryFragment instanceof AddressesFragment && "AddressFromOrderSummary".equals(newest)) {
            // A list reached after adds from the order summary lies over the add pages it came
            // through: they are popped with the list the summary opened, back to that summary. An
            // address picked on this list goes into the arguments the summary shares with that one.
            if (addressFromOrderSummaryFragment.getArguments().getString("AddressID") != null)
                getSupportFragmentManager().findFragmentByTag("AddressesFromOrderSummary").getArguments().putAll(addressFromOrderSummaryFragment.getArguments());
            getSupportFragmentManager().popBackStack("AddressesFromOrderSummary", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Set in onCreate. context starts as the base context, and SetLocal may replace it with a
     * locale-specific one on API 25 and above.
     */
    public static Activity activity;
    public static Context context;

}
