/*
 * Shows the diagnostics test list inside DiagnosticsActivity and lets the user pick tests before
 * going on to lab selection. On first view creation it builds a JSON request from the activity's
 * member and policy data and asks the activity's shared presenter for popular tests. The presenter
 * answers through labList, which sorts the tests and publishes them as the activity's
 * totalLabList. The adapter reports selection changes through totalSelected, which stores them as
 * the activity's selectedLabList and switches the list and bottom sheet between the selected and
 * full views, while the lifecycle callbacks re-sync the adapter each time the fragment comes back.
 */
package com.tordeto.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordeto.R;
import com.tordeto.adapter.DiagLabTestAdapter;
import com.tordeto.database.UserPref;
import com.tordeto.firebase.FAnalytics;
import com.tordeto.helper.Utility;
import com.tordeto.interfaces.IFragmentCallback;
import com.tordeto.model.SrResponse;
import com.tordeto.mvp.view.LabTestView;
import com.tordeto.mvp.view.OrderView;
import com.tordeto.network.model.DiagnosicAHC.inventory.LabTest;
import com.tordeto.receiver.ConnectivityReceiver;
import com.tordeto.ui.activity.DiagnosticsActivity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;

public class DiagLabTestFragment extends BaseFragment implements LabTestView, OrderView {

    /**
     * Holds the last list delivered by labList; after a result it is the same object as the
     * activity's totalLabList.
     */
    ArrayList<LabTest> list = new ArrayList<>();
    @BindView(R.id.rv_lab_test)
    RecyclerView rvLabtest;
    @BindView(R.id.bottom_sheet)
    View rlBottomSheet;
    @BindView(R.id.tv_select_lab)
    TextView tvSelectLab;

    @BindView(R.id.tv_totat_selected)
    TextView tvTotalSected;
    @BindView(R.id.et_lab_search)
    public EditText etLabSearch;
    @BindView(R.id.tested)
    TextView tvSelectedTest;
    @BindView(R.id.rl_search)
    public LinearLayout rlSearch;
    @BindView(R.id.tv_no_result_found)
    TextView tvNoResultFound;
    @BindView(R.id.card_view_search)
    CardView card_view_search;
    @BindView(R.id.pathologyTestText)
    TextView pathologyTestText;
    private DiagLabTestAdapter diagLabTestAdapter;
    LabTestView labView;
    @BindView(R.id.ll_ahc)
    LinearLayout ll_ahc;
    @BindView(R.id.loading_spinner)
    ProgressBar progressBar;
    /**
     * Cached cast of the host activity; every callback reads the shared lists, flow flag and
     * presenter through it, so it must be set in onCreateView before any of them run.
     */
    private DiagnosticsActivity diagnosticsActivityInstance;
    /**
     * Kept across view re-creation: onCreateView inflates and binds only while this is null, so a
     * fragment returning from the back stack reuses its view and skips all setup.
     */
    public View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_diag_lab_test, container, false);
            requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            ButterKnife.bind(this, view);
            mContext = getActivity();
            diagnosticsActivityInstance = (DiagnosticsActivity) requireActivity();
            // A new instance starts with no selected tests; the clear happens before the list is
            // handed to the adapter.
            diagnosticsActivityInstance.selectedLabList.clear();

            if (diagnosticsActivityInstance.isAHCFLow) {
                FAnalytics.logEvent(mContext, FAnalytics.getEventName("ahc_1mg_test_loading"));
            } else {
                FAnalytics.logEvent(mContext, FAnalytics.getEventName("diag_1mg_test_loading"));
            }
            diagnosticsActivityInstance.isLabScreenOpened = false;
            labView = this;
            diagLabTestAdapter = new DiagLabTestAdapter(mContext, false);
            diagLabTestAdapter.setSelectedLabListFromSearch(diagnosticsActivityInstance.selectedLabList);
            diagLabTestAdapter.setiLabTestView(this);
            rvLabtest.setAdapter(diagLabTestAdapter);
            rlBottomSheet.setVisibility(View.GONE);
            // Offline, no request is sent and the flow-specific button text, search card and AHC
            // block keep their layout defaults; nothing in this method retries later.
            if (ConnectivityReceiver.isConnected()) {
                progressBar.setVisibility(View.VISIBLE);
                diagnosticsActivityInstance.totalLabList.clear();
                // The presenter belongs to the activity and is shared with the search fragment, so
                // this fragment registers itself as both views before requesting; labList and
                // srCreated then arrive here.
                diagnosticsActivityInstance.diagnosticPresenter.setLabTestView(this);
                diagnosticsActivityInstance.diagnosticPresenter.setOrderView(this);

                // The AHC flow hides search, labels the button Continue and shows the AHC block;
                // the other flow shows search and the selected-tests header and labels the button
                // for lab selection.
                if (diagnosticsActivityInstance.isAHCFLow) {
                    tvSelectLab.setText(getResources().getString(R.string.txt_continue));
                    card_view_search.setVisibility(View.GONE);
                    tvSelectedTest.setVisibility(View.GONE);
                    ll_ahc.setVisibility(View.VISIBLE);
                } else {
                    tvSelectLab.setText(getResources().getString(R.string.SELECT_LAB));
                    card_view_search.setVisibility(View.VISIBLE);
                    ll_ahc.setVisibility(View.GONE);
                    tvSelectedTest.setVisibility(View.VISIBLE);


                }
                getTestList();

            }

            // Focusing the search box does not search here; it switches to the recent-search
            // fragment, which takes the typing.
            etLabSearch.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    diagnosticsActivityInstance.onFragmentChange(IFragmentCallback.FragmentType.RECENT_LABTEST, null);
                }
            });
        }
        return view;
    }

    /**
     * Builds the request from the activity's static member, its policy details and the stored
     * policy number, then asks the presenter for the popular test list. Any exception while
     * reading these values, such as a missing nested policy object, is only logged and no request
     * is made.
     */
    private void getTestList() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("dob", DiagnosticsActivity.member.getMEMBERDATEOFBIRTH());
            jsonObject.put("policyNumber", UserPref.getInstance(mContext).getPolicyNumber());
            jsonObject.put("mobile", diagnosticsActivityInstance.policyDetail.getPHONENO1());
            jsonObject.put("memberId", DiagnosticsActivity.member.getMEMBERNO());
            jsonObject.put("plan_name", "Individual");
            jsonObject.put("policy_name", diagnosticsActivityInstance.policyDetail.getPLANS().getPlan().getPRODUCT_NAME());
            jsonObject.put("product_id", diagnosticsActivityInstance.policyDetail.getConditionHandler().getApp_product_id());
            jsonObject.put("sum_assured", diagnosticsActivityInstance.policyDetail.getCONTRACTS().getContract().getSUMINSURED());
            jsonObject.put("gender", DiagnosticsActivity.member.getGENDER());
            jsonObject.put("productName", diagnosticsActivityInstance.policyDetail.getConditionHandler().getProduct_name());
            jsonObject.put("productVersion", diagnosticsActivityInstance.policyDetail.getConditionHandler().version_number);
            jsonObject.put("productVariant", diagnosticsActivityInstance.policyDetail.getConditionHandler().getVariant());
            jsonObject.put("type", diagnosticsActivityInstance.SELECTED_TYPE);

            diagnosticsActivityInstance.diagnosticPresenter.getPopularAhcTestList(jsonObject);
        } catch (Exception e) {
            Log.e("exception", e.getLocalizedMessage());
        }
    }

    private void showConfirmationDialog() {
        String text = "Since you’ve selected both lab visit & home test, we will get in touch with you on your registered mobile number to schedule your appointment.";

        ((DiagnosticsActivity) requireActivity()).showSrDialog(text);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Outside the AHC flow the list shows only the selected tests when there are any,
        // otherwise the full sorted list; the AHC flow leaves the list to onStart and labList.
        if (!diagnosticsActivityInstance.isAHCFLow) {
            if (diagnosticsActivityInstance.selectedLabList.size() > 0) {
                diagLabTestAdapter.setLabTestArray(diagnosticsActivityInstance.selectedLabList);
            } else {
                diagLabTestAdapter.setLabTestArray(diagnosticsActivityInstance.totalLabList);
            }
            diagLabTestAdapter.setSelectedLabList(diagnosticsActivityInstance.selectedLabList);
        }
        if (DiagLabTestRecentSearchFragment.isLabTestSearchopened) {
            DiagLabTestRecentSearchFragment.isLabTestSearchopened = false;
        }
        diagnosticsActivityInstance.rlToolbarLocaion.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        diagnosticsActivityInstance.updateHeader();
        // Re-applies the current selection with key -1 so count, hint and bottom sheet match
        // selectedLabList; in the AHC flow the full list is set first, because totalSelected only
        // swaps lists outside that flow.
        if (!diagnosticsActivityInstance.isAHCFLow)
            totalSelected(diagnosticsActivityInstance.selectedLabList, -1);
        else {
            diagLabTestAdapter.setLabTestArray(diagnosticsActivityInstance.totalLabList);
            totalSelected(diagnosticsActivityInstance.selectedLabList, -1);
        }

    }

    @Override
    void findView(View view) {

    }

    /**
     * Handles the select-lab or Continue button: clears the activity's inventory list, then
     * switches to the lab selection screen.
     */
    @OnClick(R.id.tv_select_lab)
    public void onClick(View view) {


        if (view.getId() == R.id.tv_select_lab) {
            if (diagnosticsActivityInstance.isAHCFLow) {
                FAnalytics.logEvent(mContext, FAnalytics.getEventName("ahc_1mg_test_continue_click"));
            } else {
                FAnalytics.logEvent(mContext, FAnalytics.getEventName("diag_1mg_test_continue_click"));
            }
            diagnosticsActivityInstance.inventorylist.clear();
            diagnosticsActivityInstance.onFragmentChange(IFragmentCallback.FragmentType.SELECT_LAB, null);

        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // Hides the location toolbar that onResume showed and stops the presenter shared with the
        // search fragment.
        diagnosticsActivityInstance.rlToolbarLocaion.setVisibility(View.GONE);
        diagnosticsActivityInstance.diagnosticPresenter.stop();
    }


    @Override
    public void labList(List<LabTest> list) {
        // Runs before the isAdded check, so the pathology text is refreshed even when the rest of
        // the result is dropped.
        manageLabBookingText();
        if (!isAdded()) return;
        if (list == null) {
            onError(mContext.getResources().getString(R.string.something_went_wrong));
            return;
        }
        // The cast requires the presenter to deliver an ArrayList; sorting by name is in place (a
        // null name would throw), and the sorted object becomes the activity's totalLabList.
        this.list = (ArrayList<LabTest>) list;
        this.list.sort(Comparator.comparing(LabTest::getName));
        diagnosticsActivityInstance.totalLabList = this.list;

        diagLabTestAdapter.setLabTestArray(this.list);
    }

    private void manageLabBookingText() {
        // The booking text appears only in the AHC flow with the stored pathology status set;
        // otherwise it is hidden.
        if (diagnosticsActivityInstance.isAHCFLow && UserPref.getInstance(mContext).getPathologyStatus()) {
            pathologyTestText.setVisibility(View.VISIBLE);
            pathologyTestText.setOnClickListener(v -> showConfirmationDialog());
            // The span offsets below are fixed character positions in this sentence, so any change
            // to the wording needs them recomputed.
            SpannableString ss = new SpannableString("The app only offers booking for home sample collection. Click here to schedule combination of blood, Radiology and Non-invasive cardiology tests.");
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(true);
                }

                @Override
                public void onClick(View widget) {
                }
            };

            // Underline the "Click here" part of the text
            ss.setSpan(clickableSpan, 55, 66, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            pathologyTestText.setText(ss);
            pathologyTestText.setMovementMethod(LinkMovementMethod.getInstance());
            pathologyTestText.setHighlightColor(Color.BLUE);
        } else pathologyTestText.setVisibility(View.GONE);
    }


    /**
     * Called by the adapter on selection changes and by onStart with key -1; the key is not used
     * here. Example: 3 selected tests give "3 tests selected", the "Add more tests" hint and a
     * visible sheet; 0 hides the sheet and restores the full list outside the AHC flow.
     */
    @Override
    public void totalSelected(ArrayList<LabTest> selectedList, int requestKey) {
        // Stores the caller's list object as the activity's selection, so both fragments then work
        // on that same list.
        diagnosticsActivityInstance.selectedLabList = selectedList;
        if (selectedList.size() > 0) {
            etLabSearch.setHint("Add more tests");
            rlBottomSheet.setVisibility(View.VISIBLE);
            tvTotalSected.setText(selectedList.size() + (selectedList.size() == 1 ? " test selected" : " tests selected"));
            if (!diagnosticsActivityInstance.isAHCFLow) {
                diagLabTestAdapter.setLabTestArray(diagnosticsActivityInstance.selectedLabList);
            }
        } else {
            etLabSearch.setHint("Search tests");
            rlBottomSheet.setVisibility(View.GONE);
            if (!diagnosticsActivityInstance.isAHCFLow) {
                diagLabTestAdapter.setLabTestArray(diagnosticsActivityInstance.totalLabList);
            }
        }
        if (selectedList.size() > 0) {
            tvSelectedTest.setText(getString(R.string.selected_test));
        } else {
            tvSelectedTest.setText(getString(R.string.popular_tests));
        }


        diagLabTestAdapter.setSelectedLabList(diagnosticsActivityInstance.selectedLabList);

    }

    @Override
    public void labTestClicked(String name) {
        if (diagnosticsActivityInstance.isAHCFLow) {
            FAnalytics.logEvent(mContext, FAnalytics.getEventName("ahc_1mg_test_click"));
        } else {
            FAnalytics.logEvent(mContext, FAnalytics.getEventName("diag_1mg_test_detail_click"));
        }
        Bundle bundle = new Bundle();
        bundle.putString("intent_msg2", name);
        diagnosticsActivityInstance.onFragmentChange(IFragmentCallback.FragmentType.TEST_DETAIL, bundle);
    }


    @Override
    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * A null response leaves the screen unchanged; any other moves to the AHC lab confirmation
     * screen.
     */
    @Override
    public void srCreated(SrResponse response) {
        if (response != null) {
            diagnosticsActivityInstance.onFragmentChange(IFragmentCallback.FragmentType.AHC_LAB_CONFIRMATION, null);
        }
    }

    /**
     * Errors are shown only while the fragment is attached and its view exists, so presenter
     * callbacks arriving after detaching are ignored.
     */
    @Override
    public void onError(String msg) {
        if (isAdded() && view != null) Utility.showErrorMessage(mContext, view, msg);
    }


}
