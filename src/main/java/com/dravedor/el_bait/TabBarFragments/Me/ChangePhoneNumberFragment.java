package com.dravedor.el_bait.TabBarFragments.Me;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.hbb20.CountryCodePicker;
import com.dravedor.el_bait.General.BaseFragment;
import com.dravedor.el_bait.General.Utilities;
import com.dravedor.el_bait.R;

import java.util.concurrent.TimeUnit;

import org.aviran.cookiebar2.CookieBar;

/**
 * Takes a new phone number and its country code and asks Firebase to text a code to it. Once the
 * code is sent, MobileVerificationInEditProfileFragment checks it and saves the new number.
 */
public class ChangePhoneNumberFragment extends BaseFragment {

    @BindView(R.id.phoneNumber_txt)
    EditText phoneNumber_txt;
    @BindView(R.id.ccp_number)
    CountryCodePicker ccp_number;
    @BindView(R.id.SaveChangeBtn)
    Button SaveChangeBtn;
    @BindView(R.id.MainLoadingRLID)
    RelativeLayout MainLoadingRL;
    @BindView(R.id.CloseEditProfileScreenIVID)
    ImageView CloseEditProfileScreenIV;

    View view;
    Context context;
    FragmentManager fm;
    /**
     * The code with its "+", e.g. "+20", taken from the picker when the code is requested.
     */
    String CountryCode;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.change_phone_number_layout, container, false);
        context = getContext();
        fm = getFragmentManager();
        ButterKnife.bind(this, view);
        setContext(context, this);
        return view;
    }

    @OnClick({R.id.SaveChangeBtn, R.id.CloseEditProfileScreenIVID})
    public void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.SaveChangeBtn:
                // An empty number sends nothing; the hint turns red instead.
                if (!phoneNumber_txt.getText().toString().isEmpty())
                    LoadData();
                else
                    phoneNumber_txt.setHintTextColor(getResources().getColor(R.color.Red));
                break;
            case R.id.CloseEditProfileScreenIVID:
                fm.popBackStack();
                CookieBar.dismiss(getActivity());
                break;
        }
    }

    @Override
    public void LoadData() {
        if (Utilities.isNetworkAvailable(context)) {
            MainLoadingRL.setVisibility(View.VISIBLE);
            CountryCode = "+" + ccp_number.getSelectedCountryCode();
            sendVerificationCode(CountryCode, phoneNumber_txt.getText().toString());
        } else {
            ConnectionErrorPopup();
        }
    }

    @Override
    public void didCallingConnectionError() {
        CookieBar.dismiss(getActivity());
        LoadData();
    }

    /**
     * The full number is the code followed by the typed digits, e.g. "+20" + "1001234567".
     */
    private void sendVerificationCode(String code, String mobile) {
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                code + mobile,
                60,
                TimeUnit.SECONDS,
                TaskExecutors.MAIN_THREAD,
                mCallbacks);
    }

    /**
     * Runs on the main thread, so the callbacks touch views directly.
     */
    PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

        @Override
        public void onVerificationCompleted(PhoneAuthCredential credential) {
            MainLoadingRL.setVisibility(View.GONE);
        }

        @Override
        public void onVerificationFailed(FirebaseException e) {
            MainLoadingRL.setVisibility(View.GONE);
            errDialogTxt.setText(e.getMessage());
            errDialog.show();
        }

        @Override
        public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
            super.onCodeSent(verificationId, forceResendingToken);
            MainLoadingRL.setVisibility(View.GONE);
            // The code screen is added over this one, and on success replaces this screen's root
            // with the profile.
            MobileVerificationInEditProfileFragment fragment = new MobileVerificationInEditProfileFragment();
            Bundle bundle = new Bundle();
            bundle.putString("MobileNumber", phoneNumber_txt.getText().toString());
            bundle.putString("CountryCode", CountryCode);
            bundle.putString("FirebaseTokenKey", verificationId);
            fragment.setArguments(bundle);
            fm.beginTransaction().add(R.id.ChangePhoneNumberMainLayoutID, fragment).addToBackStack("").commit();
        }
    };
}
