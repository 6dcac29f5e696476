/*
 * Abstract base for activities that builds shared error UI. setContext stores the listener and
 * creates two non-cancelable bottom dialogs: a message dialog whose button and close icon both
 * dismiss it, and a connection dialog. ConnectionErrorPopup shows a persistent CookieBar whose
 * button dismisses the bar and calls the listener's didCallingConnectionError, and subclasses use
 * this to retry. Subclasses must call setContext before they use errDialog, errDialogTxt,
 * connDialog or the popup, because these stay null until then.
 */
package com.dravedor.el_bait.AppActivities;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dravedor.el_bait.General.ConnectionErrorListener;
import com.dravedor.el_bait.R;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import org.aviran.cookiebar2.CookieBar;

public abstract class BaseActivity extends AppCompatActivity implements ConnectionErrorListener {
    Context context;
    /**
     * Set by setContext; it receives the retry call from the CookieBar button.
     */
    ConnectionErrorListener connectionErrorListener;
    public DialogPlus connDialog;
    public ViewHolder connErrorHolder;
    public TextView retryBtn;
    public View loadingProgress;

//    error dialog

    public DialogPlus errDialog;
    public ViewHolder errorMsgHolder;

    public TextView errDialogTxt;
    public TextView errDialogButton;
    public ImageView CloseConnectionErrorPopupIV;


    public BaseActivity() {
    }

    public void setContext(Context context, ConnectionErrorListener connectionErrorListener) {
        this.context = context;
        this.connectionErrorListener = connectionErrorListener;

        connErrorHolder = new ViewHolder(R.layout.connection_error_popup);

        errorMsgHolder = new ViewHolder(R.layout.error_layout_popup);

        // Not cancelable, so only the button and close icon wired below close it.
        errDialog = DialogPlus.newDialog(this)
                .setContentHolder(errorMsgHolder)
                .setGravity(Gravity.BOTTOM)
                .setInAnimation(R.anim.fragments_slide_up)
                .setOutAnimation(R.anim.fragments_slide_down)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.bpTransparent)
                .create();

        errDialogTxt = errorMsgHolder.getInflatedView().findViewById(R.id.dialog_message);
        errDialogButton = errorMsgHolder.getInflatedView().findViewById(R.id.btDialogYes);
        CloseConnectionErrorPopupIV = errorMsgHolder.getInflatedView().findViewById(R.id.CloseLogoutPopupIVID);

        errDialogButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                errDialog.dismiss();
            }
        });

        CloseConnectionErrorPopupIV.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                errDialog.dismiss();
            }
        });

        connDialog = DialogPlus.newDialog(this)
                .setContentHolder(connErrorHolder)
                .setCancelable(false)
                .create();


        retryBtn = connErrorHolder.getInflatedView().findViewById(R.id.retryBtn);

        retryBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
            }
        });
    }

    public void ConnectionErrorPopup() {
        // Posted to the UI thread so network callbacks running off the main thread can call it.
        runOnUiThread(new Runnable() {
            public void run() {
                CookieBar.build(BaseActivity.this)
                        .setCustomView(R.layout.test_button_layout)
                        .setBackgroundColor(R.color.ProductDetailsBg)
                        .setCustomViewInitializer(new CookieBar.CustomViewInitializer() {
                            public void initView(View customView) {
                                Button cancelBtn = customView.findViewById(R.id.custom_cookie_btn_new);
                                cancelBtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        CookieBar.dismiss(BaseActivity.this);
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

    /**
     * Each subclass's entry point for loading its content.
     */
    public abstract void LoadData();
}
