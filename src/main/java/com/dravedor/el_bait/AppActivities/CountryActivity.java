/*
 * Country picker shown at launch. If a "CountryCode" preference already exists, it opens
 * MainActivity straight away. Otherwise it asks MultipleCountryPresenter for a paged country list,
 * shows the result in an XRecyclerView through didMultipleCountryLoaded, takes the selection from
 * the adapter through getCountryCode, and on the button tap stores the code, name and base URL
 * before opening MainActivity. currentPage and lastPage are shared by the refresh and load-more
 * callbacks and the response handler.
 */
package com.dravedor.el_bait.AppActivities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravedor.el_bait.ChooseCountry.ChooseCountryAdapter;
import com.dravedor.el_bait.ChooseCountry.GetChosenCountryCodeFromAdapterListener;
import com.dravedor.el_bait.General.Language;
import com.dravedor.el_bait.General.LanguageChanger.LanguageType;
import com.dravedor.el_bait.General.LanguageChanger.PrefUtils;
import com.dravedor.el_bait.General.Utilities;
import com.dravedor.el_bait.Network.Listeners.MultipleCountryListener;
import com.dravedor.el_bait.Network.Models.MultipleCountries.MultipleCountryDataArrayModel;
import com.dravedor.el_bait.Network.Presenters.MultipleCountryPresenter;
import com.dravedor.el_bait.Network.Responses.MultipleCountryResponse;
import com.dravedor.el_bait.R;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.Locale;

public class CountryActivity extends BaseActivity implements MultipleCountryListener , GetChosenCountryCodeFromAdapterListener {

    /**
     * Views are filled by ButterKnife.bind in onCreate through CountryActivity_ViewBinding.
     */
    @BindView(R.id.CountryListRVID)
    XRecyclerView CountryListRV;
    @BindView(R.id.ChooseCountryButtonID)
    Button ChooseCountryButton;
    @BindView(R.id.MainLoadingRLID)
    RelativeLayout MainLoadingRL;

    ChooseCountryAdapter chooseCountryAdapter;

    MultipleCountryPresenter multipleCountryPresenter =new MultipleCountryPresenter();
    /**
     * Page 1 replaces this list and later pages append to it; the adapter is built with this same
     * list.
     */
    ArrayList<MultipleCountryDataArrayModel> List;


    /**
     * The next page to request, which moves forward only after a successful response.
     */
    int currentPage = 1;
    /**
     * Stays -1 until the first page arrives, so a load-more before then ends paging.
     */
    int lastPage =-1;

    /**
     * These stay null until the adapter reports a selection.
     */
    String CountryCodeID  ,Country_Name, Base_Url;

    public static Context context;
    public static Activity activity;

    SharedPreferences preferences ;
    String savedCountryCode ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_country_activity);

        context = getBaseContext();
        activity = this;
        ButterKnife.bind(this);
        // Builds the base dialogs and registers this activity as the retry listener before any
        // load can fail.
        setContext(context, this);

         preferences =  PreferenceManager.getDefaultSharedPreferences (context);
        savedCountryCode = preferences .getString("CountryCode", null);

        if (savedCountryCode!=null){

            Intent intent = new Intent(context ,MainActivity.class);
            startActivity(intent);
            finish();
        }





        CountryListRV.setLoadingMoreProgressStyle(ProgressStyle.BallClipRotatePulse);
        CountryListRV.setRefreshProgressStyle(ProgressStyle.BallClipRotatePulse);

        CountryListRV.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the response rebuild the list and read lastPage again.
                currentPage = 1;
                lastPage = -1;
                LoadData();
                CountryListRV.setNoMore(false);
                CountryListRV.setLoadingMoreEnabled(true);
            }

            @Override
            public void onLoadMore() {
                // Example with lastPage 3: after page 1 loads, currentPage is 2, and pages 2 and 3
                // follow; after page 3, currentPage becomes 4, which is greater than 3, so the
                // next load-more shows no more.
                if (currentPage <= lastPage)
                    LoadData();
                else
                    CountryListRV.setNoMore(true);
            }
        });


        LoadData();
    }

    @OnClick({R.id.ChooseCountryButtonID})
    public void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.ChooseCountryButtonID:

                // The key "CountryCode" is the one checked in onCreate, so later launches skip
                // this screen.
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                editor.putString("CountryCode" ,CountryCodeID  );
                editor.putString("CountryName" ,Country_Name  );
                editor.putString("BaseUrl" ,Base_Url  );
                editor.apply();

                Intent intent = new Intent(context ,MainActivity.class);
                startActivity(intent);
                finish();



                break;
        }
    }

    @Override
    public void LoadData()
    {
        // Without a network it shows the persistent bar, and its button leads to
        // didCallingConnectionError.
        if (Utilities.isNetworkAvailable(context)) {
            MainLoadingRL.setVisibility(View.VISIBLE);


            multipleCountryPresenter.getMultipleCountries  (this, Language.getLanguage(context), currentPage);
        }
        else {
            ConnectionErrorPopup();
        }
    }

    @Override
    public void didCallingConnectionError() {
        MainLoadingRL.setVisibility(View.VISIBLE);
        multipleCountryPresenter.getMultipleCountries  (this, Language.getLanguage(context), currentPage);
    }

    @Override
    public void didMultipleCountryLoaded(MultipleCountryResponse response) {
        MainLoadingRL.setVisibility(View.GONE);
        // A null response is handled as a connection failure.
        if (response != null) {

            String code = response.getStatus().getCode();
            switch (code) {
                case "200":
                    if (currentPage == 1) {
                        List = response.getData();
                        // Integer.parseInt throws NumberFormatException if last_page is not
                        // numeric.
                        lastPage = Integer.parseInt(response.getMeta().getLast_page());

                        CountryListRV.refreshComplete();
                        // A new layout manager and adapter are created only for page 1; later
                        // pages reuse them.
                        CountryListRV.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                        chooseCountryAdapter = new ChooseCountryAdapter(context,getSupportFragmentManager(), List,this);
                        CountryListRV.setAdapter(chooseCountryAdapter);
                    } else {
                        List.addAll(response.getData());
                    }
                    chooseCountryAdapter.notifyDataSetChanged();

                    CountryListRV.loadMoreComplete();
                    // Increments only while pages remain, so currentPage stops at lastPage + 1.
                    if (currentPage <= lastPage)
                        currentPage++;


                    break;


            }

            // Any status other than "200" shows the server's message in the error dialog.
            if (!code.equals("200")) {
                errDialogTxt.setText(response.getStatus().getMessage());
                errDialog.show();

            }
        } else {
            ConnectionErrorPopup();

        }

    }



    @Override
    public void getCountryCode(String countryCode, String countryName ,  String baseUrl) {
        // A null code is ignored and the previous selection is kept.
        if (countryCode != null){
            CountryCodeID = countryCode;
            Country_Name =countryName;
            Base_Url = baseUrl ;
        }

    }

    public void SetLocal() {
        // Defaults to an empty string, so a missing preference takes the Arabic branch; unlike
        // AppApplication, the comparison ignores case and the result is not written back.
        String language = PreferenceManager.getDefaultSharedPreferences(this).getString("lang", "");

        LanguageType item = new LanguageType();
        Configuration config = new Configuration();
        if (language.equalsIgnoreCase("en")) {
                item.languageType = "english";
                PrefUtils.setLanguage(item, context);
                config.locale = Locale.ENGLISH;
                getResources().updateConfiguration(config, getResources().getDisplayMetrics());


                Resources resources = context.getResources();
                DisplayMetrics dm = resources.getDisplayMetrics();
                Configuration conf = resources.getConfiguration();
                conf.locale = Locale.ENGLISH;
                resources.updateConfiguration(conf, dm);
        } else {
                item.languageType = "العربيه";
                PrefUtils.setLanguage(item, context);
                config.locale = new Locale("ar");
                getResources().updateConfiguration(config, getResources().getDisplayMetrics());

                Resources resources = context.getResources();
                DisplayMetrics dm = resources.getDisplayMetrics();
                Configuration conf = resources.getConfiguration();
                conf.locale = new Locale("ar");
                resources.updateConfiguration(conf, dm);
        }
    }



}
