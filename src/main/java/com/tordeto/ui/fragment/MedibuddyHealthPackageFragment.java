/*
 * Lists the health packages offered for the current policy member and records the user's pick as
 * the activity's SELECTED_MEDIBUDDY_PACKAGE, which the cart screen reads. On first creation it
 * registers itself as the presenter's lab-test and order view, builds the request from the
 * activity's policyDetail and the static member, and fills the adapter when medibuddyPackageList
 * is called. The adapter reports selections through onSelectpackage, which shows or hides the
 * bottom sheet. Continue either shows a call-back dialog when the package's CRM flag is "Yes" or
 * switches to the MEDIBUDDY_CART screen. The activity's location toolbar is hidden while this
 * screen is stopped and shown again on resume.
 */
package com.tordeto.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordeto.R;
import com.tordeto.adapter.MedibuddyPackageAdapter;
import com.tordeto.database.UserPref;
import com.tordeto.firebase.FAnalytics;
import com.tordeto.helper.Utility;
import com.tordeto.interfaces.IFragmentCallback;
import com.tordeto.mvp.view.LabTestView;
import com.tordeto.mvp.view.OrderView;
import com.tordeto.network.model.MedibuddyPackage;
import com.tordeto.receiver.ConnectivityReceiver;
import com.tordeto.ui.activity.DiagnosticsActivity;
import com.tordeto.ui.customView.TextViewMx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MedibuddyHealthPackageFragment extends BaseFragment
        implements LabTestView, OrderView {

    public View view;
    @BindView(R.id.tv_select_lab)
    TextView tvSelectLab;
    @BindView(R.id.rv_lab_test)
    RecyclerView rvLabtest;

    /**
     * One list object is shared by this fragment, the adapter and the activity's
     * totalMedibuddyList, so results appended here are visible to all three.
     */
    ArrayList<MedibuddyPackage> list = new ArrayList<>();

    @BindView(R.id.loading_spinner)
    ProgressBar progressBar;

    @BindView(R.id.pathologyTestText)
    TextView pathologyTestText;

    @BindView(R.id.tv_package)
    TextViewMx tv_package;

    private MedibuddyPackageAdapter diagLabTestAdapter;
    @BindView(R.id.bottom_sheet)
    View rlBottomSheet;
    @BindView(R.id.tv_totat_selected)
    TextView tvTotalSected;

    @BindView(R.id.tv_no_result_found)
    TextView tvNoResultFound;

    @BindView(R.id.tested)
    TextView tvSelectedTest;
    @BindView(R.id.rl_main)
    RelativeLayout rl_main;

    @BindView((R.id.rl_search))
    public LinearLayout rlSearch;

    @BindView(R.id.et_lab_search)
    public EditText etLabSearch;
    @BindView(R.id.ll_ahc)
    LinearLayout ll_ahc;
    LabTestView labView;
    @BindView(R.id.card_view_search)
    CardView card_view_search;

    private DiagnosticsActivity diagnosticsActivityInstance;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is cached, so the request and the listener setup happen only once per fragment
        // instance.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_diag_lab_test, container, false);
            requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            ButterKnife.bind(this, view);
            mContext = getActivity();


            diagnosticsActivityInstance = (DiagnosticsActivity) requireActivity();
            if (diagnosticsActivityInstance.isAHCFLow) {
                FAnalytics.logEvent(mContext,
                        FAnalytics.getEventName("ahc_mb_package_loading"));
            } else {
                FAnalytics.logEvent(mContext,
                        FAnalytics.getEventName("diag_mb_package_loading"));
            }
            // Reset here so that the cart's add-more-test button pops only one screen back to this
            // list.
            diagnosticsActivityInstance.isLabScreenOpened = false;
            labView = this;
            rl_main.setBackgroundColor(mContext.getColor(R.color.app_bg));


            ll_ahc.setVisibility(View.GONE);


            diagLabTestAdapter = new MedibuddyPackageAdapter(mContext, list);
            diagLabTestAdapter.setPackageView(this);
            // Hidden during creation, then made visible again in onResume, and hidden once more in
            // onStop.
            diagnosticsActivityInstance.rlToolbarLocaion.setVisibility(View.GONE);

            rvLabtest.setAdapter(diagLabTestAdapter);
            tvSelectLab.setText(getResources().getString(R.string.btn_continue_text));
            tvTotalSected.setVisibility(View.GONE);
            // The bottom sheet with the continue button stays hidden until the adapter reports a
            // selection through onSelectpackage.
            rlBottomSheet.setVisibility(View.GONE);

            /*
            If Internet is connected then Get data from the server
             */
            if (ConnectivityReceiver.isConnected()) {
                progressBar.setVisibility(View.VISIBLE);
                // The views are registered only when connected. Offline, no request is sent and
                // the spinner is never shown.
                diagnosticsActivityInstance.diagnosticPresenter.setLabTestView(this);
                diagnosticsActivityInstance.diagnosticPresenter.setOrderView(this);

                // Any failure reading nested policy or member fields is logged. In that case no
                // request is sent, the progress bar is hidden and the no-result text is shown.
                try {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("type", diagnosticsActivityInstance.SELECTED_TYPE);
                    map.put("productID", diagnosticsActivityInstance.policyDetail.conditionHandler.app_product_id);
                    map.put("productName", diagnosticsActivityInstance.policyDetail.conditionHandler.product_name);
                    map.put("productVariant", diagnosticsActivityInstance.policyDetail.conditionHandler.variant);
                    map.put("productVersion", diagnosticsActivityInstance.policyDetail.conditionHandler.version_number);
                    map.put("gender", DiagnosticsActivity.member.getGENDER());
                    map.put("memberDOB", DiagnosticsActivity.member.getMEMBERDATEOFBIRTH());
                    map.put("sumInsured", diagnosticsActivityInstance.policyDetail.getCONTRACTS().getContract().getSUMINSURED());

                    diagnosticsActivityInstance.diagnosticPresenter.getMedibuddypackages(map);
                } catch (Exception e) {
                    hideProgressBar();
                    tvNoResultFound.setVisibility(View.VISIBLE);
                    Log.e("exception", e.getLocalizedMessage());
                }
            }

            // Gaining focus on the search field switches the activity to the RECENT_LABTEST screen
            // instead of allowing typing here.
            etLabSearch.setOnFocusChangeListener((view1, b) -> {
                if (b) {
                    Bundle pass = new Bundle();
                    pass.putString("policyNumber", UserPref.getInstance(mContext).getPolicyNumber());
                    pass.putString("memberId", UserPref.getInstance(mContext).getMemberId());

                    diagnosticsActivityInstance.onFragmentChange(IFragmentCallback.FragmentType.RECENT_LABTEST, null);
                }
            });
        }
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the static flag that marks the search screen as opened, once this list is in
        // front again.
        if (DiagLabTestRecentSearchFragment.isLabTestSearchopened) {
            DiagLabTestRecentSearchFragment.isLabTestSearchopened = false;
        }

        diagnosticsActivityInstance.rlToolbarLocaion.setVisibility(View.VISIBLE);

        diagnosticsActivityInstance.updateHeader();
    }

    @Override
    void findView(View view) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @OnClick({R.id.tv_select_lab})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_select_lab) {
            // The CRM flag is compared ignoring case, so "yes" also leads to the call-back dialog
            // instead of the cart.
            if (diagnosticsActivityInstance.SELECTED_MEDIBUDDY_PACKAGE.getCrmFlag().equalsIgnoreCase("Yes")) {
                if (diagnosticsActivityInstance.isAHCFLow) {
                    FAnalytics.logEvent(mContext,
                            FAnalytics.getEventName("ahc_mb_package_sr_continue"));
                } else {
                    FAnalytics.logEvent(mContext,
                            FAnalytics.getEventName("diag_mb_package_sr_continue"));
                }
                String msg = "We will call you back in 24 hours on your registered mobile number to schedule your annual health check-up appointment.";
                diagnosticsActivityInstance.showSrDialog(msg);
            } else {
                if (diagnosticsActivityInstance.isAHCFLow) {
                    FAnalytics.logEvent(mContext,
                            FAnalytics.getEventName("ahc_mb_package_continue"));
                } else {
                    FAnalytics.logEvent(mContext,
                            FAnalytics.getEventName("diag_mb_package_continue"));
                }
                ((DiagnosticsActivity) this.requireActivity()).onFragmentChange(IFragmentCallback.FragmentType.MEDIBUDDY_CART, null);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // On every stop the location toolbar is hidden and the presenter is stopped, whether or
        // not the package request has finished.
        diagnosticsActivityInstance.rlToolbarLocaion.setVisibility(View.GONE);

        diagnosticsActivityInstance.diagnosticPresenter.stop();
    }

    @Override
    public void labTestClicked(String labName) {
        Bundle info = new Bundle();
        info.putString("policyNumber", UserPref.getInstance(mContext).getPolicyNumber());
        info.putString("memberId", UserPref.getInstance(mContext).getMemberId());

        Bundle pass = new Bundle();
        pass.putString("intent_msg2", labName);
        // The lab name reaches the test detail screen under the key "intent_msg2".
        diagnosticsActivityInstance.onFragmentChange(IFragmentCallback.FragmentType.TEST_DETAIL, pass);
    }

    @Override
    public void noItemFound(boolean isNoItemFound) {
        LabTestView.super.noItemFound(isNoItemFound);

    }

    @Override
    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void medibuddyPackageList(List<MedibuddyPackage> medbuddyPackageList) {
        // Results arriving after the fragment is detached are ignored.
        if (!isAdded())
            return;
        // New packages are appended to the shared list, not swapped in, and tv_package is shown
        // only when the list has at least one entry.
        list.addAll(medbuddyPackageList);
        diagnosticsActivityInstance.totalMedibuddyList = list;
        diagLabTestAdapter.setLabTestArray(list);

        if (list.size() > 0) {
            tv_package.setVisibility(View.VISIBLE);
        } else {
            tv_package.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSelectpackage(MedibuddyPackage selectedPackage, ArrayList<MedibuddyPackage> listSelectedPackages) {

        // The adapter's selection list decides the outcome: a non-empty list stores the given
        // package and shows the bottom sheet, and an empty one clears the stored package and hides
        // it.
        if (listSelectedPackages.size() > 0) {
            diagnosticsActivityInstance.SELECTED_MEDIBUDDY_PACKAGE = selectedPackage;
            rlBottomSheet.setVisibility(View.VISIBLE);
        } else {
            diagnosticsActivityInstance.SELECTED_MEDIBUDDY_PACKAGE = null;
            rlBottomSheet.setVisibility(View.GONE);
        }

    }

    @Override
    public void onPackageDetail(String id) {
        // The package id is handed over through the activity field PACKAGE_DETAIL, not a Bundle,
        // so the detail screen must read it from there.
        diagnosticsActivityInstance.PACKAGE_DETAIL = id;
        diagnosticsActivityInstance.onFragmentChange(IFragmentCallback.FragmentType.MEDIBUDDY_PACKAGE_DETAIL, null);
    }


    @Override
    public void onError(String error) {
        // Skips the message when the fragment is detached or has no view, because the presenter
        // can report an error after the screen is gone.
        if (!isAdded() || view == null)
            return;
        Utility.showErrorMessage(mContext, view, error);
    }
}
