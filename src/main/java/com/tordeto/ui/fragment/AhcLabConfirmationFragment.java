/*
 * Shows a confirmation screen inside DiagnosticsActivity, optionally with a message passed in the
 * "sr_message" argument. Pressing OK sends a local "refresh" broadcast and then finishes the
 * hosting activity. The hosting activity must be a DiagnosticsActivity, because its toolbar is
 * hidden through a cast.
 */
package com.tordeto.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordeto.R;
import com.tordeto.ui.activity.DiagnosticsActivity;

public class AhcLabConfirmationFragment extends BaseFragment {
    @BindView(R.id.btn_ok)
    Button buttonOk;
    @BindView(R.id.tv_confirmation_message)
    TextView tv_confirmation_message;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ahc_lab_confirmation, container, false);
        // Keeps the display awake while this screen is shown; the flag is set on the hosting
        // activity's window.
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The OK handler later reads this context to get the LocalBroadcastManager.
        setMContext(getActivity());
        ButterKnife.bind(this, view);
        ((DiagnosticsActivity) requireActivity()).toolbar.setVisibility(View.GONE);
        // When the argument bundle or the message is absent, the message view keeps the text from
        // the layout.
        if (getArguments() != null && getArguments().getString("sr_message") != null) {
            tv_confirmation_message.setText(getArguments().getString("sr_message"));
        }
        buttonOk.setOnClickListener(view1 -> {
            // Only receivers registered with LocalBroadcastManager in this process for the
            // "refresh" action get this broadcast, and it is sent before finish.
            Intent intent = new Intent("refresh");
            LocalBroadcastManager.getInstance(getMContext()).sendBroadcast(intent);
            requireActivity().finish();
        });
        return view;
    }

    @Override
    public void findView(View v) {

    }
}
