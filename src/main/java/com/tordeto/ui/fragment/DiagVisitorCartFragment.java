/*
 * Shows the cart screen for the diagnostic package chosen on the host DiagnosticsActivity, with
 * its price breakdown, covered tests and contact address, and leads on to slot booking.
 * onCreateView inflates the layout once and registers the fragment as the presenter's cart view.
 * When a connection is available it asks the presenter for visit slots, then fills in the prices
 * through updateData. The presenter callbacks store the slot result or its error on the activity,
 * and the continue tap reads it back to open slots or show the error message. onResume rebuilds
 * the address and contact text every time the screen returns, and all selection state lives on the
 * activity.
 */
package com.tordeto.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.tordeto.R;
import com.tordeto.adapter.SelectLabAdapter;
import com.tordeto.adapter.TestCoveredAdapter;
import com.tordeto.constants.Const;
import com.tordeto.database.UserPref;
import com.tordeto.firebase.FAnalytics;
import com.tordeto.helper.Utility;
import com.tordeto.model.TestsPackagesResponse;
import com.tordeto.model.VisitSlotsResponse;
import com.tordeto.model.VisitorLabResponse;
import com.tordeto.mvp.view.CartView;
import com.tordeto.network.model.DiagnosicAHC.inventory.DateTimeSlotContainer;
import com.tordeto.network.model.NetworkResponse;
import com.tordeto.receiver.ConnectivityReceiver;
import com.tordeto.ui.activity.DiagnosticsActivity;

import java.text.DecimalFormat;

/**
 * Implements CartView so the activity's presenter can send slot results and errors back to this
 * screen. The cast in onCreateView means it can only run inside DiagnosticsActivity.
 */
public class DiagVisitorCartFragment extends BaseFragment implements CartView {
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.rv_tests)
    RecyclerView rv_tests;
    @BindView(R.id.tv_add_more_test)
    TextView tvAddMoreTest;
    @BindView(R.id.tv_select_lab)
    TextView tvSelectLab;
    @BindView(R.id.txtAddAddress)
    TextView txtAddAddress;
    @BindView(R.id.tv_amount_payable_value)
    TextView tvAmountPayable;
    @BindView(R.id.tv_maxbupa_disc_value)
    TextView tvMAxBupaDiscount;
    @BindView(R.id.tv_maxbupa_disc)
    TextView tvMAxBupaDiscountLabel;
    @BindView(R.id.tv_disc_value)
    TextView tvDiscount;
    @BindView(R.id.tv_disc)
    TextView tvDiscountLabel;
    @BindView(R.id.tv_subtotal_value)
    TextView tvSubTotal;
    @BindView(R.id.txtAddress)
    TextView txtAddress;
    @BindView(R.id.tvEmailPhone)
    TextView tvEmailPhone;
    @BindView(R.id.tvPaymentDetailHeading)
    TextView tvPaymentDetailHeading;
    /**
     * Cached root view. A non-null value makes onCreateView return it as is, with no new binding,
     * slot request or price calculation.
     */
    public View view;
    @BindView(R.id.bottom_sheet)
    RelativeLayout rlBottomSheet;
    @BindView(R.id.cv_lab)
    CardView cv_lab;
    @BindView(R.id.tv_lab)
    TextView tv_lab;
    @BindView(R.id.tv_LabName)
    TextView tv_LabName;
    @BindView(R.id.tv_LabAddress)
    TextView tv_LabAddress;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;
    @BindView(R.id.tv_testCovered)
    TextView tv_testCovered;
    @BindView(R.id.rl_costing)
    View viewCosting;

    DiagnosticsActivity diagnosticsActivityInstance;
    SelectLabAdapter selectLabAdapter;
    /**
     * Rebuilt by setAddress on each resume and shown in the contact and address text views.
     */
    public String emailPhone, strAddress;
    /**
     * Filled by updateData. userPaid and merchantPaid always add up to finalOfferedPrice in every
     * branch.
     */
    double finalOfferedPrice, userPaid, merchantPaid;

    /**
     * Cleared when a slot request is sent and set again only by dateTimeSlotFromServerFailed.
     */
    boolean gotTimeSlotResponse = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Runs only on the first creation, so coming back from the back stack keeps the fetched
        // slots and computed prices.
        if (this.view == null) {
            this.view = inflater.inflate(R.layout.fragment_medibuddy_cart, container, false);
            // The flag is set on the activity window, so it applies to the whole activity and not
            // just this fragment.
            requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            ButterKnife.bind(this, this.view);
            this.mContext = getActivity();
            // Throws ClassCastException if the fragment is hosted by any other activity.
            this.diagnosticsActivityInstance = (DiagnosticsActivity) requireActivity();
            this.tvPaymentDetailHeading.setVisibility(View.GONE);
            if (this.diagnosticsActivityInstance.isAHCFLow)
                FAnalytics.logEvent(this.mContext, FAnalytics.getEventName("ahc_new_cart_loading"));
            else
                FAnalytics.logEvent(this.mContext, FAnalytics.getEventName("diag_new_cart_loading"));
            // Registers before the request below so that its callbacks reach this fragment.
            this.diagnosticsActivityInstance.diagnosticPresenter.setCartView(this);
            this.tvSelectLab.setText(getResources().getString(R.string.btn_continue_text));
            this.tv_testCovered.setVisibility(View.VISIBLE);
            this.rv_tests.setVisibility(View.VISIBLE);
            if (ConnectivityReceiver.isConnected()) {
                this.gotTimeSlotResponse = false;
                // An empty lab id is sent for home visits and when no lab with an id has been
                // chosen.
                String labId = "";
                if (!this.diagnosticsActivityInstance.IS_HOME_VISIT && diagnosticsActivityInstance.selectedVisitorLab != null && diagnosticsActivityInstance.selectedVisitorLab.getId() != null) {
                    labId = diagnosticsActivityInstance.selectedVisitorLab.getId();
                }
                // The city object must be set whenever a package is selected, because its partner,
                // category and city ids are read here.
                if (this.diagnosticsActivityInstance.SELECTED_PACKAGE != null) {
                    this.diagnosticsActivityInstance.diagnosticPresenter.getVisitTestsSlots(labId, this.diagnosticsActivityInstance.SELECTED_PINCODE, this.diagnosticsActivityInstance.SELECTED_PACKAGE.getPackageId(),
                            this.diagnosticsActivityInstance.selectedCityObject.getPartnerId(), UserPref.getInstance(this.mContext).getProductId(),
                            this.diagnosticsActivityInstance.selectedCityObject.getCategoryId(), this.diagnosticsActivityInstance.SELECTED_PACKAGE.getPartnerPackageId(),
                            this.diagnosticsActivityInstance.SELECTED_TYPE, this.diagnosticsActivityInstance.selectedCityObject.getCityId());
                }
            }
            // Prices are shown even offline; only the slot request needs a connection.
            if (this.diagnosticsActivityInstance.SELECTED_PACKAGE != null)
                updateData();
        }
        return this.view;
    }


    /**
     * Works out the subtotal, discount, covered amount and payable amount. Lab visits use the
     * chosen lab's price details and home visits use the package's own. Example without the AHC
     * flow: a package price of 1000 and a discounted price of 800 give a discount of 200, a final
     * price of 800 and a payable amount of 800, with the covered row hidden.
     */
    private void updateData() {
        TestsPackagesResponse.Package tPackage = this.diagnosticsActivityInstance.SELECTED_PACKAGE;
        double packagePrice;
        double discAmount;
        VisitorLabResponse.Labs labs = null;
        // For lab visits selectedVisitorLab must be set, because its name, address and prices are
        // read without a null check.
        if (!this.diagnosticsActivityInstance.IS_HOME_VISIT) {
            labs = diagnosticsActivityInstance.selectedVisitorLab;
            this.cv_lab.setVisibility(View.VISIBLE);
            this.tv_lab.setVisibility(View.VISIBLE);
            this.tv_LabName.setText(labs.getName());
            this.tv_LabAddress.setText(labs.getAddress());
            packagePrice = labs.getPriceDetails().getPackagePrice();
            if (labs.getPriceDetails().getDiscountedPrice() > 0) {
                discAmount = labs.getPriceDetails().getPackagePrice() - labs.getPriceDetails().getDiscountedPrice();
                finalOfferedPrice = labs.getPriceDetails().getDiscountedPrice();
            } else {
                // When the discounted price is not positive, the full package price is charged and
                // that discounted value becomes the discount. A value of 0 therefore hides the
                // discount row.
                discAmount = labs.getPriceDetails().getDiscountedPrice();
                finalOfferedPrice = labs.getPriceDetails().getPackagePrice();
            }
        } else {
            this.cv_lab.setVisibility(View.GONE);
            this.tv_lab.setVisibility(View.GONE);
            packagePrice = tPackage.getPriceDetails().getPackagePrice();
            if (tPackage.getPriceDetails().getDiscountedPrice() > 0) {
                discAmount = tPackage.getPriceDetails().getPackagePrice() - tPackage.getPriceDetails().getDiscountedPrice();
                finalOfferedPrice = tPackage.getPriceDetails().getDiscountedPrice();
            } else {
                discAmount = tPackage.getPriceDetails().getDiscountedPrice();
                finalOfferedPrice = tPackage.getPriceDetails().getPackagePrice();
            }
        }
        this.tv_title.setText(tPackage.getPackageName());
        this.tv_subtitle.setText(tPackage.getDetailDescription());
        // Covered-test items are laid out in left-aligned rows by the flexbox manager instead of a
        // single list.
        FlexboxLayoutManager flexBoxLayoutManager = new FlexboxLayoutManager(this.mContext);
        flexBoxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexBoxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        this.rv_tests.setLayoutManager(flexBoxLayoutManager);
        TestCoveredAdapter testCoveredAdapter = new TestCoveredAdapter(this.mContext, tPackage.getTestCovered());
        this.rv_tests.setAdapter(testCoveredAdapter);
        // In the AHC flow the available wallet balance covers as much of the price as it can
        if (Const.ahcDiagnosticData != null && this.diagnosticsActivityInstance.isAHCFLow) {
            // Example: a final price of 800 with a balance of 500 gives userPaid 300 and
            // merchantPaid 500. With a balance of 1000, userPaid is 0 and merchantPaid is 800.
            if (finalOfferedPrice > Const.ahcDiagnosticData.getDIAGNOSTICS().getAvailableBalance()) {
                userPaid = finalOfferedPrice - Const.ahcDiagnosticData.getDIAGNOSTICS().getAvailableBalance();
                merchantPaid = Const.ahcDiagnosticData.getDIAGNOSTICS().getAvailableBalance();
            } else {
                userPaid = 0;
                merchantPaid = finalOfferedPrice;
            }
        } else {
            userPaid = finalOfferedPrice;
            merchantPaid = 0;
        }
        // The "##.##" pattern keeps at most two decimals and drops trailing zeros, so 1000.0 shows
        // as 1000 and 799.456 as 799.46.
        String sSubTotal = getString(R.string.Rs) + " " + (new DecimalFormat("##.##").format(packagePrice));
        this.tvSubTotal.setText(sSubTotal);
        String sPayable = getString(R.string.Rs) + " " + (new DecimalFormat("##.##").format(userPaid));
        this.tvAmountPayable.setText(sPayable);
        // The covered row is hidden when no balance was applied, which is always the case outside
        // the AHC flow.
        if (merchantPaid == 0) {
            this.tvMAxBupaDiscount.setVisibility(View.GONE);
            this.tvMAxBupaDiscountLabel.setVisibility(View.GONE);
        } else {
            String sMABDiscount = "- " + getString(R.string.Rs) + " " + (new DecimalFormat("##.##").format(merchantPaid));
            this.tvMAxBupaDiscount.setText(sMABDiscount);
        }
        if (discAmount == 0) {
            this.tvDiscount.setVisibility(View.GONE);
            this.tvDiscountLabel.setVisibility(View.GONE);
        } else {
            String sDiscount = getString(R.string.Rs) + " " + (new DecimalFormat("##.##").format(discAmount));
            this.tvDiscount.setText(sDiscount);
        }
        // The costing block appears only when the user still owes something. It is hidden when the
        // balance covers the whole price.
        if (userPaid > 0)
            this.viewCosting.setVisibility(View.VISIBLE);
        else
            this.viewCosting.setVisibility(View.GONE);

    }

    /**
     * Handles the continue button and the add-more-tests link.
     */
    @OnClick({R.id.tv_select_lab, R.id.tv_add_more_test})
    public void onClick(View view2) {
        if (view2.getId() == R.id.tv_select_lab) {
            if (this.diagnosticsActivityInstance.isAHCFLow)
                FAnalytics.logEvent(this.mContext, FAnalytics.getEventName("ahc_new_cart_continue_click"));
            else FAnalytics.logEvent(this.mContext, FAnalytics.getEventName("diag_new_cart_continue_click"));
            // visitSlots is set by visitTestDateTimeSlotFromServer. If neither a result nor an
            // error has arrived yet, the tap does nothing.
            if (this.diagnosticsActivityInstance.visitSlots != null)
                showSlots();
            else if (this.diagnosticsActivityInstance.visitslotResponse != null)
                Utility.showOkDialog(requireContext(), this.diagnosticsActivityInstance.visitslotResponse.getMessage(), "Niva Bupa");
        } else {
            if (view2.getId() == R.id.tv_add_more_test) {
                // Pops one back-stack entry for home visits and two for lab visits.
                requireActivity().getSupportFragmentManager().popBackStack();
                if (!this.diagnosticsActivityInstance.IS_HOME_VISIT) {
                    requireActivity().getSupportFragmentManager().popBackStack();
                }
            }
        }
    }

    /**
     * Logs an analytics event chosen from the selected type and partner id, then routes the user.
     * In the visit flow, a nonzero selectedLocation needs an updated policy detail with a pincode
     * before slots open. Without it, the edit-address dialog is shown instead.
     */
    private void showSlots() {
        if (this.diagnosticsActivityInstance.SELECTED_TYPE == this.diagnosticsActivityInstance.TYPE_AHC) {
            if (this.diagnosticsActivityInstance.SELECTED_PARTNER.equalsIgnoreCase("9001"))
                FAnalytics.logEvent(this.mContext, FAnalytics.getEventName("ahc_1mg_address_continue_click"));
            else if (this.diagnosticsActivityInstance.SELECTED_PARTNER.equalsIgnoreCase("9002"))
                FAnalytics.logEvent(this.mContext, FAnalytics.getEventName("ahc_mb_address_continue_click"));
            else FAnalytics.logEvent(this.mContext, FAnalytics.getEventName("ahc_new_address_continue_click"));
        } else if (this.diagnosticsActivityInstance.SELECTED_PARTNER.equalsIgnoreCase("9001"))
            FAnalytics.logEvent(this.mContext, FAnalytics.getEventName("diag_1mg_address_continue_click"));
        else if (this.diagnosticsActivityInstance.SELECTED_PARTNER.equalsIgnoreCase("9002"))
            FAnalytics.logEvent(this.mContext, FAnalytics.getEventName("diag_mb_address_continue_click"));
        else
            FAnalytics.logEvent(this.mContext, FAnalytics.getEventName("diag_new_address_continue_click"));

        if (this.diagnosticsActivityInstance.IS_VISIT_FLOW) {
            if (this.diagnosticsActivityInstance.selectedLocation == 0) {
                this.diagnosticsActivityInstance.showSlots();
            } else {
                if (this.diagnosticsActivityInstance.updatedPolicyDetail != null && this.diagnosticsActivityInstance.updatedPolicyDetail.getPincode() != null) {
                    this.diagnosticsActivityInstance.showSlots();
                } else {
                    this.diagnosticsActivityInstance.showEditAddressDialog();
                }
            }
        } else this.diagnosticsActivityInstance.showSlots();
    }

    /**
     * Builds the address and contact text. An updated policy detail from the edit screen is used
     * as it is. Otherwise the text is composed from the current-address fields of policyDetail,
     * and the composed state, pincode, address, locality, mobile and email are written back into
     * that shared object.
     */
    void setAddress() {
        if (diagnosticsActivityInstance.updatedPolicyDetail != null) {
            String memberCity = diagnosticsActivityInstance.SELECTED_CITY;
            String addressLine1 = diagnosticsActivityInstance.updatedPolicyDetail.getAddress1() + ", ";
            // Locality is added only together with a non-empty landmark. An empty landmark leaves
            // just address1 before the city.
            if (!diagnosticsActivityInstance.updatedPolicyDetail.getLandmark().isEmpty())
                addressLine1 += diagnosticsActivityInstance.updatedPolicyDetail.getLocality() + ", " + diagnosticsActivityInstance.updatedPolicyDetail.getLandmark() + ", ";
            strAddress = DiagnosticsActivity.member.getMEMBERNAME() + "\n" + addressLine1 + memberCity + ", " + diagnosticsActivityInstance.updatedPolicyDetail.getState() + ", " + diagnosticsActivityInstance.updatedPolicyDetail.getPincode() + ", India";
            emailPhone = diagnosticsActivityInstance.updatedPolicyDetail.getSelectedEmail() + "\n" + diagnosticsActivityInstance.updatedPolicyDetail.getSelectedMobile();
        } else {
            String memberCity = diagnosticsActivityInstance.SELECTED_CITY;
            diagnosticsActivityInstance.policyDetail.setState(diagnosticsActivityInstance.SELECTED_STATE);
            // A missing pincode is stored as an empty string.
            diagnosticsActivityInstance.policyDetail.setPincode(diagnosticsActivityInstance.SELECTED_PINCODE != null ? diagnosticsActivityInstance.SELECTED_PINCODE : "");
            String addressLine1 = diagnosticsActivityInstance.policyDetail.getcURRENTADDRESS1();
            if (!diagnosticsActivityInstance.policyDetail.getcURRENTADDRESS2().isEmpty())
                addressLine1 = addressLine1 + ", " + diagnosticsActivityInstance.policyDetail.getcURRENTADDRESS2();
            diagnosticsActivityInstance.policyDetail.setAddress1(addressLine1);
            String addressLine2 = "";
            if (!diagnosticsActivityInstance.policyDetail.getCURRENT_ADDRESS_3().isEmpty())
                addressLine2 = diagnosticsActivityInstance.policyDetail.getCURRENT_ADDRESS_3();
            if (!diagnosticsActivityInstance.policyDetail.getCURRENT_ADDRESS_4().isEmpty())
                addressLine2 += ", " + diagnosticsActivityInstance.policyDetail.getCURRENT_ADDRESS_4();
            diagnosticsActivityInstance.policyDetail.setLocality(addressLine2);
            String addLine = "";
            // In the visit flow, address1 is included only when selectedLocation is 0. Outside the
            // visit flow it is always included.
            if (diagnosticsActivityInstance.IS_VISIT_FLOW) {
                if (diagnosticsActivityInstance.selectedLocation == 0)
                    addLine += diagnosticsActivityInstance.policyDetail.getAddress1() + ", ";
            } else addLine += diagnosticsActivityInstance.policyDetail.getAddress1() + ", ";
            // Locality is appended only after address1, so a visit with a nonzero location shows
            // at most the landmark before the city.
            if (!addLine.isEmpty() && !diagnosticsActivityInstance.policyDetail.getLocality().isEmpty())
                addLine += diagnosticsActivityInstance.policyDetail.getLocality() + ", ";
            if (!diagnosticsActivityInstance.policyDetail.getLandmark().isEmpty())
                addLine += diagnosticsActivityInstance.policyDetail.getLandmark() + ", ";
            // For the rest-of-India city id, only the member name is shown and the street address
            // is left out.
            if (diagnosticsActivityInstance.selectedCityObject.getCityId().equalsIgnoreCase(diagnosticsActivityInstance.REST_OF_INDIA))
                strAddress = DiagnosticsActivity.member.getMEMBERNAME();
            else
                strAddress = DiagnosticsActivity.member.getMEMBERNAME() + "\n" + addLine + memberCity + ", " + diagnosticsActivityInstance.policyDetail.getState() + ", " + diagnosticsActivityInstance.policyDetail.getPincode() + ", India";
            // The member's own mobile number is used first, and the policy phone number only when
            // it is empty.
            String phoneNo = DiagnosticsActivity.member.getMOBILENO().isEmpty() ? diagnosticsActivityInstance.policyDetail.getPHONENO1() : DiagnosticsActivity.member.getMOBILENO();
            // Keep only the last 10 characters of longer numbers, ignoring spaces
            if (phoneNo.length() > 10) {
                String mob = phoneNo.replace(" ", "");
                // Example: "+91 12345 67890" becomes "+911234567890" and then "1234567890". The
                // length check counts spaces, so "1234 567 89" becomes "123456789", and Math.max
                // keeps the start index from going negative. Numbers of 10 characters or fewer
                // keep their spaces.
                phoneNo = mob.substring(Math.max(0, mob.length() - 10));
            }
            diagnosticsActivityInstance.policyDetail.setSelectedMobile(phoneNo);
            // The email follows the same rule, using the member's address first and the policy
            // email when it is empty.
            String emailId = DiagnosticsActivity.member.getCUSTEMAIL().isEmpty() ? diagnosticsActivityInstance.policyDetail.getCUSTEMAIL() : DiagnosticsActivity.member.getCUSTEMAIL();
            diagnosticsActivityInstance.policyDetail.setSelectedEmail(emailId);
            emailPhone = emailId + "\n" + phoneNo;
        }
        this.tvEmailPhone.setText(emailPhone);
        this.txtAddress.setText(strAddress);
        // Replaces the listener on every resume, so only one handler is ever attached.
        this.txtAddAddress.setOnClickListener(view2 -> {
            if (diagnosticsActivityInstance.SELECTED_TYPE == diagnosticsActivityInstance.TYPE_AHC) {
                if (diagnosticsActivityInstance.SELECTED_PARTNER.equalsIgnoreCase("9001"))
                    FAnalytics.logEvent(this.mContext, FAnalytics.getEventName("ahc_1mg_editaddress_click"));
                else if (diagnosticsActivityInstance.SELECTED_PARTNER.equalsIgnoreCase("9002"))
                    FAnalytics.logEvent(this.mContext, FAnalytics.getEventName("ahc_mb_editaddress_click"));
                else
                    FAnalytics.logEvent(this.mContext, FAnalytics.getEventName("ahc_new_editaddress_click"));
            } else if (diagnosticsActivityInstance.SELECTED_PARTNER.equalsIgnoreCase("9001"))
                FAnalytics.logEvent(this.mContext, FAnalytics.getEventName("diag_1mg_editaddress_click"));
            else if (diagnosticsActivityInstance.SELECTED_PARTNER.equalsIgnoreCase("9002"))
                FAnalytics.logEvent(this.mContext, FAnalytics.getEventName("diag_mb_editaddress_click"));
            else
                FAnalytics.logEvent(this.mContext, FAnalytics.getEventName("diag_new_editaddress_click"));

            diagnosticsActivityInstance.navigateToEditAddressFragment();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so changes made in the edit-address screen show up when the user
        // returns.
        setAddress();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the presenter only when the fragment is destroyed, so pending slot callbacks still
        // arrive while it is merely hidden.
        this.diagnosticsActivityInstance.diagnosticPresenter.stop();
    }


    /**
     * Views are bound by ButterKnife in onCreateView, so nothing is looked up here.
     */
    @Override
    void findView(View view3) {
    }

    @Override
    public void dateTimeSlotFromServer(DateTimeSlotContainer dateTimeSlot, boolean gotData) {

    }

    @Override
    public void dateTimeSlotFromServerFailed() {
        // Ends the pending state and hides the progress bar.
        this.gotTimeSlotResponse = true;
        this.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void visitTestDateTimeSlotFromServer(VisitSlotsResponse visitSlotsResponse) {
        // A null response is ignored, which keeps any slots stored earlier.
        if (visitSlotsResponse != null)
            diagnosticsActivityInstance.visitSlots = visitSlotsResponse;
    }

    @Override
    public void visitTestDateTimeSlotFromServerError(NetworkResponse<VisitSlotsResponse> visitSlotsResponse) {
        // Stores the error response on the activity, and onClick shows its message when no slots
        // are available.
        diagnosticsActivityInstance.visitslotResponse = visitSlotsResponse;
    }

    @Override
    public void onError(String error) {
        // Drops the error when the fragment is detached or has no view, because showing the
        // message needs both.
        if (isAdded() && this.view != null) {
            Utility.showErrorMessage(this.mContext, this.view, error);
        }
    }
}
