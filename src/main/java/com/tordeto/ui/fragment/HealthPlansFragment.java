/*
 * Shows the diagnostic packages for the member chosen in the hosting DiagnosticsActivity and moves
 * the user on to the next booking step. onCreateView builds the view once and asks the activity's
 * presenter for tests and packages. The presenter answers through the LabTestView callbacks
 * testsPackagesList, hideProgressBar and onError. The selection callbacks onSelectpackage and
 * onClickedpackage store the chosen package, home-visit flag and clicked position on the activity
 * or in this fragment. Most state lives in activity fields, and requireActivity() is cast to
 * DiagnosticsActivity, so only that activity can host this fragment.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordeto.R;
import com.tordeto.adapter.HealthPlansAdapter;
import com.tordeto.constants.Const;
import com.tordeto.database.UserPref;
import com.tordeto.dialog.AsDialog;
import com.tordeto.firebase.FAnalytics;
import com.tordeto.helper.Utility;
import com.tordeto.interfaces.IDialogCallback;
import com.tordeto.interfaces.IFragmentCallback;
import com.tordeto.model.TestsPackagesResponse;
import com.tordeto.mvp.view.LabTestView;
import com.tordeto.network.model.DiagnosicAHC.inventory.LabTest;
import com.tordeto.receiver.ConnectivityReceiver;
import com.tordeto.ui.activity.DiagnosticsActivity;

import java.util.ArrayList;
import java.util.List;

public class HealthPlansFragment extends BaseFragment implements LabTestView {

    /**
     * Once set, onCreateView returns this view as it is, so inflating, binding and the package
     * request each happen only on the first call.
     */
    public View view;
    @BindView(R.id.ll_packages)
    LinearLayout ll_package;
    @BindView(R.id.loading_spinner)
    ProgressBar progressBar;
    @BindView(R.id.bottom_sheet)
    View rlBottomSheet;
    @BindView(R.id.tv_select_lab)
    TextView tvSelectLab;
    @BindView(R.id.rv_package)
    RecyclerView rv_package;
    Dialog fastingDialog;


    /**
     * One list that the adapter is given and the activity's totalPackageList points to after a
     * load; items are sorted in place and each carries its own selected flag.
     */
    ArrayList<TestsPackagesResponse.Package> packagelist = new ArrayList<>();
    HealthPlansAdapter adapter;
    /**
     * Adapter position of the last package opened for details; -1 means none, and a "selected"
     * result then leaves every item unselected.
     */
    int clickedPosition = -1;
    LabTestView labView;
    private DiagnosticsActivity diagnosticsActivityInstance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Updates the selection of the last clicked package when a "change" result arrives
        requireActivity().getSupportFragmentManager().setFragmentResultListener("change", requireActivity(), (requestKey, result) -> {
            // The listener only changes flags on packagelist and redraws nothing itself;
            // dataChanged passes the list and clickedPosition to the adapter.
            if (requestKey.equalsIgnoreCase("change")) {
                if (result.getBoolean("change")) {
                    if (result.getBoolean("selected")) {
                        // Example: with clickedPosition 2 in a list of 4, item 2 becomes selected
                        // and items 0, 1 and 3 become unselected, so at most one package is ever
                        // marked.
                        for (int i = 0; i < packagelist.size(); i++) {
                            if (clickedPosition == i) {
                                packagelist.get(i).setSelected(true);
                            } else {
                                packagelist.get(i).setSelected(false);
                            }
                        }
                    } else {
                        for (int i = 0; i < packagelist.size(); i++) {
                            packagelist.get(i).setSelected(false);
                        }
                    }
                }
            }
        });
    }

    public void dataChanged() {
        adapter.setNotifyData(packagelist, clickedPosition);
    }

    @Override
    void findView(View view) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the search screen's static open flag when this screen comes back to the front.
        if (DiagLabTestRecentSearchFragment.isLabTestSearchopened) {
            DiagLabTestRecentSearchFragment.isLabTestSearchopened = false;
        }
        // Hides the toolbar location row when the chosen city's id equals REST_OF_INDIA ignoring
        // case, and shows it otherwise; onStop hides it again when this screen leaves.
        if (diagnosticsActivityInstance.selectedCityObject != null && diagnosticsActivityInstance.selectedCityObject.getCityId().equalsIgnoreCase(diagnosticsActivityInstance.REST_OF_INDIA))
            diagnosticsActivityInstance.rlToolbarLocaion.setVisibility(View.GONE);
        else
            diagnosticsActivityInstance.rlToolbarLocaion.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_health_plans, container, false);
            // The keep-screen-on flag is added to the whole activity window, and nothing in this
            // class clears it.
            requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            ButterKnife.bind(this, view);
            mContext = getActivity();
            diagnosticsActivityInstance = ((DiagnosticsActivity) requireActivity());
            // Starts a fresh flow by clearing the activity's selected labs and marking the lab
            // screen as not opened.
            diagnosticsActivityInstance.selectedLabList.clear();
            if (diagnosticsActivityInstance.isAHCFLow) {
                FAnalytics.logEvent(mContext, FAnalytics.getEventName("ahc_new_test_loading"));
            } else {
                FAnalytics.logEvent(mContext, FAnalytics.getEventName("diag_new_test_loading"));
            }
            diagnosticsActivityInstance.isLabScreenOpened = false;
            labView = this;
            adapter = new HealthPlansAdapter(mContext, packagelist, this);
            adapter.setPackageView(this);
            diagnosticsActivityInstance.rlToolbarLocaion.setVisibility(View.GONE);
            rv_package.setAdapter(adapter);
            rlBottomSheet.setVisibility(View.GONE);

            // The request is only sent while connected; offline, the spinner stays hidden and the
            // package list stays empty, with no message from this method.
            if (ConnectivityReceiver.isConnected()) {
                progressBar.setVisibility(View.VISIBLE);
                diagnosticsActivityInstance.totalLabList.clear();
                diagnosticsActivityInstance.diagnosticPresenter.setLabTestView(this);
                try {
                    // Age is whole years from the member's birth date up to the stored server time
                    // and is sent as a string. In the AHC flow the available balance string is
                    // parsed as an integer, and other flows send 0.
                    int memberAge = Utility.getAgeFromDate(DiagnosticsActivity.member.getMEMBERDATEOFBIRTH(), UserPref.getInstance(mContext).getServerTime());
                    Integer availableBalance = diagnosticsActivityInstance.isAHCFLow ? Integer.valueOf(Const.ahcDiagnosticData.getDIAGNOSTICS().getAvailableBalance()) : 0;
                    diagnosticsActivityInstance.diagnosticPresenter.getDiagnosticTestAndPackages(diagnosticsActivityInstance.selectedCityObject, DiagnosticsActivity.member.getGENDER(), memberAge + "", UserPref.getInstance(mContext).getProductId(), diagnosticsActivityInstance.SELECTED_TYPE,
                            diagnosticsActivityInstance.policyDetail.getCONTRACTS().getContract().getSUMINSURED(), availableBalance);

                } catch (Exception e) {
                    // Any exception thrown while building or sending the request, such as a
                    // NumberFormatException from the balance parse, is only logged.
                    Log.e("exception", e.getLocalizedMessage());
                }
            }
        }
        return view;
    }

    @OnClick({R.id.tv_select_lab})
    public void onClick(@NonNull View view) {
        // The continue text sits in the bottom sheet, which onSelectpackage shows only after it
        // sets SELECTED_PACKAGE. A package whose fasting value is "Yes" in any case shows its
        // fasting message first. Otherwise home-visit packages go to the visit cart and all others
        // go to lab selection.
        if (view.getId() == R.id.tv_select_lab) {
            if (diagnosticsActivityInstance.isAHCFLow) {
                FAnalytics.logEvent(mContext, FAnalytics.getEventName("ahc_new_test_continue_click"));
            } else {
                FAnalytics.logEvent(mContext, FAnalytics.getEventName("diag_new_test_continue_click"));
            }
            if (diagnosticsActivityInstance.SELECTED_PACKAGE.getFasting().equalsIgnoreCase("Yes")) {
                showFastingDialog(diagnosticsActivityInstance.SELECTED_PACKAGE.getFastingMessage());
            } else {
                if (diagnosticsActivityInstance.IS_HOME_VISIT) {
                    diagnosticsActivityInstance.onFragmentChange(IFragmentCallback.FragmentType.DIAG_VISIT_CART, null);
                } else {
                    diagnosticsActivityInstance.onFragmentChange(IFragmentCallback.FragmentType.SELECT_VISITOR_LAB, null);
                }
            }
        }
    }

    private void showFastingDialog(String message) {
        // Shows the fasting message with Proceed and Cancel. Cancelling keeps the user here, and
        // onButtonClick dismisses the dialog and then routes with the same home-visit rule as
        // onClick.
        fastingDialog = AsDialog.showMessageDialog(mContext, Utility.getAppName(mContext), message, true, new IDialogCallback() {
            @Override
            public void onDialogCancel() {
            }

            @Override
            public void onButtonClick(int selection, Object data) {
                fastingDialog.dismiss();
                if (diagnosticsActivityInstance.IS_HOME_VISIT) {
                    diagnosticsActivityInstance.onFragmentChange(IFragmentCallback.FragmentType.DIAG_VISIT_CART, null);
                } else {
                    diagnosticsActivityInstance.onFragmentChange(IFragmentCallback.FragmentType.SELECT_VISITOR_LAB, null);
                }
            }
        }, "Proceed", "Cancel");
        fastingDialog.show();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the toolbar location row while other screens are shown; onResume decides its
        // visibility again on return.
        diagnosticsActivityInstance.rlToolbarLocaion.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the presenter's pending work so callbacks do not arrive once this screen is
        // destroyed. The kept view loads only once, so the request must survive a stop.
        if (diagnosticsActivityInstance != null) {
            diagnosticsActivityInstance.diagnosticPresenter.stop();
        }
    }

    @Override
    public void labTestClicked(String labTestObject) {
        if (diagnosticsActivityInstance.isAHCFLow) {
            FAnalytics.logEvent(mContext, FAnalytics.getEventName("ahc_new_test_click"));
        } else {
            FAnalytics.logEvent(mContext, FAnalytics.getEventName("diag_new_test_detail_click"));
        }
        Bundle bundle = new Bundle();
        // Passes the clicked test string under the key intent_msg2 with the TEST_DETAIL change.
        bundle.putString("intent_msg2", labTestObject);
        diagnosticsActivityInstance.onFragmentChange(IFragmentCallback.FragmentType.TEST_DETAIL, bundle);
    }

    @Override
    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void labList(List<LabTest> list) {
    }

    @Override
    public void testsPackagesList(TestsPackagesResponse testsPackagesResponse) {
        // The presenter may answer after the fragment is detached, when views and resources can no
        // longer be used, so the result is dropped.
        if (!isAdded()) {
            return;
        }
        if (testsPackagesResponse.getPackages() != null && testsPackagesResponse.getPackages().size() > 0) {
            // Packages are appended to any already present, then sorted by isRecommended in
            // descending order ignoring case. For example, "Yes" sorts before "No" because 'y'
            // comes after 'n'. List.sort is stable, so the server order holds within each group.
            packagelist.addAll(testsPackagesResponse.getPackages());
            packagelist.sort((lhs, rhs) -> rhs.getIsRecommended().compareToIgnoreCase(lhs.getIsRecommended()));
            // The activity gets this same list object, so selection flags set later on packagelist
            // are also seen through totalPackageList.
            diagnosticsActivityInstance.totalPackageList = packagelist;
            adapter.setLabTestArray(packagelist);
            ll_package.setVisibility(View.VISIBLE);
        } else {
            ll_package.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSelectpackage(TestsPackagesResponse.Package option, ArrayList<TestsPackagesResponse.Package> packages) {
        // A non-empty list means a package is chosen, so its home-visit value ("Yes" in any case)
        // and the package itself are stored for onClick and later screens. An empty list clears
        // both and hides the continue sheet.
        if (packages.size() > 0) {
            diagnosticsActivityInstance.IS_HOME_VISIT = option.getHomeVisit().equalsIgnoreCase("Yes");
            tvSelectLab.setText(mContext.getResources().getString(R.string.btn_continue_texts));
            diagnosticsActivityInstance.SELECTED_PACKAGE = option;
            rlBottomSheet.setVisibility(View.VISIBLE);
        } else {
            diagnosticsActivityInstance.SELECTED_PACKAGE = null;
            diagnosticsActivityInstance.IS_HOME_VISIT = false;

            rlBottomSheet.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickedpackage(TestsPackagesResponse.Package option, ArrayList<TestsPackagesResponse.Package> packages, int adapterPosition) {
        // Remembers the position so that a later "change" result marks this package as the
        // selected one.
        clickedPosition = adapterPosition;
        diagnosticsActivityInstance.PACKAGE_DETAILS = option;
        diagnosticsActivityInstance.onFragmentChange(IFragmentCallback.FragmentType.DIAG_TEST_PACKAGES_DETAILS, null);
    }

    @Override
    public void onError(String errorResponse) {
        // Shows the error only while the fragment is attached and has a view, because a late
        // presenter error would otherwise reach a missing context or view.
        if (isAdded() && view != null) {
            Utility.showErrorMessage(mContext, view, errorResponse);
        }
    }
}
