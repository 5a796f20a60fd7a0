/*
 * Shows a guest user's profile screen: contact numbers read from UserPref, a tappable "Not Linked"
 * notice, and rows that each log an analytics event and then open a web page, a store listing, the
 * dialer, a share sheet, a WhatsApp chat or another fragment. onCreateView binds the views with
 * ButterKnife before anything touches them, fills the text through setGuestData, wires the click
 * listeners, and registers a local broadcast receiver that re-runs setGuestData when a
 * "marketingUrl" action arrives. That receiver stays registered until onDestroyView. Logging out
 * clears the stored user data and restarts at RegistrationActivity.
 */
package com.tordeto.ui.fragment;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordeto.R;
import com.tordeto.database.UserPref;
import com.tordeto.dialog.AsDialog;
import com.tordeto.firebase.FAnalytics;
import com.tordeto.helper.Utility;
import com.tordeto.interfaces.IDialogCallback;
import com.tordeto.interfaces.IFragmentCallback;
import com.tordeto.ui.activity.RegistrationActivity;
import com.tordeto.ui.activity.WebViewActivity;
import com.tordeto.ui.customView.RelLayoutSetting;

public class GuestContactFragment extends BaseFragment {


    @BindView(R.id.tv_guest_contact)
    public TextView tv_guest_contact;
    @BindView(R.id.tv_guest_title)
    public TextView tv_guest_title;
    @BindView(R.id.tv_guest_noPolicy)
    public TextView tv_guest_noPolicy;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_guest_whatsapp_contact)
    public TextView tv_guest_whatsapp_contact;
    @BindView(R.id.tv_mobile)
    public TextView tv_mobile;
    @BindView(R.id.tvVersion)
    public TextView tvVersion;
    @BindView(R.id.btn_logout)
    public Button btn_logout;
    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.rl_whatsapp)
    public RelativeLayout rl_whatsapp;
    @BindView(R.id.rl_about_us)
    public RelLayoutSetting rl_about_us;
    @BindView(R.id.rl_privacy)
    public RelLayoutSetting rl_privacy;
    @BindView(R.id.rl_rate_us)
    public RelLayoutSetting rl_rate_us;
    @BindView(R.id.rl_share)
    public RelLayoutSetting rl_share;
    @BindView(R.id.rl_need_help)
    public RelLayoutSetting rl_need_help;
    @BindView(R.id.rl_contact)
    public RelativeLayout rl_contact;
    /**
     * Holds the policy-notice dialog so that its button callback can dismiss the same instance
     * that showPolicyAlert created.
     */
    Dialog dialog;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guest_contact, container, false);
        // The flag is set on the whole activity window, and this class never clears it.
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Each @BindView field stays null until this call fills it, so binding must come before
        // setGuestData and setUpClick.
        ButterKnife.bind(this, view);
        // mContext is the host activity, and every later UserPref, analytics and intent call uses
        // it.
        mContext = requireActivity();

        FAnalytics.logEvent(mContext, FAnalytics.getEventName("guest_contactus_loading"));
        tv_title.setText("Profile");

        setGuestData();
        setUpClick();
        registerBroadcast();
        return view;
    }

    /**
     * Refreshes the screen from UserPref when a "marketingUrl" broadcast arrives through the local
     * broadcast manager.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The comparison ignores case, but only the exact "marketingUrl" action is registered
            // in the filter.
            if (intent.getAction().equalsIgnoreCase("marketingUrl"))
                setGuestData();
        }
    };

    private void registerBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("marketingUrl");
        // This registers with the local broadcast manager only. The receiver is unregistered
        // in onDestroyView.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mReceiver, intentFilter);
    }

    @Override
    public void onDestroyView() {
        // This pairs with registerBroadcast in onCreateView, so each view creation registers the
        // receiver once and each destruction unregisters it once. Unregistering before super keeps
        // the receiver from calling setGuestData on views that are being torn down.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mReceiver);
        super.onDestroyView();
    }

    private void setUpClick() {
        // Pops the host activity's fragment back stack instead of finishing the activity.
        iv_back.setOnClickListener(v -> getActivity().getSupportFragmentManager().popBackStack());
        btn_logout.setOnClickListener(v -> showDialogChangeUser());
        // The WhatsApp number is read when the row is clicked, so it reflects the latest stored
        // value.
        rl_whatsapp.setOnClickListener(v -> openWhatsApp(UserPref.getInstance(mContext).getGuestWhatsappContact()));

        rl_about_us.setOnClickListener(view -> {
            FAnalytics.logEvent(mContext, FAnalytics.getEventName("guest_about_tordeto"));
            // Leaves navigation to the host through mCallback, passing null as the second
            // argument.
            mCallback.onFragmentChange(IFragmentCallback.FragmentType.GUEST_ABOUT, null);
        });


        rl_need_help.setOnClickListener(view -> {
            FAnalytics.logEvent(mContext, FAnalytics.getEventName("guest_need_help"));

            // WebViewActivity receives the page title and address in the "title" and "html_url"
            // extras, and the privacy row below uses the same keys.
            Intent intent = new Intent(mContext, WebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("title", "Insta Assist");
            bundle.putString("html_url", UserPref.getInstance(requireContext()).getInstaAssist());
            intent.putExtras(bundle);
            startActivity(intent);
        });
        rl_privacy.setOnClickListener(view -> {
            FAnalytics.logEvent(mContext, FAnalytics.getEventName("guest_privacy"));
            Intent intent = new Intent(mContext, WebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.txt_privacy_policy));
            bundle.putString("html_url", UserPref.getInstance(mContext).getPrivacyPolicy());
            intent.putExtras(bundle);
            startActivity(intent);
        });
        rl_rate_us.setOnClickListener(view -> {
            FAnalytics.logEvent(mContext, FAnalytics.getEventName("guest_rate_us"));
            // Opens the app's store page through a view intent. If no app can handle it, the
            // ActivityNotFoundException is caught and a toast appears instead of a crash.
            Intent intent = new Intent(Intent.ACTION_VIEW, Utility.getPackageUrl(mContext));
            try {
                startActivity(intent);
            } catch (android.content.ActivityNotFoundException activityNotFoundException) {
                Toast.makeText(mContext, " unable to find market app", Toast.LENGTH_LONG).show();
            }

        });
        rl_share.setOnClickListener(view -> {
            // Any exception while logging or sharing is caught and printed, so a failed share
            // leaves the screen unchanged.
            try {
                FAnalytics.logEvent(mContext, FAnalytics.getEventName("guest_share_app"));
                Utility.shareApp(requireActivity());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        rl_contact.setOnClickListener(view -> {
            FAnalytics.logEvent(mContext, FAnalytics.getEventName("guest_call_us"));
            // ACTION_DIAL only puts the number in the dialer and places no call. The "tel" URI is
            // built from the stored guest contact.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", UserPref.getInstance(mContext).getGuestContact(), null)));
        });
    }

    /**
     * Reads each value from UserPref every time it runs, so a call from the receiver repaints the
     * screen with current data.
     */
    private void setGuestData() {
        tv_guest_contact.setText(UserPref.getInstance(mContext).getGuestContactDisplay());
        tv_guest_whatsapp_contact.setText(UserPref.getInstance(mContext).getGuestWhatsappContactDisplay());
        tv_mobile.setText(UserPref.getInstance(mContext).getMobileNumber());
        tvVersion.setText("Version 5.2.2");

        SpannableString spannableString = new SpannableString("Not Linked to any policy");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                FAnalytics.logEvent(mContext, FAnalytics.getEventName("guest_linked_policy"));
                showPolicyAlert();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        };
        // The span covers characters 0 to 9, which are the 10 characters of "Not Linked". Only
        // those words are underlined and tappable, and " to any policy" stays plain.
        spannableString.setSpan(clickableSpan, 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_guest_noPolicy.setText(spannableString);
        // LinkMovementMethod is what delivers taps to the ClickableSpan; without it the underline
        // would show but taps would do nothing. The transparent highlight hides the selection
        // color on tap.
        tv_guest_noPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        tv_guest_noPolicy.setHighlightColor(Color.TRANSPARENT);
    }

    private void showPolicyAlert() {
        // Shows a notice with the app name as its title.
        dialog = AsDialog.showMessageDialog(mContext,
                Utility.getAppName(mContext),
                mContext.getResources().getString(R.
                        string.your_mobile_number_is_not_linked_to_any_policy_with_us_if_you_have_purchased_a_policy_recently_your_policy_details_would_be_available_on_the_app_post_policy_issuance),
                false, new IDialogCallback() {
                    @Override
                    public void onDialogCancel() {

                    }

                    @Override
                    public void onButtonClick(int buttonId, Object object) {
                        // Any button dismisses the dialog, whatever buttonId is, and the cancel
                        // callback does nothing.
                        dialog.dismiss();
                    }
                }, "OK", "Cancel");
        dialog.show();
    }

    /**
     * If WhatsApp is not installed, appInstalledOrNot sends the user to a store page and no chat
     * opens.
     */
    public void openWhatsApp(String number) {
        try {

            if (appInstalledOrNot()) {
                FAnalytics.logEvent(mContext, FAnalytics.getEventName("guest_whatsapp"));
                PackageManager packageManager = mContext.getPackageManager();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                try {
                    // The number is appended after the fixed digits "91" and the text parameter is
                    // left empty. For example, number "9876543210" gives phone=919876543210.
                    String url = "https://api.whatsapp.com/send?phone=91" + number + "&text=";
                    // Limiting the intent to the WhatsApp package stops the link from opening in a
                    // browser. If resolveActivity finds no handler, nothing happens.
                    intent.setPackage("com.whatsapp");
                    intent.setData(Uri.parse(url));

                    if (intent.resolveActivity(packageManager) != null) {
                        mContext.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // When WhatsApp is missing, opens its store page and reports false.
    private boolean appInstalledOrNot() {
        PackageManager pm = mContext.getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException when the package is not installed, so
            // reaching the return means it is present.
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {

            try {
                // Tries the marketing URL prefix first and falls back to the Play Store prefix,
                // with the package name appended to either one. An exception from the fallback is
                // not caught here and reaches openWhatsApp's outer catch.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(UserPref.getInstance(mContext).getMarketingUrl() + "com.whatsapp")));
            } catch (android.content.ActivityNotFoundException activityNotFoundException) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(UserPref.getInstance(mContext).getPlaystoreUrl() + "com.whatsapp")));
            }
        }

        return false;
    }


    private void showDialogChangeUser() {
        // The dialog is kept in mDialog so the callback can check that it is still showing before
        // dismissing it.
        mDialog = AsDialog.showMessageDialog(mContext, "Logout",
                mContext.getResources().getString(R.string.alrt_logout), true, new IDialogCallback() {
                    @Override
                    public void onDialogCancel() {
                        // Do nothing
                    }

                    @Override
                    public void onButtonClick(int buttonId, Object currentClass) {
                        if (mDialog != null && mDialog.isShowing())
                            mDialog.dismiss();
                        // Only the OK button logs out; any other button just closes the dialog.
                        if (buttonId == IDialogCallback.BUTTON_OK) {
                            goToBeginScreen();
                        }
                    }
                });

        // Because the dialog is not cancelable, back presses and outside taps cannot close it; the
        // user must pick a button.
        mDialog.setCancelable(false);
        mDialog.show();


    }

    private void goToBeginScreen() {
        FAnalytics.logEvent(mContext, FAnalytics.getEventName("guest_logout"));

        // Clears stored user data before opening registration. Finishing the activity afterward
        // keeps back navigation from returning to this guest screen.
        UserPref.getInstance(mContext).clearDataBase();
        startActivity(new Intent(requireActivity(), RegistrationActivity.class));
        requireActivity().finish();
    }

    /**
     * Left empty because ButterKnife binds the views in onCreateView.
     */
    @Override
    void findView(View view) {

    }
}
