/*
 * Shows the diagnostics start screen, a list of check-up tiles where position 0 starts the AHC
 * flow, 1 the SR flow and 2 paid diagnostics after a confirmation dialog. Each tile then opens a
 * bottom sheet for choosing a policy member. For AHC the fragment asks HomeScreenPresenter for
 * eligibility and continues in checkEligibility, while SR and diagnostics go straight to the host
 * DiagnosticsActivity's address dialog. State is shared with that activity (policyDetail,
 * SELECTED_TYPE, isAHCFLow, the static member), with Const.ahcDiagnosticData and with UserPref.
 * Presenters are rebuilt in onStart and onResume and stopped in onStop.
 */
package com.tordeto.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tordeto.R;
import com.tordeto.adapter.AvailableCheckupAdapter;
import com.tordeto.adapter.SeekMedUserListAdapter;
import com.tordeto.constants.Const;
import com.tordeto.database.UserPref;
import com.tordeto.dialog.AsDialog;
import com.tordeto.firebase.FAnalytics;
import com.tordeto.helper.RecyclerTouchListener;
import com.tordeto.helper.Utility;
import com.tordeto.interfaces.IDialogCallback;
import com.tordeto.interfaces.IFragmentCallback;
import com.tordeto.mvp.presenter.DiagnosticPresenter;
import com.tordeto.mvp.presenter.HomeScreenPresenter;
import com.tordeto.mvp.presenter.ProfilePresenter;
import com.tordeto.mvp.view.DiagnosticView;
import com.tordeto.network.model.AhcDiagnosticData;
import com.tordeto.network.model.DIAGNOSTICS;
import com.tordeto.network.model.policy_detail.Member;
import com.tordeto.receiver.ConnectivityReceiver;
import com.tordeto.ui.activity.DiagnosticsActivity;
import com.tordeto.ui.customView.TextViewMx;

import java.util.List;

public class DiagnosticsFragment extends BaseFragment implements  DiagnosticView {

    ProfilePresenter mProfilePresenter;

    /**
     * Set by casting the host activity in onCreateView. The fragment reads and writes this
     * activity's public fields and calls its address dialog, so it can only be hosted by
     * DiagnosticsActivity.
     */
    DiagnosticsActivity diagnosticsActivityInstance;
    @BindView(R.id.rv_diagnostics_views)
    RecyclerView rvDiagnosticsViews;
    @BindView(R.id.loading_spinner)
    ProgressBar progressBar;

    @BindView(R.id.rl_main1)
    RelativeLayout rlMain1;

    @BindView(R.id.rl_diag_booking_history)
    RelativeLayout rlBookingHistory;

    @BindView(R.id.iv_dummy_banner)
    ImageView ivDummyBanner;

    /**
     * Root view kept across onCreateView calls, so a recreated fragment view reuses the same root
     * and bindings instead of inflating again; onError also checks it.
     */
    public View view;
    AvailableCheckupAdapter availableCheckupAdapter;
    /**
     * Holds the message dialog shown last; its callbacks dismiss through this field.
     */
    Dialog dialog;
    /**
     * Created anew in each onResume and stopped in onStop, so it stays null until the first
     * resume.
     */
    HomeScreenPresenter homeScreenPresenter;

    public DiagnosticsFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (view == null) {

            view = inflater.inflate(R.layout.fragment_diagnostics, container, false);
            // Keeps the whole activity window awake; nothing in this fragment clears the flag.
            requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            mContext = getActivity();

            FAnalytics.logEvent(mContext, FAnalytics.getEventName("booktest_loading"));

            diagnosticsActivityInstance = (DiagnosticsActivity) getActivity();
            ButterKnife.bind(this, view);
            mProfilePresenter = new ProfilePresenter(mContext);
            mProfilePresenter.setDiagnosticView(this);
            diagnosticsActivityInstance.diagnosticPresenter.setDiagnosticView(this);


            // When offline the spinner keeps its inflated visibility, and while it is visible
            // selectMemberDialog refuses to open.
            if (ConnectivityReceiver.isConnected()) {
                progressBar.setVisibility(View.GONE);
            }

            availableCheckupAdapter = new AvailableCheckupAdapter(mContext, this);
            rvDiagnosticsViews.setAdapter(availableCheckupAdapter);
            rvDiagnosticsViews.addOnItemTouchListener(new RecyclerTouchListener(mContext, rvDiagnosticsViews, new RecyclerTouchListener.ClickListener() {
                @Override
                public void onClick(View view, final int position) {

                    // A static flag on BookingHistoryDetailFragment is reset on every tile tap,
                    // before the tapped position is handled.
                    BookingHistoryDetailFragment.isBookingOrderSummarySlotBooking = false;
                    availableCheckupAdapter.updateSelectedPosition(position);

                    if (position == 0) { // for AHC click
                        // The AHC tile does nothing unless the stored AHC permission equals "Y",
                        // ignoring case.
                        if (UserPref.getInstance(mContext).getAHCAllowed().equalsIgnoreCase("Y")) {
                            UserPref.getInstance(mContext).setSRSelected("N");

                            if (diagnosticsActivityInstance.policyDetail != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("policyNumber", UserPref.getInstance(mContext).getPolicyNumber());
                                bundle.putString("memberId", UserPref.getInstance(mContext).getMemberId());

                                FAnalytics.logEvent(mContext, FAnalytics.getEventName("bookahc_click"));
                                selectMemberDialog(diagnosticsActivityInstance.policyDetail.getMEMBERS().getMember(), position);
                            }
                        }
                    } else if (position == 1) { // for SR click
                        // The SR tile works only when an SR has been created; it marks SR as
                        // selected and clears isAHCFLow before the member sheet opens.
                        if (UserPref.getInstance(mContext).getSRCreated()) {
                            UserPref.getInstance(mContext).setSRSelected("Y");
                            diagnosticsActivityInstance.isAHCFLow = false;
                            if (diagnosticsActivityInstance.policyDetail != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("policyNumber", UserPref.getInstance(mContext).getPolicyNumber());
                                bundle.putString("memberId", UserPref.getInstance(mContext).getMemberId());
                                FAnalytics.logEvent(mContext, FAnalytics.getEventName("raisesr_click"));
                                selectMemberDialog(diagnosticsActivityInstance.policyDetail.getMEMBERS().getMember(), position);
                            }
                        }
                    } else if (position == 2) { // for Diagnostic click
                        // Diagnostics are chargeable, so the user must confirm first. Only the OK
                        // button sets the type, clears Const.ahcDiagnosticData so earlier AHC data
                        // does not carry into this flow, and opens the member sheet; No just
                        // closes the dialog.
                        dialog = AsDialog.showMessageDialog(mContext, "Health check-ups", "These health check-ups are not included in your policy. Hence charges would apply. Do you wish to continue?", true, new IDialogCallback() {
                            @Override
                            public void onButtonClick(int btnIndex, Object data) {
                                dialog.dismiss();
                                if (btnIndex == IDialogCallback.BUTTON_OK) {
                                    diagnosticsActivityInstance.SELECTED_TYPE = diagnosticsActivityInstance.TYPE_DIAGONSTIC;
                                    diagnosticsActivityInstance.isAHCFLow = false;
                                    Const.ahcDiagnosticData = null;
                                    UserPref.getInstance(mContext).setSRSelected("N");
                                    Bundle bundle = new Bundle();
                                    bundle.putString("policyNumber", UserPref.getInstance(mContext).getPolicyNumber());
                                    bundle.putString("memberId", UserPref.getInstance(mContext).getMemberId());
                                    FAnalytics.logEvent(mContext, FAnalytics.getEventName("diag_click"));

                                    if (diagnosticsActivityInstance.policyDetail != null) {
                                        selectMemberDialog(diagnosticsActivityInstance.policyDetail.getMEMBERS().getMember(), position);
                                    }
                                }

                            }

                            @Override
                            public void onDialogCancel() {
                            }
                        }, "Yes", "No");
                        dialog.show();

                    }
                }

                @Override
                public void onLongClick(View view, int position) {

                }
            }));
        }
        return view;
    }

    /**
     * type is the tapped tile position (0, 1 or 2) and picks what Continue does. The method
     * returns early if a sheet is already showing (so two cannot stack), if the spinner is visible
     * (an eligibility request is running) or if there are no members.
     */
    private void selectMemberDialog(List<Member> member, final int type) {
        if (selectMemberDialog != null && selectMemberDialog.isShowing()) {
            return;
        }

        if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
            return;
        }

        if (member == null || member.size() == 0) {
            return;
        }

        View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_identify_yourself_seekmed, null);
        selectMemberDialog = new BottomSheetDialog(requireActivity(), R.style.SheetDialog);
        selectMemberDialog.setContentView(sheetView);
        selectMemberDialog.setCanceledOnTouchOutside(true);
        selectMemberDialog.setCancelable(true);
        Button btn_continue = sheetView.findViewById(R.id.btn_continue);
        TextViewMx tvBlueText = sheetView.findViewById(R.id.tvBlueText);
        TextViewMx tvGreyText = sheetView.findViewById(R.id.tvGreyText);
        ImageButton ib_back = sheetView.findViewById(R.id.ib_back);
        LinearLayout linear_identfy = sheetView.findViewById(R.id.linear_identfy);
        linear_identfy.setBackgroundResource(R.drawable.bottom_sheet_corner);

        // The back button and both texts are hidden, so the sheet shows only the member list and
        // Continue.
        ib_back.setVisibility(View.INVISIBLE);
        tvBlueText.setVisibility(View.GONE);
        tvGreyText.setVisibility(View.GONE);
        RecyclerView recyclerUserList = sheetView.findViewById(R.id.rv_user_list);
        recyclerUserList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        SeekMedUserListAdapter seekMedUserListAdapter = new SeekMedUserListAdapter(mContext, member);
        recyclerUserList.setAdapter(seekMedUserListAdapter);
        btn_continue.setOnClickListener(view -> {
            // The member at the adapter's selected index is stored statically on
            // DiagnosticsActivity for later screens. For example, picking the second row gives
            // selectedPostion 1, so list entry 1 is stored and, for AHC, its MEMBERNO is sent.
            DiagnosticsActivity.member = (Member) seekMedUserListAdapter.getMember().get(seekMedUserListAdapter.selectedPostion);

            if (type == 0) {
                // The spinner is shown before the eligibility request, which also blocks reopening
                // the sheet until checkEligibility or hideProgressBar hides it.
                progressBar.setVisibility(View.VISIBLE);
                selectMemberDialog.dismiss();
                homeScreenPresenter.getAhcEligibility(((Member) seekMedUserListAdapter.getMember().get(seekMedUserListAdapter.selectedPostion)).getMEMBERNO());

            } else if (type == 1) {
                selectMemberDialog.dismiss();
                // SR goes through goToAhc, which sets isAHCFLow to true and replaces the false set
                // when the tile was tapped; only SELECTED_TYPE separates SR from AHC.
                diagnosticsActivityInstance.SELECTED_TYPE = diagnosticsActivityInstance.TYPE_SR;
                goToAhc();
            } else {
                Const.ahcDiagnosticData = null;
                selectMemberDialog.dismiss();
                goToDiagnostics();
            }

        });
        selectMemberDialog.show();
    }


    /**
     * Both helpers open the activity's address dialog only once policyDetail is loaded; otherwise
     * the tap ends silently.
     */
    private void goToDiagnostics() {
        if (diagnosticsActivityInstance.policyDetail != null) {
            diagnosticsActivityInstance.selectAddressDialog();
        }

    }

    private void goToAhc() {
        diagnosticsActivityInstance.isAHCFLow = true;
        if (diagnosticsActivityInstance.policyDetail != null) {
            diagnosticsActivityInstance.selectAddressDialog();
        }
    }

    @Override
    void findView(View view) {

    }

    @Override
    public void onStart() {
        super.onStart();

        // Each start replaces the activity's DiagnosticPresenter and empties the selected lab
        // list, so coming back to this screen drops earlier lab choices; the adapter is redrawn to
        // reflect its selection.
        diagnosticsActivityInstance.diagnosticPresenter = new DiagnosticPresenter(mContext);
        diagnosticsActivityInstance.selectedLabList.clear();
        if (availableCheckupAdapter != null) {
            availableCheckupAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops all presenters, dismisses the member sheet and hides the spinner, so a request cut
        // off by the stop does not leave the screen blocked on return.
        diagnosticsActivityInstance.diagnosticPresenter.stop();
        isFragmentVisible = false;
        if(mProfilePresenter != null){
            mProfilePresenter.stop();
        }
        if(homeScreenPresenter != null){
            homeScreenPresenter.stop();
        }
        if (selectMemberDialog != null) {
            selectMemberDialog.dismiss();
        }
        hideProgressBar();


    }

    /**
     * True from onResume to onStop; checkEligibility uses it to skip the already-availed dialog
     * when the fragment is not in the foreground.
     */
    boolean isFragmentVisible = false;

    @Override
    public void onResume() {
        super.onResume();
        isFragmentVisible = true;
        homeScreenPresenter = new HomeScreenPresenter(this, mContext);
        // The spinner is hidden only when the activity flags that the AHC diagnostics data needs a
        // refresh.
        if (diagnosticsActivityInstance.isAhcDiagDataRefreshRequire)
            progressBar.setVisibility(View.GONE);

    }

    @OnClick({R.id.rl_diag_booking_history})
    public void onClick(View v) {

        // Booking history asks the activity to switch to the TRANSACTION fragment with intent_msg
        // set to true.
        if (v.getId() == R.id.rl_diag_booking_history) { // Booking history click
            Bundle bundle = new Bundle();
            bundle.putBoolean("intent_msg", true);
            ((DiagnosticsActivity) requireActivity()).onFragmentChange(IFragmentCallback.FragmentType.TRANSACTION, bundle);
            FAnalytics.logEvent(mContext, FAnalytics.getEventName("booking_history_clicked"));
        }

    }

    /**
     * Receives the getAhcEligibility result. The spinner is hidden first, so a null result still
     * unblocks the screen. AHC_MEM_CONSUMPTION_AMT is copied into the limit, consumption and
     * available balance alike (a value of 1500 sets all three to 1500). The data is then saved to
     * Const and UserPref before ALLOWED picks the path.
     */
    @Override
    public void checkEligibility(AhcDiagnosticData data) {
        progressBar.setVisibility(View.GONE);
        if (data != null) {

            DIAGNOSTICS diagnostics = new DIAGNOSTICS();
            diagnostics.setdIAGNOSTICSILIMIT(data.getAHC().getAHC_MEM_CONSUMPTION_AMT());
            diagnostics.setdIAGNOSTICCONSUMPTIONAMT(data.getAHC().getAHC_MEM_CONSUMPTION_AMT());
            diagnostics.setAvailableBalance(data.getAHC().getAHC_MEM_CONSUMPTION_AMT());
            data.setDIAGNOSTICS(diagnostics);
            Const.ahcDiagnosticData = data;
            UserPref.getInstance(mContext).setDiagnosticsData(data);
            // The limit is stored as text through String.valueOf of the value just set.
            UserPref.getInstance(mContext).setDiagnosticsLimit(String.valueOf(diagnostics.getdIAGNOSTICSILIMIT()));

            // An ALLOWED value of "Y", ignoring case, continues to address selection as AHC; any
            // other value shows the already-availed notice.
            if (Const.ahcDiagnosticData.getALLOWED().equalsIgnoreCase("Y")) {
                diagnosticsActivityInstance.SELECTED_TYPE = diagnosticsActivityInstance.TYPE_AHC;
                goToAhc();
            }else {
                if(isFragmentVisible) {
                    showAhcDialog("You’ve already availed the Annual Health Check-up for this policy year.", 0, "(Each policyholder is entitled for one health check-up per year.)");
                }
            }

        }
    }

    private void showAhcDialog(String meesage, final int iPosition, String subMessage) { // for AHC dialog

        this.dialog = AsDialog.showMessageDialog(mContext, meesage, subMessage, false, new IDialogCallback() {
            @Override
            public void onButtonClick(int btnIndex, Object data) {
                dialog.dismiss();
                if (btnIndex == IDialogCallback.BUTTON_OK) {
                    // OK closes the member sheet as well as this dialog.
                    selectMemberDialog.dismiss();
                }
            }

            @Override
            public void onDialogCancel() {

            }
        }, "OK", "Cancel");
        this.dialog.show();


    }

    @Override
    public void onError(String errorMessage) {
        // Errors are shown only while the fragment is attached and has a view, so a response that
        // arrives after detaching is dropped.
        if (isAdded() && view != null) {
            Utility.showErrorMessage(mContext, view, errorMessage);
        }
    }

    @Override
    public void hideProgressBar() {
        // Also called from onStop, so the spinner is hidden whenever the fragment stops.
        progressBar.setVisibility(View.GONE);
    }

    /**
     * The member bottom sheet stays null until first opened; it is kept so repeat taps can check
     * isShowing and so onStop and showAhcDialog can dismiss it.
     */
    BottomSheetDialog selectMemberDialog;

}
