/*
 * Tests the launch path. The splash applies the saved language and moves on to choosing a country.
 * With a stored country, launch still passes through CountryActivity and lands in MainActivity in
 * English. Choosing a country from the list saves its code, its name and a base URL for that
 * country, then opens MainActivity.
 */
package com.dravedor.el_bait.AppActivities;

import android.app.Activity;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.dravedor.el_bait.AppTestSupport;
import com.dravedor.el_bait.General.LanguageChanger.PrefUtils;
import com.dravedor.el_bait.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Launch, and choosing a country. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestSupport {

    @Test
    public void launchAppliesSavedLanguageAndOpensCountryChoice() {
        // The language is stored before the splash is built, because it is applied as the splash
        // starts.
        prefs().edit().putString("lang", "ar").commit();
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();

        assertEquals("ar", splash.getResources().getConfiguration().locale.getLanguage());
        // PrefUtils turns the stored code into that language's display name.
        assertEquals("العربيه", PrefUtils.getLanguage(splash).languageType);
        CountryActivity country = follow(splash, CountryActivity.class);
        assertNotNull(country.findViewById(R.id.CountryListRVID));
    }

    @Test
    public void launchWithStoredCountryGoesStraightToMain() {
        MainActivity main = startMain();
        // No language is stored in this test, so the main screen runs in English.
        assertEquals(Locale.ENGLISH.getLanguage(), main.getResources().getConfiguration().locale.getLanguage());
    }

    @Test
    public void choosingACountryStoresItAndOpensMain() {
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        CountryActivity country = follow(splash, CountryActivity.class);
        RecyclerView list = view(country, R.id.CountryListRVID);
        // The country list comes from the backend's reply, so the test waits until at least two
        // rows are bound.
        waitUntil("the channel list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        assertEquals(true, showsText(list, "Egypt"));

        // Measuring and laying out by hand gives the list child views to click. With a 1080 by
        // 1920 box, the first rows are bound.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The XRecyclerView stand-in may put a header before the rows: click the row showing the name.
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every row showing the name is clicked, so the chosen country is Egypt whatever rows
            // come before it.
            if (showsText(list.getChildAt(i), "Egypt")) {
                list.getChildAt(i).performClick();
            }
        }
        ((Button) view(country, R.id.ChooseCountryButtonID)).performClick();

        assertEquals("egypt", prefs().getString("CountryCode", null));
        assertEquals("Egypt", prefs().getString("CountryName", null));
        // The base URL gains the chosen code as a path segment: baseUrl followed by "/egypt".
        assertEquals(baseUrl + "/egypt", prefs().getString("BaseUrl", null));
        // follow asserts that the next started activity is MainActivity, then starts it.
        follow(country, MainActivity.class);
    }
}
