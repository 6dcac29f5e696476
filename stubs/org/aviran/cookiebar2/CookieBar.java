// Stand-in for org.aviran.cookiebar2:cookiebar2's CookieBar: a small working replacement, because
// no registry here serves that library.
package org.aviran.cookiebar2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

/**
 * A bar laid over the activity's content (android.R.id.content) at the chosen gravity, holding a
 * custom layout on a coloured background. One bar per activity: showing a new one replaces the
 * old one, and dismiss(activity) removes it.
 */
public class CookieBar {

    /** Tag of the bar's container in the content view, so dismiss can find it. */
    private static final String BAR_TAG = "CookieBarStandIn";
    private static final long AUTO_DISMISS_MILLIS = 2000;

    public interface CustomViewInitializer {
        void initView(View view);
    }

    public static Builder build(Activity activity) {
        return new Builder(activity);
    }

    public static void dismiss(Activity activity) {
        if (activity == null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        View bar = content == null ? null : content.findViewWithTag(BAR_TAG);
        if (bar != null) {
            content.removeView(bar);
        }
    }

    private CookieBar() {
    }

    public static class Builder {

        private final Activity activity;
        private int layoutRes;
        private int backgroundColorRes;
        private CustomViewInitializer initializer;
        private boolean autoDismiss = true;
        private boolean swipeToDismiss = true;
        private int position = android.view.Gravity.TOP;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setCustomView(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        /** Takes a colour resource id, e.g. R.color.ProductDetailsBg. */
        public Builder setBackgroundColor(int colorRes) {
            this.backgroundColorRes = colorRes;
            return this;
        }

        public Builder setCustomViewInitializer(CustomViewInitializer initializer) {
            this.initializer = initializer;
            return this;
        }

        public Builder setEnableAutoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        public Builder setSwipeToDismiss(boolean swipeToDismiss) {
            this.swipeToDismiss = swipeToDismiss;
            return this;
        }

        /** A Gravity value, e.g. Gravity.BOTTOM. */
        public Builder setCookiePosition(int position) {
            this.position = position;
            return this;
        }

        public CookieBar show() {
            dismiss(activity);
            ViewGroup content = activity.findViewById(android.R.id.content);
            FrameLayout bar = new FrameLayout(activity);
            bar.setTag(BAR_TAG);
            if (backgroundColorRes != 0) {
                bar.setBackgroundColor(ContextCompat.getColor(activity, backgroundColorRes));
            }
            View custom = LayoutInflater.from(activity).inflate(layoutRes, bar, false);
            bar.addView(custom);
            if (initializer != null) {
                initializer.initView(custom);
            }
            if (swipeToDismiss) {
                bar.setOnTouchListener(new View.OnTouchListener() {
                    private float downX;

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                            downX = event.getRawX();
                        } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                                && Math.abs(event.getRawX() - downX) > v.getWidth() / 3f) {
                            dismiss(activity);
                        }
                        return true;
                    }
                });
            }
            // The bar is added and removed at once, with no slide-in or slide-out animation, while
            // the library animates the bar in and out.
            content.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, position));
            if (autoDismiss) {
                bar.postDelayed(() -> {
                    if (bar.getParent() != null) {
                        ((ViewGroup) bar.getParent()).removeView(bar);
                    }
                }, AUTO_DISMISS_MILLIS);
            }
            return new CookieBar();
        }
    }
}
