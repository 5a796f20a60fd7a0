/*
 * Shows the details of one diagnostic test. The fragment asks the host activity's presenter for
 * the test by id, and the presenter answers through the TestDetailView callbacks set,
 * hideProgressBar and onError. set fills an HTML overview, an optional interpretation and an
 * optional question/answer list, and it sets the activity's title. Three tabs and the nested
 * scroll view are kept in step both ways: picking a tab scrolls to its section, and scrolling
 * selects the tab whose section is visible. The host must be a DiagnosticsActivity, and the
 * arguments must hold the test ids under "intent_msg2" for a request to start.
 */
package com.tordeto.ui.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.tordeto.R;
import com.tordeto.adapter.TestDetailQuestAnsAdapter;
import com.tordeto.helper.Utility;
import com.tordeto.mvp.view.TestDetailView;
import com.tordeto.network.model.DiagnosicAHC.inventory.TestDetailResponse;
import com.tordeto.ui.activity.DiagnosticsActivity;
import com.tordeto.ui.customView.CustomNestedScrollView;
import com.tordeto.ui.customView.TextViewMx;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TestDetailsFragment extends BaseFragment implements TestDetailView {


    @BindView(R.id.rv_ahc_book_now)
    RecyclerView recyclerViewAHCBookNow;

    @BindView(R.id.tv_name)
    TextViewMx tvPackageName;
    @BindView(R.id.tabs)
    TabLayout tabLayout;

    @BindView(R.id.parent_scroll_view)
    CustomNestedScrollView parentScrollView;

    @BindView(R.id.text1)
    TextViewMx tvOverview;

    @BindView(R.id.text2)
    TextViewMx tvInterpretations;

    @BindView(R.id.rv_precations)
    RecyclerView rvPrecations;

    @BindView(R.id.tv_precations)
    TextViewMx tvConvcerns;

    @BindView(R.id.tv_testList)
    TextViewMx tvInterpretationsLabel;
    TestDetailQuestAnsAdapter testDetailQuestAnsAdapter;

    /**
     * Cast from getActivity at creation; it owns the presenter and the title view this fragment
     * writes to.
     */
    DiagnosticsActivity diagnosticsActivityInstance;

    @BindView(R.id.loading_spinner)
    ProgressBar progressBar;

    Context mContext;

    @Override
    void findView(View view) {

    }

    /**
     * Inflated once and reused, so later onCreateView calls on the same instance return it without
     * rebinding, adding the tabs again or requesting the details again.
     */
    public View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_tests_detail, container, false);
            // to keep screen on
            requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            this.mContext = getActivity();


            // Binding must come before initTabLayout, which uses the bound tab layout and scroll
            // view.
            ButterKnife.bind(this, view);

            initTabLayout();
            diagnosticsActivityInstance = (DiagnosticsActivity) getActivity();
            String testIds = getArguments().getString("intent_msg2");
            if (testIds != null) {
                progressBar.setVisibility(View.VISIBLE);
                // The view is registered before the request so that the presenter's callbacks
                // reach this fragment.
                diagnosticsActivityInstance.diagnosticPresenter.setTestDetailView(this);
                diagnosticsActivityInstance.diagnosticPresenter.testDetails(testIds);
            }
        }
        return view;
    }

    /**
     * Called only with a non-null FAQ list; an empty list leaves rvPrecations without an adapter
     * and hides the concerns label.
     */
    private void setList(TestDetailResponse list) {
        if (list.getFaqs() != null && list.getFaqs().size() != 0) {
            testDetailQuestAnsAdapter = new TestDetailQuestAnsAdapter(mContext, list.getFaqs());
            rvPrecations.setAdapter(testDetailQuestAnsAdapter);
        } else {
            tvConvcerns.setVisibility(View.GONE);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the shared presenter whenever this fragment stops.
        diagnosticsActivityInstance.diagnosticPresenter.stop();
    }

    private void initTabLayout() {
        List<String> listTabList = new ArrayList<>();
        listTabList.add("Overview");
        listTabList.add("Interpretations");
        listTabList.add("Concerns");

        for (String s : listTabList) {
            tabLayout.addTab(tabLayout.newTab().setText(s));
        }

        // Uses the selected position rather than the tab argument, and each case scrolls so the
        // section's top sits 10 px below the top edge; for example, a tvOverview.getTop() of 300
        // scrolls to y = 290.
        TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tabLayout.getSelectedTabPosition() == 0) {
                    parentScrollView.scrollTo(0, tvOverview.getTop() - 10);
                } else if (tabLayout.getSelectedTabPosition() == 1) {
                    parentScrollView.scrollTo(0, tvInterpretationsLabel.getTop() - 10);
                } else if (tabLayout.getSelectedTabPosition() == 2) {
                    parentScrollView.scrollTo(0, tvConvcerns.getTop() - 10);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };


        tabLayout.addOnTabSelectedListener(listener);

        // while the user scrolls, the tab follows the visible section instead of driving the scroll
        parentScrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            // The tab listener is detached while scrolling so the select() calls below don't
            // trigger scrollTo and fight the user's scroll; the scroll-stopped callback adds it
            // back.
            tabLayout.removeOnTabSelectedListener(listener);
            parentScrollView.startScrollerTask();
            Rect rect = new Rect();
            // The rect is overwritten by each getLocalVisibleRect call, and the checks run in
            // section order, so when several sections are visible the earliest one wins.
            parentScrollView.getHitRect(rect);
            if (tvOverview.getLocalVisibleRect(rect)) {
                Objects.requireNonNull(tabLayout.getTabAt(0)).select();
            } else if (tvInterpretationsLabel.getLocalVisibleRect(rect)) {
                Objects.requireNonNull(tabLayout.getTabAt(1)).select();
            } else if (tvConvcerns.getLocalVisibleRect(rect)) {
                Objects.requireNonNull(tabLayout.getTabAt(2)).select();
            }


        });

        // When the finger lifts, the scroll-stop detection is started again, and returning false
        // lets the scroll view still handle the touch.
        parentScrollView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP)
                parentScrollView.startScrollerTask();

            return false;
        });

        parentScrollView.setOnScrollStoppedListener(() -> {
            tabLayout.addOnTabSelectedListener(listener);
        });
    }

    @Override
    public void set(TestDetailResponse testDetailResponse) {
        // Nothing is shown unless the response has a description, even if its other parts are
        // present.
        if (testDetailResponse != null && testDetailResponse.getDescription() != null) {
            diagnosticsActivityInstance.tvTitle.setText(testDetailResponse.getName());
            // Versions above 24 parse the overview with the platform Html class, and older ones
            // use HtmlCompat in legacy mode.
            if (Build.VERSION.SDK_INT > 24) {
                tvOverview.setText(Html.fromHtml(testDetailResponse.getDescription(), Html.FROM_HTML_MODE_COMPACT));
            } else
                tvOverview.setText(androidx.core.text.HtmlCompat.fromHtml(testDetailResponse.getDescription(), androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY));
            if (testDetailResponse.getInterpretation() != null) {
                if (Build.VERSION.SDK_INT > 24)
                    tvInterpretations.setText(androidx.core.text.HtmlCompat.fromHtml(testDetailResponse.getInterpretation(), HtmlCompat.FROM_HTML_MODE_COMPACT));
                else tvInterpretations.setText(
                        androidx.core.text.HtmlCompat.fromHtml(
                                testDetailResponse.getInterpretation(), androidx.core.text.HtmlCompat.FROM_HTML_MODE_COMPACT
                        )
                );
                // The interpretations label is shown only when interpretation text arrived.
                tvInterpretationsLabel.setVisibility(View.VISIBLE);
            }

            if (testDetailResponse.getFaqs() != null) {
                setList(testDetailResponse);
                tvConvcerns.setVisibility(View.VISIBLE);
            }

        }
    }


    @Override
    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);

    }

    @Override
    public void onError(String error) {
        // Errors that arrive after the fragment is detached, or before its view exists, are
        // dropped.
        if (isAdded()) {
            if (view != null)
                Utility.showErrorMessage(mContext, view, error);
        }
    }


}
