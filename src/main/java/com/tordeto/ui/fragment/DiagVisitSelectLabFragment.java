/*
 * Shows the labs that offer the test package chosen earlier in the diagnostics flow, and lets the
 * user pick one. On first view creation it registers itself as the presenter's lab view and
 * requests labs for the activity's selected city, product, type and package. While the request
 * runs, a spinner shows and touches are blocked until hideProgressBar or onPause runs. The
 * presenter's results arrive through setVisitorLabs or onError, and the adapter reports a tapped
 * lab through selectedVisitorLab. Flow state such as the selected lab, package and screen flags
 * lives on the host DiagnosticsActivity, which the packages screen also writes.
 */
package com.tordeto.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordeto.R;
import com.tordeto.adapter.DiagVisitorLabAdapter;
import com.tordeto.database.UserPref;
import com.tordeto.firebase.FAnalytics;
import com.tordeto.helper.Utility;
import com.tordeto.interfaces.IFragmentCallback;
import com.tordeto.model.VisitorLabResponse;
import com.tordeto.mvp.view.LabView;
import com.tordeto.receiver.ConnectivityReceiver;
import com.tordeto.ui.activity.DiagnosticsActivity;

public class DiagVisitSelectLabFragment extends BaseFragment implements LabView {


    /**
     * Kept across onCreateView calls, so the layout, bindings and lab request are set up once per
     * fragment instance; onError also checks it before showing a message.
     */
    public View view;
    @BindView(R.id.rv_selected_test)
    RecyclerView rvSelectedTest;
    @BindView(R.id.rv_lab_test)
    RecyclerView rvLabs;
    @BindView(R.id.tv_select_lab)
    TextView tvSelectLab;
    @BindView(R.id.bottom_sheet)
    RelativeLayout rlBottomSheet;
    @BindView(R.id.tv_totat_selected)
    TextView tvTotalSected;
    @BindView(R.id.loading_spinner)
    ProgressBar progressBar;
    @BindView(R.id.tv_no_result_found)
    TextView tvNoResultFound;
    @BindView(R.id.ll_empty_data)
    LinearLayout llEmpty;
    /**
     * Host activity, cast once on first creation; it holds the presenter and the flow state this
     * screen reads and writes, so the fragment must be attached to a DiagnosticsActivity.
     */
    DiagnosticsActivity diagnosticsActivityInstance;

    DiagVisitorLabAdapter selectLabAdapter;
    int page = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the fragment comes back from the back stack, view is already set and the earlier
        // layout is returned unchanged.
        if (view == null) {
            diagnosticsActivityInstance = (DiagnosticsActivity) getActivity();
            view = inflater.inflate(R.layout.fragment_select_lab_test, container, false);
            requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            ButterKnife.bind(this, view);
            mContext = getActivity();
            // The analytics event name depends on whether the flow is AHC or regular diagnostics;
            // the continue click uses the same split.
            if(diagnosticsActivityInstance.isAHCFLow)
            {
                FAnalytics.logEvent(mContext,FAnalytics.getEventName("ahc_new_lab_loading"));
            }
            else {
                FAnalytics.logEvent(mContext,FAnalytics.getEventName("diag_new_lab_loading"));
            }
            // Marks the lab step as open; the packages screen sets this back to false when it is
            // first created.
            diagnosticsActivityInstance.isLabScreenOpened = true;
            rvSelectedTest.setVisibility(View.GONE);
            if (ConnectivityReceiver.isConnected()) {
                // Blocks all touches on the window while labs load; hideProgressBar and onPause
                // both clear the block, so leaving mid-load does not leave the window untouchable.
                requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                progressBar.setVisibility(View.VISIBLE);
                page = 0;
                // Registered before getLabs so the presenter has this fragment as its lab view
                // when it reports back.
                diagnosticsActivityInstance.diagnosticPresenter.setLabView(DiagVisitSelectLabFragment.this);
                // With no city selected, no request is made and the spinner and touch block are cleared.
                // SELECTED_PACKAGE is read without a null check and must be set before this screen
                // opens.
                if(diagnosticsActivityInstance.selectedCityObject != null)
                    diagnosticsActivityInstance.diagnosticPresenter.getLabs(diagnosticsActivityInstance.selectedCityObject, UserPref.getInstance(mContext).getProductId(),
                            diagnosticsActivityInstance.SELECTED_TYPE, diagnosticsActivityInstance.SELECTED_PACKAGE.getPackageId(),
                            diagnosticsActivityInstance.SELECTED_PACKAGE.getPartnerPackageId());
                else
                    hideProgressBar();

            }
            // The adapter is built even when offline, so the list is attached with no rows; it
            // calls back into selectedVisitorLab through setiLabView.
            selectLabAdapter = new DiagVisitorLabAdapter(mContext, diagnosticsActivityInstance.isAHCFLow);
            selectLabAdapter.setiLabView(DiagVisitSelectLabFragment.this);
            rvLabs.setAdapter(selectLabAdapter);


        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The static search flag is reset only when a connection is present; offline it stays set
        // until a later resume.
        if (DiagLabTestRecentSearchFragment.isLabTestSearchopened) {
            if (ConnectivityReceiver.isConnected()) {
                DiagLabTestRecentSearchFragment.isLabTestSearchopened = false;
            }
        }
    }


    @OnClick({R.id.tv_select_lab})
    public void onClick(View view) {
        // The continue button routes to DIAG_CART, whereas tapping a lab in the list routes to
        // DIAG_VISIT_CART through selectedVisitorLab.
        switch (view.getId()) {
            case R.id.tv_select_lab:
                if(diagnosticsActivityInstance.isAHCFLow)
                {
                    FAnalytics.logEvent(mContext,FAnalytics.getEventName("ahc_new_lab_continue_click"));
                }
                else {
                    FAnalytics.logEvent(mContext,FAnalytics.getEventName("diag_new_lab_continue_click"));
                }
                ((DiagnosticsActivity)requireActivity()).onFragmentChange(IFragmentCallback.FragmentType.DIAG_CART,null);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Stopping the presenter here cancels work in progress once the screen is gone. While the
        // screen is only stopped the lab request goes on, as onCreateView reuses the view and
        // does not send it again.
        diagnosticsActivityInstance.diagnosticPresenter.stop();
        super.onDestroy();
    }

    @Override
    void findView(View view) {

    }

    @Override
    public void hideProgressBar() {
        // unbind sets progressBar to null, so after that the spinner step is skipped but the touch
        // block is still lifted.
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Override
    public void selectedVisitorLab(VisitorLabResponse.Labs selectedLab) {
        // Stored on the activity before the switch, because onFragmentChange is given null
        // arguments and the next screen gets nothing from this fragment directly.
        diagnosticsActivityInstance.selectedVisitorLab = selectedLab;
        diagnosticsActivityInstance.onFragmentChange(IFragmentCallback.FragmentType.DIAG_VISIT_CART, null);
    }

    @Override
    public void setVisitorLabs(VisitorLabResponse visitorLabsResponse) {
        // A response that arrives after the fragment is detached is dropped, since its views and
        // context may no longer be usable.
        if (!isAdded())
            return;
        // A null response, a null list or an empty list all show the empty-state layout; the
        // adapter keeps whatever labs it already had.
        if (visitorLabsResponse != null && (visitorLabsResponse.getLabs() != null && visitorLabsResponse.getLabs().size() > 0)) {
            llEmpty.setVisibility(View.GONE);
            selectLabAdapter.setLabs(visitorLabsResponse.getLabs());


        }else
        {
            llEmpty.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public void onError(String message) {
        // Messages are shown against the root view, so they are skipped before it exists or once
        // the fragment is detached.
        if (isAdded() && view != null) {
            Utility.showErrorMessage(mContext, view, message);
        }
    }

    @Override
    public void onPause() {
        // Clearing the flag here lifts the loading touch block even when the response has not
        // arrived before the screen is left.
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        super.onPause();
    }
}
