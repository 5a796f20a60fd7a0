/*
 * Loads the diagnostic tests and packages offered for the selected city and member, lists them
 * with recommended ones first, and lets the user pick one. On first creation it registers with the
 * host activity's presenter as both lab-test view and order view. It then requests packages using
 * the member's gender and age, the product, the selected type, the policy sum insured and, in the
 * AHC flow, the available balance. The adapter reports picks through onSelectpackage, which stores
 * the package and its home-visit choice on the activity. The continue button then routes to the
 * visit cart or to lab selection, passing through a fasting prompt when the package calls for one.
 */
package com.tordeto.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordeto.R;
import com.tordeto.adapter.DiagVisitorPackageAdapter;
import com.tordeto.constants.Const;
import com.tordeto.database.UserPref;
import com.tordeto.dialog.AsDialog;
import com.tordeto.firebase.FAnalytics;
import com.tordeto.helper.Utility;
import com.tordeto.interfaces.IDialogCallback;
import com.tordeto.interfaces.IFragmentCallback;
import com.tordeto.model.TestsPackagesResponse;
import com.tordeto.mvp.view.LabTestView;
import com.tordeto.mvp.view.OrderView;
import com.tordeto.receiver.ConnectivityReceiver;
import com.tordeto.ui.activity.DiagnosticsActivity;

import java.util.ArrayList;
import java.util.Collections;

public class DiagVisitTestPackagesFragment extends BaseFragment implements LabTestView, OrderView {
    /**
     * Kept across onCreateView calls, so setup and the package request happen once per fragment
     * instance.
     */
    public View view;

    @BindView(R.id.rv_package)
    RecyclerView rv_package;
    @BindView(R.id.tv_select_lab)
    TextView tvSelectLab;
    @BindView(R.id.rl_search)
    public LinearLayout rlSearch;
    @BindView(R.id.tv_no_result_found)
    TextView tvNoResultFound;
    @BindView(R.id.ll_packages)
    LinearLayout ll_package;
    @BindView(R.id.loading_spinner)
    ProgressBar progressBar;

    /**
     * The same list the adapter is built with; it is later shared with the activity as
     * totalPackageList, and each response is appended to it.
     */
    ArrayList<TestsPackagesResponse.Package> packagelist = new ArrayList<>();
    Dialog mfastingDialog;
    private DiagnosticsActivity diagnosticsActivityInstance;
    LabTestView labView;
    private DiagVisitorPackageAdapter diagLabPackageAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_diag_test_packages, container, false);
            requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            ButterKnife.bind(this, view);
            mContext = getActivity();
            diagnosticsActivityInstance = (DiagnosticsActivity) requireActivity();
           // Lab choices left from any earlier pass through the flow are cleared when this screen
           // is first built.
           diagnosticsActivityInstance.selectedLabList.clear();
           if(diagnosticsActivityInstance.isAHCFLow) {
               FAnalytics.logEvent(mContext,FAnalytics.getEventName("ahc_new_test_loading"));
           }
           else {
               FAnalytics.logEvent(mContext,FAnalytics.getEventName("diag_new_test_loading"));
           }
            // The lab screen sets this to true when it opens; reset here because the flow is back
            // at package selection.
            diagnosticsActivityInstance.isLabScreenOpened = false;
            labView = DiagVisitTestPackagesFragment.this;
            diagLabPackageAdapter = new DiagVisitorPackageAdapter(mContext, packagelist,diagnosticsActivityInstance.isAHCFLow);
            diagLabPackageAdapter.setPackageView(this);
            // Hidden during setup; onResume shows it again unless the city is REST_OF_INDIA.
            diagnosticsActivityInstance.rlToolbarLocaion.setVisibility(View.GONE);
            rv_package.setAdapter(diagLabPackageAdapter);
            if (ConnectivityReceiver.isConnected()) {
                progressBar.setVisibility(View.VISIBLE);
                // totalLabList is cleared only when online, just before the new request.
                diagnosticsActivityInstance.totalLabList.clear();
                diagnosticsActivityInstance.diagnosticPresenter.setLabTestView(this);
                diagnosticsActivityInstance.diagnosticPresenter.setOrderView(this);
                // The button starts with the lab-selection text and switches to the continue text
                // once a package is picked.
                tvSelectLab.setText(getResources().getString(R.string.SELECT_LAB));
                // Any exception while gathering the parameters, such as missing member, policy or
                // AHC data, is logged and no request is sent.
                try {
                    // Age is measured against the server time stored in UserPref.
                    int age = Utility.getAgeFromDate(DiagnosticsActivity.member.getMEMBERDATEOFBIRTH(), UserPref.getInstance(mContext).getServerTime());
                    Integer availBalNCB;
                    // Only the AHC flow sends an available balance; the regular flow sends 0.
                    if(diagnosticsActivityInstance.isAHCFLow) {
                        availBalNCB = Integer.valueOf(Const.ahcDiagnosticData.getDIAGNOSTICS().getAvailableBalance());
                    }
                    else
                    {
                        availBalNCB = 0;
                    }
                    diagnosticsActivityInstance.diagnosticPresenter.getDiagnosticTestAndPackages(diagnosticsActivityInstance.selectedCityObject,
                            DiagnosticsActivity.member.getGENDER(),
                            String.valueOf(age), UserPref.getInstance(mContext).getProductId(),
                            diagnosticsActivityInstance.SELECTED_TYPE,
                                diagnosticsActivityInstance.policyDetail.getCONTRACTS().getContract().getSUMINSURED(),
                            availBalNCB);
                } catch (Exception e) {
                    Log.e("exception", e.getLocalizedMessage());
                }
            }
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
        if (DiagLabTestRecentSearchFragment.isLabTestSearchopened) {
            // Unlike on the lab screen, this flag is reset whether or not a connection is present.
            DiagLabTestRecentSearchFragment.isLabTestSearchopened = false;
        }
        // The location toolbar is hidden only when a city is set and its id matches REST_OF_INDIA
        // ignoring case; with no city set it is shown.
        if(diagnosticsActivityInstance.selectedCityObject != null && diagnosticsActivityInstance.selectedCityObject.getCityId().equalsIgnoreCase(diagnosticsActivityInstance.REST_OF_INDIA)) {
            diagnosticsActivityInstance.rlToolbarLocaion.setVisibility(View.GONE);
        }
        else {
            diagnosticsActivityInstance.rlToolbarLocaion.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @OnClick({R.id.tv_select_lab})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_select_lab:
                if(diagnosticsActivityInstance.isAHCFLow) {
                    FAnalytics.logEvent(mContext,FAnalytics.getEventName("ahc_new_test_continue_click"));
                }
                else {
                    FAnalytics.logEvent(mContext,FAnalytics.getEventName("diag_new_test_continue_click"));
                }
                // SELECTED_PACKAGE is read without a null check, so a package must have been
                // picked through onSelectpackage before this tap; a fasting value of "Yes", in any
                // case, brings up the prompt first.
                if (diagnosticsActivityInstance.SELECTED_PACKAGE.getFasting().equalsIgnoreCase("Yes")) {
                    showFastingDialog(diagnosticsActivityInstance.SELECTED_PACKAGE.getFastingMessage());
                } else{
                    // Home-visit packages go straight to the visit cart; other packages first need
                    // a lab picked on the lab-selection screen.
                    if(diagnosticsActivityInstance.IS_HOME_VISIT) {
                        diagnosticsActivityInstance.onFragmentChange(IFragmentCallback.FragmentType.DIAG_VISIT_CART, null);
                    }
                    else {
                        diagnosticsActivityInstance.onFragmentChange(IFragmentCallback.FragmentType.SELECT_VISITOR_LAB,null);

                    }
                }
                break;
        }
    }

    private void showFastingDialog(String message) {
        // Any button dismisses the dialog, but only BUTTON_OK continues, using the same routing as
        // onClick; onDialogCancel does nothing, so the user stays on this screen.
        mfastingDialog = AsDialog.showMessageDialog(mContext, "Prerequisite", message, true, new IDialogCallback() {
            @Override
            public void onButtonClick(int position, Object ob) {
                mfastingDialog.dismiss();
                if (position == IDialogCallback.BUTTON_OK) {
                    if(diagnosticsActivityInstance.IS_HOME_VISIT) {
                        diagnosticsActivityInstance.onFragmentChange(IFragmentCallback.FragmentType.DIAG_VISIT_CART, null);
                    }
                    else {
                        diagnosticsActivityInstance.onFragmentChange(IFragmentCallback.FragmentType.SELECT_VISITOR_LAB,null);

                    }
                }
            }

            @Override
            public void onDialogCancel() {

            }
        }, "Proceed", "Cancel");
        mfastingDialog.show();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The presenter is stopped each time this screen stops, not only on destroy as on the lab
        // screen; because the view is reused, onCreateView does not repeat the request when the
        // user returns.
        diagnosticsActivityInstance.rlToolbarLocaion.setVisibility(View.GONE);
        diagnosticsActivityInstance.diagnosticPresenter.stop();
    }


    @Override
    void findView(View view) {
    }

    @Override
    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void testsPackagesList(TestsPackagesResponse testsPackagesResponse) {
        if (!isAdded())
            return;
        // A null or empty package list hides the package section; a non-empty one is appended to
        // packagelist, so a repeated response adds to the entries already there.
        if (testsPackagesResponse.getPackages() != null && testsPackagesResponse.getPackages().size() > 0) {
            packagelist.addAll(testsPackagesResponse.getPackages());
            // recommended packages first
            Collections.sort(packagelist, (o1, o2) -> o2.getIsRecommended().compareToIgnoreCase(o1.getIsRecommended()));
            // The activity gets the same list object, not a copy, so later changes to packagelist
            // show through totalPackageList.
            diagnosticsActivityInstance.totalPackageList = packagelist;
            diagLabPackageAdapter.setLabTestArray(packagelist);
            ll_package.setVisibility(View.VISIBLE);
            // The continue button is shown once a recommended package is found; nothing in this
            // method hides it.
            for (int i=0;i<packagelist.size()-1;i++) {
                if(packagelist.get(i).getIsRecommended().equalsIgnoreCase("Yes")) {
                    tvSelectLab.setVisibility(View.VISIBLE);
                    break;
                }
            }
        } else {
            ll_package.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSelectpackage(TestsPackagesResponse.Package labTest, ArrayList<TestsPackagesResponse.Package> packagelist) {
        // The adapter passes its current selection list, which shadows the field here. A non-empty
        // list stores the tapped package and whether it is a home visit. An empty list clears both
        // and hides the button.
        if (packagelist.size() > 0) {
            diagnosticsActivityInstance.IS_HOME_VISIT = labTest.getHomeVisit().equalsIgnoreCase("Yes");
            tvSelectLab.setText(mContext.getResources().getString(R.string.btn_continue_text));
                diagnosticsActivityInstance.SELECTED_PACKAGE = labTest;
            tvSelectLab.setVisibility(View.VISIBLE);
        } else {
            tvSelectLab.setVisibility(View.GONE);
            diagnosticsActivityInstance.SELECTED_PACKAGE = null;
            diagnosticsActivityInstance.IS_HOME_VISIT = false;
        }
    }

    @Override
    public void onError(String message) {
        // Errors are shown against the root view only while the fragment is attached, so late
        // presenter callbacks are ignored.
        if (isAdded() && view != null) {
            Utility.showErrorMessage(mContext, view, message);
        }
    }

}
