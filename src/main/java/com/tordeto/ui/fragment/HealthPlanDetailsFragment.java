/*
 * Shows the details of the package held in the host DiagnosticsActivity's PACKAGE_DETAILS and lets
 * the user select or deselect it for booking. onCreateView fills the views once, then wires three
 * click handlers: Book Now toggles selection, See more expands the description, and the
 * bottom-sheet button logs an event and moves on to the next screen. Selection state lives in two
 * places that the handlers keep in step: the local isSelected flag and the activity's
 * SELECTED_PACKAGE and IS_HOME_VISIT fields. A change is announced to other screens as a "change"
 * fragment result on the activity's fragment manager. Packages flagged inconvenient or fasting go
 * through a confirmation dialog first.
 */
package com.tordeto.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.tordeto.R;
import com.tordeto.adapter.TestInPackagesAdapter;
import com.tordeto.dialog.AsDialog;
import com.tordeto.firebase.FAnalytics;
import com.tordeto.helper.Utility;
import com.tordeto.interfaces.IDialogCallback;
import com.tordeto.interfaces.IFragmentCallback;
import com.tordeto.model.TestsPackagesResponse;
import com.tordeto.ui.activity.DiagnosticsActivity;

public class HealthPlanDetailsFragment extends BaseFragment {
    @BindView(R.id.txtSeeMore)
    TextView txtSeeMore;
    @BindView(R.id.tvPackageDetail)
    TextView tvPackageDetail;
    @BindView(R.id.tv_title)
    TextView tvTestName;
    @BindView(R.id.txtPreparedValue)
    TextView txtPreparedValue;
    @BindView(R.id.tv_recommended)
    TextView tv_recommended;
    @BindView(R.id.rlBookNow)
    RelativeLayout rlBookNow;
    @BindView(R.id.btnBookNow)
    TextView btnBookNow;
    @BindView(R.id.linearTestInclude)
    LinearLayout linearTestInclude;
    @BindView(R.id.rv_tests)
    RecyclerView rv_tests;
    @BindView(R.id.txtTestIncludedIn)
    TextView txtTestIncludedIn;
    /**
     * Root view cached across onCreateView calls, so inflation, binding and listener setup run
     * only once per fragment instance.
     */
    View view;
    @BindView(R.id.txtNoOfTextValue)
    TextView txtNoOfTextValue;
    /**
     * Kept in fields so that each dialog's own button callback can dismiss it.
     */
    Dialog mFastingDialog,mInconvenientDialog;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.bottom_sheet)
    View rlBottomSheet;
    @BindView(R.id.tv_select_lab)
    TextView tvSelectLab;
    @BindView(R.id.txtBookedThis)
    TextView tvStatus;
    @BindView(R.id.txtReportExpect)
    TextView txtReportExpect;
    @BindView(R.id.txtSampleRequiredValue)
    TextView txtSampleRequiredValue;
    @BindView(R.id.imgBanner)
    ImageView imgBanner;
    /**
     * Whether the description shows in full (true) or is clipped to three lines (false).
     */
    Boolean isExpanded = false;
    /**
     * Mirrors whether this screen's package is the activity's SELECTED_PACKAGE; it drives the Book
     * Now toggle and the button styling.
     */
    Boolean isSelected = false;
    private DiagnosticsActivity diagnosticsActivityInstance;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On later calls, such as returning from the back stack, the existing view is returned
        // unchanged.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_health_plan_details, container, false);
            ButterKnife.bind(this, view);
            mContext = getActivity();

            // Throws ClassCastException if the fragment is hosted by any activity other than
            // DiagnosticsActivity.
            diagnosticsActivityInstance = (DiagnosticsActivity) requireActivity();

            tvTestName.setText(diagnosticsActivityInstance.PACKAGE_DETAILS.getPackageName());
            txtPreparedValue.setText(diagnosticsActivityInstance.PACKAGE_DETAILS.getFastingMessage());
            tvPackageDetail.setText(diagnosticsActivityInstance.PACKAGE_DETAILS.getPackageDescription());
            // Only the value "Yes", in any letter case, shows the recommended tag.
            if (diagnosticsActivityInstance.PACKAGE_DETAILS.getIsRecommended().equalsIgnoreCase("Yes")) {
                tv_recommended.setVisibility(View.VISIBLE);
            } else {
                tv_recommended.setVisibility(View.GONE);
            }
            // An empty value leaves the text the layout already holds.
            if (!diagnosticsActivityInstance.PACKAGE_DETAILS.getBookingCount().isEmpty()) {
                tvStatus.setText(diagnosticsActivityInstance.PACKAGE_DETAILS.getBookingCount());
            }
            if (!diagnosticsActivityInstance.PACKAGE_DETAILS.getExpectedTimeMessage().isEmpty()) {
                txtReportExpect.setText(diagnosticsActivityInstance.PACKAGE_DETAILS.getExpectedTimeMessage());
            }
            if (!diagnosticsActivityInstance.PACKAGE_DETAILS.getSampleRequired().isEmpty()) {
                txtSampleRequiredValue.setText(diagnosticsActivityInstance.PACKAGE_DETAILS.getSampleRequired());
            }

            if (diagnosticsActivityInstance.PACKAGE_DETAILS.getTestCovered() != null &&
                    diagnosticsActivityInstance.PACKAGE_DETAILS.getTestCovered().size() > 0) {
                linearTestInclude.setVisibility(View.VISIBLE);
                view1.setVisibility(View.VISIBLE);
                // For example, three covered tests give "3 Tests" here and "3 " followed by the
                // test_include_in string in the line below.
                txtNoOfTextValue.setText(diagnosticsActivityInstance.PACKAGE_DETAILS.getTestCovered().size() + " Tests");
                txtTestIncludedIn.setText(diagnosticsActivityInstance.PACKAGE_DETAILS.getTestCovered().size() + " " + getResources().getString(R.string.test_include_in));
                /*******************Display List of Tests included in Health Plan********************/
                TestInPackagesAdapter adapter = new TestInPackagesAdapter(mContext, diagnosticsActivityInstance.PACKAGE_DETAILS.getTestCovered());
                rv_tests.setAdapter(adapter);
            } else {
                view1.setVisibility(View.GONE);
                // A null or empty list shows "0 Test". linearTestInclude keeps the visibility set
                // in the layout.
                txtNoOfTextValue.setText((diagnosticsActivityInstance.PACKAGE_DETAILS.getTestCovered() == null ? 0 : diagnosticsActivityInstance.PACKAGE_DETAILS.getTestCovered().size()) + " Test");
            }


            // Sets the starting button style and bottom-sheet visibility from the activity's
            // current selection, using the package type's equals.
            if (diagnosticsActivityInstance.PACKAGE_DETAILS.equals(diagnosticsActivityInstance.SELECTED_PACKAGE)) {
                rlBookNow.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_bg_selected));
                btnBookNow.setText("Selected");
                btnBookNow.setTextColor(ContextCompat.getColor(mContext, R.color.revamp_orange));
                rlBottomSheet.setVisibility(View.VISIBLE);
                isSelected = true;
            } else {
                rlBookNow.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_bg_unselected));
                btnBookNow.setText("Book Now");
                btnBookNow.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                rlBottomSheet.setVisibility(View.GONE);
                isSelected = false;
            }

            // The placeholder drawable shows while the image loads.
            Glide.with(mContext).load(diagnosticsActivityInstance.PACKAGE_DETAILS.getImageUrl())

                    .placeholder(R.drawable.niva_one_new).into(imgBanner);

            txtSeeMore.setText(Html.fromHtml(getResources().getString(R.string.see_more), Html.FROM_HTML_MODE_COMPACT));

            // Packages marked inconvenient can only be selected through the confirmation dialog,
            // and tapping them again once selected does nothing. All other packages toggle
            // directly.
            rlBookNow.setOnClickListener(view -> {
                if (diagnosticsActivityInstance.PACKAGE_DETAILS.getIsInconvenient().equalsIgnoreCase("Yes")) {
                    if (!isSelected) {
                        displayInconvenientDialog(diagnosticsActivityInstance.PACKAGE_DETAILS);
                    }
                } else {
                    // Deselecting clears the activity's selection and home-visit flag and hides
                    // the bottom sheet.
                    if (isSelected) {
                        isSelected = false;
                        btnBookNow.setText("Book Now");
                        btnBookNow.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
                        rlBookNow.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_bg_unselected));
                        diagnosticsActivityInstance.SELECTED_PACKAGE = null;
                        diagnosticsActivityInstance.IS_HOME_VISIT = false;
                        rlBottomSheet.setVisibility(View.GONE);

                    } else {
                        isSelected = true;
                        btnBookNow.setText("Selected");
                        btnBookNow.setTextColor(ContextCompat.getColor(requireContext(), R.color.revamp_orange));
                        rlBookNow.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_bg_selected));
                        // Home visit is true only when the package's home-visit value is "Yes",
                        // ignoring case. That flag later picks the cart screen over lab selection.
                        diagnosticsActivityInstance.IS_HOME_VISIT = diagnosticsActivityInstance.PACKAGE_DETAILS.getHomeVisit().equalsIgnoreCase("Yes");
                        tvSelectLab.setText(mContext.getResources().getString(R.string.btn_continue_texts));
                        diagnosticsActivityInstance.SELECTED_PACKAGE = diagnosticsActivityInstance.PACKAGE_DETAILS;
                        rlBottomSheet.setVisibility(View.VISIBLE);

                    }
                    // The "selected" flag holds the state after the toggle. For example,
                    // deselecting sends change=true and selected=false.
                    Bundle res = new Bundle();
                    res.putBoolean("change", true);
                    res.putBoolean("selected", isSelected);
                    requireActivity().getSupportFragmentManager().setFragmentResult("change", res);
                }
            });

            // Each tap flips between three lines ending in an ellipsis and unlimited lines, and
            // swaps the link text between see_more and see_less.
            txtSeeMore.setOnClickListener(view -> {
                if (isExpanded) {
                    isExpanded = false;
                    tvPackageDetail.setMaxLines(3);
                    tvPackageDetail.setEllipsize(TextUtils.TruncateAt.END);
                    txtSeeMore.setText(Html.fromHtml(getResources().getString(R.string.see_more), Html.FROM_HTML_MODE_COMPACT));
                } else {
                    isExpanded = true;
                    tvPackageDetail.setMaxLines(Integer.MAX_VALUE);
                    tvPackageDetail.setEllipsize(null);
                    txtSeeMore.setText(Html.fromHtml(getResources().getString(R.string.see_less), Html.FROM_HTML_MODE_COMPACT));
                }
            });

            // The analytics event name depends on which flow the activity is in. Navigation
            // follows the event.
            tvSelectLab.setOnClickListener(view -> {
                if (diagnosticsActivityInstance.isAHCFLow)
                    FAnalytics.logEvent(mContext, FAnalytics.getEventName("ahc_new_test_continue_click"));
                else
                    FAnalytics.logEvent(mContext, FAnalytics.getEventName("diag_new_test_continue_click"));

                // The bottom sheet holding this button is shown only while a package is selected,
                // so SELECTED_PACKAGE is expected to be set here. Fasting packages pause for
                // confirmation before the same routing as below.
                if (diagnosticsActivityInstance.SELECTED_PACKAGE.getFasting().equalsIgnoreCase("Yes")) {
                    showFastingDialog(diagnosticsActivityInstance.SELECTED_PACKAGE.getFastingMessage());
                } else if (diagnosticsActivityInstance.IS_HOME_VISIT) {
                    diagnosticsActivityInstance.onFragmentChange(IFragmentCallback.FragmentType.DIAG_VISIT_CART, null);
                } else {
                    diagnosticsActivityInstance.onFragmentChange(IFragmentCallback.FragmentType.SELECT_VISITOR_LAB, null);
                }
            });
        }
        return view;
    }

    /**
     * Shows the fasting message with Proceed/Cancel buttons. Proceed routes to the cart for home
     * visits and to lab selection otherwise. Cancel only closes the dialog.
     */
    private void showFastingDialog(String msg) {
        mFastingDialog = AsDialog.showMessageDialog(mContext, Utility.getAppName(mContext), msg, true, new IDialogCallback() {
            @Override
            public void onButtonClick(int index, Object other) {

                // The dialog is dismissed for every button, and only BUTTON_OK continues to the
                // next screen.
                mFastingDialog.dismiss();
                if (index == IDialogCallback.BUTTON_OK) {
                    if (diagnosticsActivityInstance.IS_HOME_VISIT) {
                        diagnosticsActivityInstance.onFragmentChange(IFragmentCallback.FragmentType.DIAG_VISIT_CART, null);
                    } else {
                        diagnosticsActivityInstance.onFragmentChange(IFragmentCallback.FragmentType.SELECT_VISITOR_LAB, null);
                    }
                }
            }

            @Override
            public void onDialogCancel() {

            }
        }, "Proceed", "Cancel");
        mFastingDialog.show();
    }
    /**
     * Asks the user to confirm an inconvenient package with Yes/No. Yes selects it, styles the
     * button as selected and shows the bottom sheet. No leaves everything as it was.
     */
    private void displayInconvenientDialog(TestsPackagesResponse.Package testPackage) {
        mInconvenientDialog =AsDialog.showMessageDialog(mContext, Utility.getAppName(mContext), testPackage.getInconvenientMessage(), true, new IDialogCallback() {
            @Override
            public void onButtonClick(int index, Object other) {
                mInconvenientDialog.dismiss();
                if (index == IDialogCallback.BUTTON_OK) {
                    // Flips the package's own flag, which the next steps then set to true on the
                    // same package.
                    testPackage.setSelected(!testPackage.isSelected());
                    rlBookNow.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_bg_selected));
                    btnBookNow.setText("Selected");
                    btnBookNow.setTextColor(ContextCompat.getColor(mContext, R.color.revamp_orange));
                    // The confirmed package becomes the activity's SELECTED_PACKAGE. IS_HOME_VISIT
                    // and the continue text are left unchanged on this path.
                    diagnosticsActivityInstance.SELECTED_PACKAGE = testPackage;
                    diagnosticsActivityInstance.SELECTED_PACKAGE.setSelected(true);
                    rlBottomSheet.setVisibility(View.VISIBLE);
                    isSelected = true;
                    // Carries only the "change" key. Unlike the direct toggle, no "selected" value
                    // is put in this bundle.
                    Bundle res = new Bundle();
                    res.putBoolean("change", true);
                    requireActivity().getSupportFragmentManager().setFragmentResult("change", res);
                }
            }

            @Override
            public void onDialogCancel() {

            }
        }, "Yes", "No");
        mInconvenientDialog.show();
    }

    /**
     * Left empty because view lookup happens through the ButterKnife bindings in onCreateView.
     */
    @Override
    void findView(View view) {

    }
}
