/*
 * Tests that a shared product link, opened as a browsable VIEW intent, resolves to MainActivity
 * and opens that product's details with the right id and name. The platform's resolver picks the
 * activity from the manifest, not the test. The test then starts the resolved component with the
 * same intent.
 */
package com.dravedor.el_bait.AppActivities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.dravedor.el_bait.AppTestSupport;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Categories.ProductDetailsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** A dynamic link "...=<id>" opens that product's details. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest extends AppTestSupport {

    @Test
    public void sharedProductLinkOpensItsDetails() {
        prefs().edit().putString("CountryCode", "egypt").putString("CountryName", "Egypt").commit();
        // The short link the details screen's share makes, carrying the product link.
        Uri link = Uri.parse("https://links.example?link=" + Uri.encode("https://links.example/product_id=101"));
        // The platform opens the activity whose manifest entry takes the tapped link.
        Intent tapped = new Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE);
        // resolveActivity matches the intent against the manifest's filters. If no entry accepts
        // the link it returns null, and this line fails with a NullPointerException.
        ActivityInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(tapped, 0).activityInfo;
        assertEquals(MainActivity.class.getName(), target.name);
        // The same intent is given the resolved class explicitly, as the platform does once it has
        // chosen the activity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                tapped.setClassName(target.packageName, target.name)).setup().get();

        // The details screen is laid over the main layout only after the link has been handled on
        // the main looper, so the test waits instead of asserting at once.
        waitUntil("product details", () -> overMain(main) instanceof ProductDetailsFragment);
        // The id is taken from the end of the inner link: "product_id=101" gives "101".
        assertEquals("101", overMain(main).getArguments().getString("ProductDetailsID"));
        // The name comes from the backend's reply for that product, so it shows only after the
        // load has finished.
        waitUntil("the product's name", () -> showsText(overMain(main).getView(), "Nova X Phone"));
    }

    private static Fragment overMain(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.MainActivityLayoutID);
    }
}
