/*
 * Runs the launch flow the way a user would: splash, then the country picker, then MainActivity,
 * against the stub backend. It waits for each screen's asynchronous data before dumping it. show
 * gives the decor view a fixed 1080x1920 pixel size, prints its visible text through print, and
 * draws it into a PNG named after the screen. The country to tap comes from the "country" system
 * property.
 */
package com.dravedor.el_bait;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravedor.el_bait.AppActivities.CountryActivity;
import com.dravedor.el_bait.AppActivities.MainActivity;
import com.dravedor.el_bait.AppActivities.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as its users do, SplashScreenActivity under Robolectric, against the stub backend,
 * and prints each screen's text (and saves it as target/screens/NAME.png):
 * mvn test -Dtest=StartApp [-Dcountry=Egypt]
 * Not part of the test suite (its name matches no Surefire pattern).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestSupport {

    @Test
    public void run() throws Exception {
        System.out.println("Stub backend: " + baseUrl);
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        CountryActivity country = follow(splash, CountryActivity.class);
        RecyclerView list = view(country, R.id.CountryListRVID);
        // More than one item is required, so a list holding a single entry keeps the wait going.
        waitUntil("the country list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        show("country", country);

        String pick = System.getProperty("country", "Egypt");
        // Only rows that are currently attached are searched, so the chosen country must be among
        // the laid-out rows. Every matching row is clicked, and if none matches the choose button
        // is still pressed with whatever selection the screen already holds.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (showsText(list.getChildAt(i), pick)) {
                list.getChildAt(i).performClick();
            }
        }
        view(country, R.id.ChooseCountryButtonID).performClick();
        MainActivity main = follow(country, MainActivity.class);
        // Text containing "See" anywhere in the window is taken as the sign that the explore feed
        // has loaded.
        waitUntil("the explore feed", () -> showsText(main.getWindow().getDecorView(), "See"));
        show("main", main);
    }

    private static void show(String name, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Measuring with EXACTLY specs and then calling layout gives the tree a known size,
        // independent of the emulated display, so the drawing fills the whole bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        System.out.println("== " + name + " ==");
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // mkdirs returns false when the folder already exists, so its result is ignored.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View v) {
        // isShown is false if this view or any ancestor is not visible, so whole hidden subtrees
        // are skipped.
        if (!v.isShown()) {
            return;
        }
        // Text views with empty text are left out. The recursion below prints the remaining text
        // depth-first, in child order.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
