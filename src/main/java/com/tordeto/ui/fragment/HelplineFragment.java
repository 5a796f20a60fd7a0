/*
 * Shows the helpline screen: a line of text whose Insta Assist phrase opens the stored Insta
 * Assist URL in WebViewActivity, and a button that opens map directions to fixed coordinates.
 * onCreateView logs a view event, reads the URL from UserPref and sets up the clickable span. The
 * span and button handlers rely on mContext and instaAssistUrl being set there first.
 */
package com.tordeto.ui.fragment;

import android.content.Context;
import android.content.Intent;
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
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordeto.R;
import com.tordeto.database.UserPref;
import com.tordeto.firebase.FAnalytics;
import com.tordeto.ui.activity.WebViewActivity;

public class HelplineFragment extends Fragment {

    View view;
    Context mContext;
    String instaAssistUrl;
    /**
     * Fixed destination for the directions button, joined as "lat,lng" in the query.
     */
    private final double lat = 28.607951;
    private final double lng = 77.372287;

    @BindView(R.id.loading_spinner)
    ProgressBar progressBar;

    @BindView(R.id.tv_insta_assist)
    TextView tv_insta_assist;

    @BindView(R.id.btn_get_direction)
    Button btnDirection;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_helpline, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        // Read once each time the view is created, so a URL changed later in UserPref is only
        // picked up when the view is rebuilt.
        instaAssistUrl = UserPref.getInstance(requireContext()).getInstaAssist();
        FAnalytics.logEvent(mContext, FAnalytics.getEventName("contactus_customerservice_click"));

        // Span range check: "Available 24x7 to raise service request, visit " is 47 characters and
        // "Insta Assist" is 12, which gives the end index 59. Editing this sentence means counting
        // both numbers again.
        SpannableString ss = new SpannableString("Available 24x7 to raise service request, visit Insta Assist for instant query resolution.");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(@NonNull View textView) {
                FAnalytics.logEvent(mContext, FAnalytics.getEventName("contactus_instaassistclick"));
                Intent intent = new Intent(mContext, WebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "Insta Assist");
                bundle.putString("html_url", instaAssistUrl);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        };
        // Makes the "Insta Assist" part of the text clickable
        ss.setSpan(clickableSpan, 47, 59, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_insta_assist.setText(ss);
        // Without LinkMovementMethod the TextView does not route touches to the ClickableSpan, so
        // the phrase would not respond; the highlight color shows while it is pressed.
        tv_insta_assist.setMovementMethod(LinkMovementMethod.getInstance());
        tv_insta_assist.setHighlightColor(Color.BLUE);
        return view;
    }

    @OnClick({R.id.btn_get_direction})
    public void openDirections(@NonNull View view) {
        if (view.getId() == R.id.btn_get_direction) {
            FAnalytics.logEvent(mContext, FAnalytics.getEventName("contactus_getdirections_click"));
            // Builds a maps directions URI with api=1 and the destination coordinates. The empty
            // path segment adds a trailing slash before the query, and ACTION_VIEW lets the system
            // choose the app that opens it.
            Uri.Builder builder = new Uri.Builder().scheme("https").authority("www.google.com").appendPath("maps").appendPath("dir").appendPath("").appendQueryParameter("api", "1").appendQueryParameter("destination", lat + "," + lng);
            startActivity(new Intent(Intent.ACTION_VIEW, builder.build()));
        }
    }
}
