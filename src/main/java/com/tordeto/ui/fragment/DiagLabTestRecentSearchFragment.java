/*
 * Provides the live test search screen opened from the lab test list. Typing three or more
 * characters sends the query, with the activity's selected city and type, to the activity's shared
 * presenter; results come back through labList, are sorted by name and shown by filter2, which
 * also handles empty results. Choosing a test reaches totalSelected, which stores the selection on
 * the activity and pops back. A static flag marks the screen as opened and is cleared by
 * DiagLabTestFragment when it resumes.
 */
package com.tordeto.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordeto.R;
import com.tordeto.adapter.DiagLabTestAdapter;
import com.tordeto.helper.Utility;
import com.tordeto.mvp.view.LabTestView;
import com.tordeto.network.model.DiagnosicAHC.inventory.LabTest;
import com.tordeto.receiver.ConnectivityReceiver;
import com.tordeto.ui.activity.DiagnosticsActivity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class DiagLabTestRecentSearchFragment extends BaseFragment implements LabTestView {

    ArrayList<LabTest> list = new ArrayList<>();
    @BindView(R.id.rv_lab_test2)
    RecyclerView rvLabtest;
    @BindView(R.id.loading_spinner)
    ProgressBar progressBar;

    @BindView(R.id.et_lab_search2)
    public EditText etLabSearch2;
    /**
     * Counts consecutive empty results starting at -1; filter2 resets it on any non-empty result.
     */
    int searchNotFound = -1;
    @BindView(R.id.tv_no_result_found)
    TextView tvNoResultFound;
    @BindView(R.id.card_view_search2)
    public CardView cardViewSearch2;
    private DiagLabTestAdapter diagLabTestAdapter2;
    LabTestView labView;
    private DiagnosticsActivity diagnosticsActivityInstance;
    /**
     * lastConstraint2 records the latest query passed to filter; lastConstraint is cleared on each
     * non-empty result.
     */
    CharSequence lastConstraint = "", lastConstraint2 = "";

    @BindView(R.id.recent)
    TextView tvRecent;
    List<LabTest> recentLabList;
    /**
     * Static, so it is shared across instances; set when the view is first created.
     */
    static boolean isLabTestSearchopened;
    public View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated and wired only once per instance; a returning fragment keeps its
        // view, listeners and adapter.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_diag_lab_test_recent, container, false);
            requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            ButterKnife.bind(this, view);
            mContext = getActivity();
            diagnosticsActivityInstance = (DiagnosticsActivity) getActivity();
            labView = this;
            // Starts as the activity's full list object; labList later replaces it with the latest
            // search result.
            list = diagnosticsActivityInstance.totalLabList;
            diagLabTestAdapter2 = new DiagLabTestAdapter(mContext, false);
            diagLabTestAdapter2.setiLabTestView(labView);
            diagLabTestAdapter2.setFromLabTestSearch(true);
            recentLabList = new ArrayList<>();
            // The adapter starts on the recent list, which is empty here, so the recent header is
            // hidden below.
            diagLabTestAdapter2.setLabTestArray((ArrayList<LabTest>) recentLabList);
            diagLabTestAdapter2.setSelectedLabListFromSearch(diagnosticsActivityInstance.selectedLabList);
            rvLabtest.setAdapter(diagLabTestAdapter2);

            etLabSearch2.requestFocus();
            Utility.openKeyBoard(mContext, etLabSearch2);
            if (recentLabList.size() == 0) {
                tvRecent.setVisibility(View.GONE);
            }
            isLabTestSearchopened = true;
            etLabSearch2.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence constraint, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence constraint, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable constraint) {
                    // Empty text shows the recent header only if there are recent tests; one or
                    // two characters change nothing; from three on every edit sends a search, e.g.
                    // "abc" sends one and "abcd" sends another.
                    if (constraint.length() == 0) {
                        if (recentLabList.size() > 0) {
                            tvRecent.setVisibility(View.VISIBLE);
                            tvRecent.setText(getString(R.string.recent));
                        } else tvRecent.setVisibility(View.GONE);
                    } else if (constraint.length() > 2) {
                        tvRecent.setVisibility(View.VISIBLE);
                        tvRecent.setText(getString(R.string.all_test));
                        filter(constraint.toString());
                    }
                }

            });
            etLabSearch2.setOnEditorActionListener((v, actionId, event) -> {
                // The keyboard's Done action closes the search by popping the back stack and
                // consumes the event; other actions pass through.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (getActivity().getSupportFragmentManager() != null) {

                        getActivity().getSupportFragmentManager().popBackStack();
                    }
                    return true;
                }
                return false;
            });
        }

        return view;
    }

    @Override
    public void onPause() {
        Utility.hideKeyboard(etLabSearch2, mContext);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        totalSelected(diagnosticsActivityInstance.selectedLabList, -1);
    }

    @Override
    void findView(View view) {

    }


    /**
     * Sends a request only when connected, re-registering this fragment as the presenter's
     * LabTestView since the list fragment registers itself too; the query is recorded even
     * offline.
     */
    void filter(String constraints) {
        if (ConnectivityReceiver.isConnected()) {
            progressBar.setVisibility(View.VISIBLE);
            diagnosticsActivityInstance.diagnosticPresenter.setLabTestView(this);
            String city = diagnosticsActivityInstance.SELECTED_CITY;
            diagnosticsActivityInstance.diagnosticPresenter.getTestList(constraints, city, diagnosticsActivityInstance.SELECTED_TYPE);
        }
        lastConstraint2 = constraints;
    }

    void filter2(ArrayList<LabTest> filterList) {
        if (filterList.size() == 0) {
            tvNoResultFound.setVisibility(View.VISIBLE);
            rvLabtest.setVisibility(View.GONE);
            // An empty result only replaces the shown list on every third consecutive miss
            searchNotFound++;
            // Starting from -1: the first miss makes it 0 and clears the shown list, the second
            // and third return early, the fourth (3) clears it again; on every miss the no-result
            // text already hides the list.
            if (searchNotFound % 3 != 0) return;

        } else {
            tvNoResultFound.setVisibility(View.GONE);
            rvLabtest.setVisibility(View.VISIBLE);

            searchNotFound = -1;
            lastConstraint = "";
        }
        diagLabTestAdapter2.setLabTestArray(filterList);
    }


    @Override
    public void onStop() {
        super.onStop();
        // Stops the presenter shared with the list fragment when this screen leaves view.
        diagnosticsActivityInstance.diagnosticPresenter.stop();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Key -1 (from onStart) only stores the selection; a key of 0 or more also hides the keyboard
     * and pops back to the previous screen.
     */
    @Override
    public void totalSelected(ArrayList<LabTest> list, int requestKey) {
        diagnosticsActivityInstance.selectedLabList = list;
        if (requestKey >= 0) {
            Utility.hideKeyboard(etLabSearch2, mContext);
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void labTestClicked(String name) {
    }

    @Override
    public void noItemFound(boolean isEmpty) {

    }

    @Override
    public void labList(List<LabTest> list) {

        // Results arriving after the fragment is detached are dropped; a null list shows a generic
        // error.
        if (!isAdded()) return;
        if (list == null) {
            onError(mContext.getResources().getString(R.string.something_went_wrong));
            return;
        }
        // The cast needs an ArrayList from the presenter; the list is sorted in place, so filter2
        // receives the same sorted object.
        this.list = (ArrayList<LabTest>) list;
        this.list.sort(Comparator.comparing(LabTest::getName));

        filter2((ArrayList<LabTest>) list);
    }

    @Override
    public void onError(String msg) {
        if (isAdded() && view != null) Utility.showErrorMessage(mContext, view, msg);
    }
}
