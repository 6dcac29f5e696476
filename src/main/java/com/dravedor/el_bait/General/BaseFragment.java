/*
 * Base for fragments that load their data through LoadData and show error feedback to the user.
 * setContext stores the retry listener and builds two non-cancelable dialogs from popup layouts: a
 * bottom error-message dialog and a connection-error dialog. It also wires their buttons.
 * ConnectionErrorPopup instead shows a persistent CookieBar whose button dismisses it and calls
 * the stored listener so the caller can react, for example by reloading. setContext must run
 * before the dialog fields or the popup's button are used.
 */
package com.dravedor.el_bait.General;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dravedor.el_bait.R;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import org.aviran.cookiebar2.CookieBar;

public abstract class BaseFragment extends Fragment implements ConnectionErrorListener {

    public ViewHolder connErrorHolder, errorMsgHolder;

    public DialogPlus errDialog, connDialog;

    public TextView errDialogTxt, errDialogButton;
    public TextView retryBtn;
    public ImageView CloseConnectionErrorPopupIV;

    public View loadingProgress;

    Context context;

    /**
     * Called by the CookieBar button in ConnectionErrorPopup; stays null until setContext runs.
     */
    ConnectionErrorListener connectionErrorListener;

    /**
     * Abstract Function that each child class will implement to load its data.
     */
    public abstract void LoadData();

    /**
     * Builds fresh dialogs on each call, replacing the public fields that subclasses read.
     */
    public void setContext(Context context, ConnectionErrorListener connectionErrorListener) {
        this.context = context;
        this.connectionErrorListener = connectionErrorListener;
        /**
         * Connection Error Dialog Code
         */

        connErrorHolder = new ViewHolder(R.layout.connection_error_popup);
        errorMsgHolder = new ViewHolder(R.layout.error_layout_popup);
        // Not cancelable, so it closes only through the two dismiss listeners wired below.
        errDialog = DialogPlus.newDialog(context)
                .setContentHolder(errorMsgHolder)
                .setGravity(Gravity.BOTTOM)
                .setInAnimation(R.anim.fragments_slide_up)
                .setOutAnimation(R.anim.fragments_slide_down)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.bpTransparent)
                .create();

        // The message and button views are taken from the holder's inflated layout, so text set on
        // errDialogTxt appears in errDialog.
        errDialogTxt = errorMsgHolder.getInflatedView().findViewById(R.id.dialog_message);

        errDialogButton = errorMsgHolder.getInflatedView().findViewById(R.id.btDialogYes);
        CloseConnectionErrorPopupIV = errorMsgHolder.getInflatedView().findViewById(R.id.CloseLogoutPopupIVID);

        errDialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errDialog.dismiss();
            }
        });
        // The close icon dismisses the dialog just like the confirm button, and does nothing else.
        CloseConnectionErrorPopupIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errDialog.dismiss();
            }
        });
        // Also not cancelable, and shown at the library's default gravity, unlike the error dialog
        // at the bottom.
        connDialog = DialogPlus.newDialog(context)
                .setContentHolder(connErrorHolder)
                .setCancelable(false)
                .create();

        retryBtn = connErrorHolder.getInflatedView().findViewById(R.id.retryBtn);

        retryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    public void ConnectionErrorPopup() {
        // Does nothing when the fragment is detached; otherwise it posts to the UI thread, so it
        // can be called from a background callback.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Auto-dismiss and swipe are turned off below, so the bar stays until its
                    // custom button is tapped.
                    CookieBar.build(getActivity())
                            .setCustomView(R.layout.test_button_layout)
                            .setBackgroundColor(R.color.ProductDetailsBg)
                            .setCustomViewInitializer(new CookieBar.CustomViewInitializer() {
                                @Override
                                public void initView(View customLayout) {
                                    Button customBtn = customLayout.findViewById(R.id.custom_cookie_btn_new);
                                    customBtn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Dismisses the bar first and then notifies the
                                            // listener, so a retry that fails again can show a new
                                            // bar.
                                            CookieBar.dismiss(getActivity());
                                            connectionErrorListener.didCallingConnectionError();
                                        }
                                    });
                                }
                            })
                            .setEnableAutoDismiss(false)
                            .setSwipeToDismiss(false)
                            .setCookiePosition(Gravity.BOTTOM)
                            .show();
                }
            });

        }
    }

}
