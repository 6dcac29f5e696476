package com.dravedor.el_bait.TabBarFragments.LoginAndSignUp;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravedor.el_bait.AppActivities.MainActivity;
import com.dravedor.el_bait.AppTestSupport;
import com.dravedor.el_bait.General.BaseFragment;
import com.dravedor.el_bait.R;
import com.dravedor.el_bait.TabBarFragments.Categories.ProductDetailsFragment;

import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Steps shared by the account tests (login, sign-up, the Me tab, the profile): the email popup, forms, a screen coming back. */
public abstract class AccountTestSupport extends AppTestSupport {

    /** Waits for a screen of that class other than the one given. */
    protected static <T extends Fragment> T waitForAnother(AppCompatActivity activity, Class<T> screen, Fragment old) {
        waitUntil(screen.getSimpleName(), () -> newest(activity, screen) != null && newest(activity, screen) != old);
        return newest(activity, screen);
    }

    /** The code the phone sign-in stand-in "texted" last, read from its log line as a user reads the SMS. */
    protected static String sentCode() {
        List<ShadowLog.LogItem> sent = ShadowLog.getLogsForTag("PhoneAuthStandIn");
        String line = sent.get(sent.size() - 1).msg;
        return line.substring(line.lastIndexOf(' ') + 1);
    }

    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Taps the error dialog's button and lets its closing animation end. */
    protected static void closeErrorDialog(BaseFragment screen) {
        screen.errDialogButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Types the email into the popup under root and touches its check button. */
    protected static void checkEmail(Activity activity, View root, String email) {
        type(root, R.id.editTextTextEmailAddress, email);
        touch(activity, root.findViewById(R.id.check_email));
    }

    protected static boolean sees(Activity activity, String text) {
        return showsText(activity.getWindow().getDecorView(), text);
    }

    /** Explore's first best seller, opened as a user taps it. */
    protected static ProductDetailsFragment openFirstBestSeller(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.BestSellerRVID);
        waitUntil("best sellers", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        list.getChildAt(0).performClick();
        return details(main);
    }
}
