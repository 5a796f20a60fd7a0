/*
 * Shows the order summary for a diagnostics package booking and submits the order. On view
 * creation, findView and updateData read the selection held by DiagnosticsActivity (package, lab
 * or home visit, date, slot, city) along with the member and policy details. They fill the address
 * card and split the price between the user and any AHC diagnostics balance. Tapping place order
 * builds nested HashMaps of member and appointment details and passes them to the activity's
 * diagnosticPresenter; the OrderView callbacks then show a success dialog or an error. State is
 * shared through the activity instance and static fields such as DiagnosticsActivity.member and
 * Const.ahcDiagnosticData.
 */
package com.tordeto.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordeto.R;
import com.tordeto.constants.Const;
import com.tordeto.constants.Constants;
import com.tordeto.constants.Utils;
import com.tordeto.database.UserPref;
import com.tordeto.dialog.AsDialog;
import com.tordeto.firebase.FAnalytics;
import com.tordeto.helper.Utility;
import com.tordeto.interfaces.IDialogCallback;
import com.tordeto.interfaces.IFragmentCallback;
import com.tordeto.model.PackageDataModel;
import com.tordeto.model.SrResponse;
import com.tordeto.model.TestsPackagesResponse;
import com.tordeto.model.VisitorLabResponse;
import com.tordeto.mvp.view.LabView;
import com.tordeto.mvp.view.OrderView;
import com.tordeto.network.model.policy_detail.Member;
import com.tordeto.network.model.policy_detail.PolicyDetail;
import com.tordeto.ui.activity.DiagnosticsActivity;
import com.tordeto.ui.activity.HomeActivity;
import com.tordeto.ui.customView.TextViewMx;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements LabView and OrderView so the activity's diagnosticPresenter can report booking
 * results back to this screen. All booking inputs come from the DiagnosticsActivity that hosts it,
 * so it must only be attached to that activity; the casts in onCreateView and onResume fail
 * otherwise.
 */
public class DiagVisitorOrderSummaryFragment extends BaseFragment implements LabView, OrderView {

    @BindView(R.id.cv_address)
    CardView cv_address;

    @BindView(R.id.cv_total_balance)
    CardView cv_total_balance;

    @BindView(R.id.tv_title)
    TextViewMx tv_title;

    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;

    @BindView(R.id.tv_subtotal_value)
    TextView tvSubTotal;

    @BindView(R.id.tv_disc_value)
    TextView tvDiscount;

    /**
     * Cached root view. onCreateView inflates and binds only while this is null, so a recreated
     * view hierarchy reuses the same bound widgets. onError also checks it before showing a
     * message.
     */
    public View view;

    @BindView(R.id.tv_maxbupa_disc_value)
    TextView tvMAxBupaDiscount;

    @BindView(R.id.tv_disc)
    TextView tvDiscountLabel;

    @BindView(R.id.tv_maxbupa_disc)
    TextView tvMAxBupaDiscountLabel;

    @BindView(R.id.tv_amount_payable_value)
    TextView tvAmountPayable;

    @BindView(R.id.tv_available_balance)
    TextView tvAvailableBalnace;

    @BindView(R.id.tv_available_balance_value)
    TextView tvAvailableBalnaceValue;

    @BindView(R.id.tv_place_prder)
    TextView tvPlaceOrder;

    @BindView(R.id.rl_costing)
    View viewCosting;


    Dialog mDialog;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;


    @BindView(R.id.tv_user_name)
    TextView tvUserName;


    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.tv_labname)
    TextView tv_labname;

    @BindView(R.id.tv_labAddress)
    TextView tv_labAddress;

    @BindView(R.id.tv_email)
    TextView tv_email;

    @BindView(R.id.tv_mobile)
    TextView tv_mobile;

    @BindView(R.id.border2)
    View border2;


    @BindView(R.id.iv_edit_address)
    ImageView ivEdit;

    @BindView(R.id.txtAddressHeadingLab)
    TextViewMx txtAddressHeadingLab;
    /**
     * Price split computed in updateData: userPaid is the amount shown as payable, and
     * merchantPaid is the part covered by the AHC balance. availableBalance is the AHC balance
     * left after this order. All three stay at zero until updateData finds a selected package.
     */
    double merchantPaid = 0, userPaid = 0;
    double availableBalance = 0;
    /**
     * Member age computed in findView from the member's date of birth and the server time;
     * getMemberDetails sends it as a string.
     */
    int age = 0;
    /**
     * Policy used for the member details in the booking request; onCreateView sets it, preferring
     * the activity's updatedPolicyDetail when present. It is still null while findView runs during
     * the first onCreateView.
     */
    PolicyDetail policyDetail;
    /**
     * Price after discount: the discounted price when it is above zero, otherwise the full package
     * price.
     */
    double finalOfferedPrice;
    /**
     * Set to false before the success dialog is built and to true only after mDialog.show()
     * returns, so it stays false when showDialog fails part way.
     */
    boolean appointprocessComplete = false;
    /**
     * Raw JSON from the last orderPlaced call, stored so that showDialog can parse the booking
     * details again.
     */
    String bookingResponseFrom1mg;
    DiagnosticsActivity diagnosticsActivityInstance;
    /**
     * Inflation, the keep-screen-on flag, ButterKnife binding and the first data fill happen only
     * once, guarded by the cached view. The policy refresh and the analytics event run on every
     * call. findView calls updateData itself when a member is set, so updateData can run twice
     * here; the second run overwrites the same widgets with the same values.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        diagnosticsActivityInstance = (DiagnosticsActivity) getActivity();
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_diag_visitor_order_summary, container, false);
            requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            ButterKnife.bind(this, view);
            mContext = getActivity();
            findView(view);
            updateData();

        }
        // Assigned after findView, so getMemberDetails and getMemberAddress see the updated policy
        // only from this point on. updateDateTimeSlotAdress reads its own local copy instead.
        policyDetail = diagnosticsActivityInstance.policyDetail;
        if (diagnosticsActivityInstance.updatedPolicyDetail != null) {
            policyDetail = diagnosticsActivityInstance.updatedPolicyDetail;
        }
        if (diagnosticsActivityInstance.isAHCFLow) {
            FAnalytics.logEvent(mContext, FAnalytics.getEventName("ahc_new_ordersummary_loading"));
        } else {
            FAnalytics.logEvent(mContext, FAnalytics.getEventName("diag_new_ordersummary_loading"));
        }
        return view;
    }

    /**
     * Fills the package card and the costing rows. It does nothing when the fragment is detached
     * or no package is selected. Example: a package priced 1000 and discounted to 800 gives
     * discount 200 and finalOfferedPrice 800. With a discounted price of 0, discount is 0 and
     * finalOfferedPrice is 1000.
     */
    private void updateData() {
        if (isAdded()) {
            border2.setVisibility(View.GONE);
            tvAvailableBalnace.setVisibility(View.VISIBLE);
            tvAvailableBalnaceValue.setVisibility(View.VISIBLE);
            TestsPackagesResponse.Package packages = diagnosticsActivityInstance.SELECTED_PACKAGE;
            if (packages != null) {
                tv_title.setText(packages.getPackageName());
                tv_subtitle.setText(packages.getDetailDescription());
                double price = 0, discount = 0;
                String date = diagnosticsActivityInstance.selectedDate;
                tvDate.setText(Utility.formatBookingDate(date));
                String timeSlot = diagnosticsActivityInstance.selectedTime;
                tv_time.setText(timeSlot);

                // A home visit takes prices from the package itself and hides the lab card. A lab
                // visit takes them from selectedVisitorLab, which must be non-null on this path.
                if (diagnosticsActivityInstance.IS_HOME_VISIT) {
                    cv_address.setVisibility(View.GONE);
                    price = packages.getPriceDetails().getPackagePrice();
                    if (packages.getPriceDetails().getDiscountedPrice() > 0) {
                        discount = packages.getPriceDetails().getPackagePrice() - packages.getPriceDetails().getDiscountedPrice();
                        finalOfferedPrice = packages.getPriceDetails().getDiscountedPrice();
                    } else {
                        discount = packages.getPriceDetails().getDiscountedPrice();
                        finalOfferedPrice = packages.getPriceDetails().getPackagePrice();
                    }

                } else {
                    cv_address.setVisibility(View.VISIBLE);
                    VisitorLabResponse.Labs visitorLabsObject = diagnosticsActivityInstance.selectedVisitorLab;
                    tv_labname.setText(visitorLabsObject.getName());
                    tv_labAddress.setText(visitorLabsObject.getAddress());
                    // The lab address heading is hidden only for an empty, non-null address; a
                    // null address leaves it visible.
                    if (visitorLabsObject.getAddress() != null && visitorLabsObject.getAddress().isEmpty()) {
                        txtAddressHeadingLab.setVisibility(View.GONE);
                    }
                    price =
                            visitorLabsObject.getPriceDetails().getPackagePrice();
                    if (visitorLabsObject.getPriceDetails().getDiscountedPrice() > 0) {
                        discount = visitorLabsObject.getPriceDetails().getPackagePrice() - visitorLabsObject.getPriceDetails().getDiscountedPrice();
                        finalOfferedPrice = visitorLabsObject.getPriceDetails().getDiscountedPrice();
                    } else {
                        discount = visitorLabsObject.getPriceDetails().getDiscountedPrice();
                        finalOfferedPrice = visitorLabsObject.getPriceDetails().getPackagePrice();
                    }

                }

                // The AHC balance covers as much of finalOfferedPrice as it can. Balance 500 and
                // price 800 give userPaid 300, merchantPaid 500 and availableBalance 0. Balance
                // 1000 and the same price give userPaid 0, merchantPaid 800 and availableBalance
                // 200. Outside the AHC flow the user pays everything and the balance card is
                // hidden.
                if (Const.ahcDiagnosticData != null && diagnosticsActivityInstance.isAHCFLow) {
                    if (finalOfferedPrice > Const.ahcDiagnosticData.getDIAGNOSTICS().getAvailableBalance()) {
                        userPaid = finalOfferedPrice - Const.ahcDiagnosticData.getDIAGNOSTICS().getAvailableBalance();
                        merchantPaid = Const.ahcDiagnosticData.getDIAGNOSTICS().getAvailableBalance();
                        availableBalance = 0;
                    } else {
                        userPaid = 0;

                        merchantPaid = finalOfferedPrice;
                        availableBalance = Const.ahcDiagnosticData.getDIAGNOSTICS().getAvailableBalance() - finalOfferedPrice;

                    }
                    cv_total_balance.setVisibility(View.VISIBLE);

                } else {
                    userPaid = finalOfferedPrice;
                    merchantPaid = 0;
                    cv_total_balance.setVisibility(View.GONE);
                }


                // The "##.##" pattern drops trailing zeros and keeps at most two decimals, so
                // 800.0 prints as "800" and 199.5 as "199.5".
                String subTotal = (getString(R.string.Rs) + " " + new DecimalFormat("##.##").format(price));
                tvSubTotal.setText(subTotal);
                String amountPayableVal = (getString(R.string.Rs) + " " + new DecimalFormat("##.##").format(userPaid));

                tvAmountPayable.setText(amountPayableVal);

                // The row for the balance-covered amount is shown with a leading minus because it
                // is subtracted from the subtotal. When nothing is covered, the row and its label
                // are hidden.
                if (merchantPaid == 0) {
                    tvMAxBupaDiscount.setVisibility(View.GONE);
                    tvMAxBupaDiscountLabel.setVisibility(View.GONE);
                } else {
                    String merchantValue = ("- " + getString(R.string.Rs) + " " + new DecimalFormat("##.##").format(merchantPaid));
                    tvMAxBupaDiscount.setText(merchantValue);
                }

                if (discount == 0) {
                    tvDiscount.setVisibility(View.GONE);
                    tvDiscountLabel.setVisibility(View.GONE);
                } else {
                    String discountVal = (getString(R.string.Rs) + " " + new DecimalFormat("##.##").format(discount));
                    tvDiscount.setText(discountVal);
                }

                String ahcBalance = mContext.getResources().getString(R.string.rupees_symbol) + new DecimalFormat("##.##").format(availableBalance);

                tvAvailableBalnaceValue.setText(ahcBalance);
                // The costing block is shown only when the user has something to pay. It is hidden
                // when the AHC balance covers the whole price.
                if (userPaid > 0) {
                    viewCosting.setVisibility(View.VISIBLE);
                } else {
                    viewCosting.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Re-reads the activity reference, because the fragment may have been detached and reattached.
     * If the edit-address screen flagged a visit, it refreshes the address card and clears the
     * static flag so later resumes skip the refresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        diagnosticsActivityInstance = (DiagnosticsActivity) getActivity();
        if (DiagEditAddressFragment.isEditAddressIsOpend) {
            //Refresh Data Of Fragment If Edit Address Is Opend
            updateDateTimeSlotAdress();
            DiagEditAddressFragment.isEditAddressIsOpend = false;
        }
    }

    /**
     * Runs once from onCreateView after binding. Without a selected member nothing is filled; with
     * one, it writes the address card, computes the age from the member's date of birth against
     * the stored server time, and fills the pricing.
     */
    @Override
    void findView(View view) {
        if (DiagnosticsActivity.member != null) {
            //Update address
            updateDateTimeSlotAdress();
            age = Utility.getAgeFromDate(DiagnosticsActivity.member.getMEMBERDATEOFBIRTH(), UserPref.getInstance(mContext).getServerTime());
            updateData();
        }
    }

    /**
     * Rebuilds the contact and address card from the activity's policy, preferring
     * updatedPolicyDetail. It writes selectedDate as stored; updateData later writes the formatted
     * version. Pincode and state each fall back to the current-address values when the primary
     * field is null or empty.
     */
    void updateDateTimeSlotAdress() {
        if (DiagnosticsActivity.member != null && DiagnosticsActivity.member.getMEMBERNAME() != null) {
            tvUserName.setText(DiagnosticsActivity.member.getMEMBERNAME());
        }

        tvDate.setText(diagnosticsActivityInstance.selectedDate);
        PolicyDetail policyDetailLocal = diagnosticsActivityInstance.policyDetail;

        if (diagnosticsActivityInstance.updatedPolicyDetail != null) {
            policyDetailLocal = diagnosticsActivityInstance.updatedPolicyDetail;
        }

        String pincode, state;
        if (policyDetailLocal.getPincode() != null && !policyDetailLocal.getPincode().isEmpty()) {
            pincode = policyDetailLocal.getPincode();
        } else {
            pincode = policyDetailLocal.getcURRENTADDRESSPINCODE();
        }

        if (policyDetailLocal.getState() != null && !policyDetailLocal.getState().isEmpty()) {
            state = policyDetailLocal.getState();
        } else {
            state = policyDetailLocal.getCURRENTADDRESSSTATE();
        }

        // The address is built as address1, then locality and landmark when they are non-empty,
        // then city, state, pincode and "India". Example: with an empty landmark the result reads
        // "address1, locality, city, state, pincode, India".
        String address = policyDetailLocal.getAddress1();

        if (!policyDetailLocal.getLocality().isEmpty()) {
            address += ", " + policyDetailLocal.getLocality();
        }
        if (!policyDetailLocal.getLandmark().isEmpty()) {
            address += ", " + policyDetailLocal.getLandmark();
        }

        address += ", " + diagnosticsActivityInstance.SELECTED_CITY + ", " + state + ", " + pincode + ", India";

        tvAddress.setText(address);
        tv_email.setText(policyDetailLocal.getSelectedEmail());
        tv_mobile.setText(policyDetailLocal.getSelectedMobile());
    }

    /**
     * Both clicks go through the activity. Edit address switches to the EDIT_ADDRESS fragment.
     * Place order registers this fragment as the presenter's OrderView, then builds the request
     * and starts visitBooking behind a waiting dialog.
     */
    @OnClick({R.id.tv_place_prder, R.id.iv_edit_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_edit_address: {
                //Open edit address screen
                diagnosticsActivityInstance.onFragmentChange(IFragmentCallback.FragmentType.EDIT_ADDRESS, null);
            }
            break;
            case R.id.tv_place_prder:
                ((DiagnosticsActivity) getActivity()).diagnosticPresenter.setOrderView(this);

                HashMap<String, Object> mHashmap = new HashMap<String, Object>();
                mHashmap.put("type", diagnosticsActivityInstance.SELECTED_TYPE + "");
                mHashmap.put("productId", UserPref.getInstance(mContext).getProductId() + "");
                mHashmap.put("categoryId", diagnosticsActivityInstance.selectedCityObject.getCategoryId());
                mHashmap.put("partnerId", diagnosticsActivityInstance.selectedCityObject.getPartnerId());
                // The contract number comes from the activity's original policyDetail, even when
                // an updated policy exists. memberDetails below uses the policyDetail field, which
                // prefers the updated one.
                mHashmap.put("contract", diagnosticsActivityInstance.policyDetail.getCONTRACTS().getContract().getcONTNO());
                mHashmap.put("policyNumber", UserPref.getInstance(mContext).getPolicyNumber());
                mHashmap.put("memberDetails", getMemberDetails());
                mHashmap.put("appointmentDetails", getAppointmentDetails());
                if (diagnosticsActivityInstance.isAHCFLow) {
                    FAnalytics.logEvent(mContext, FAnalytics.getEventName("ahc_new_placeorder_click"));
                } else {
                    FAnalytics.logEvent(mContext, FAnalytics.getEventName("diag_new_placeorder_click"));
                }

                // The waiting dialog is shown before the presenter call; hideProgressBar is the
                // callback that closes it.
                showWaitingDialog("Please wait..");
                diagnosticsActivityInstance.diagnosticPresenter.visitBooking(mHashmap);

                break;
        }
    }


    /**
     * Builds the appointment part of the request. It always carries exactly one package and an
     * empty tests list. A lab visit fills labId, labName and labAddress and uses the lab's prices;
     * a home visit sends those three fields empty and uses the package prices. Prices are sent as
     * strings built from the doubles.
     */
    private Object getAppointmentDetails() {
        HashMap<String, Object> mHashmap = new HashMap<String, Object>();
        PackageDataModel model = new PackageDataModel();
        model.setId(diagnosticsActivityInstance.SELECTED_PACKAGE.getPackageId());
        model.setPartnerPackageId(diagnosticsActivityInstance.SELECTED_PACKAGE.getPartnerPackageId());
        model.setName(diagnosticsActivityInstance.SELECTED_PACKAGE.getPackageName());
        if (!diagnosticsActivityInstance.IS_HOME_VISIT) {
            VisitorLabResponse.Labs labs = diagnosticsActivityInstance.selectedVisitorLab;
            mHashmap.put("labId", labs.getId());
            mHashmap.put("labName", labs.getName());
            mHashmap.put("labAddress", labs.getAddress());
            model.setPrice(labs.getPriceDetails().getPackagePrice() + "");
            model.setDiscounted_price(labs.getPriceDetails().getDiscountedPrice() + "");
        } else {
            mHashmap.put("labId", "");
            mHashmap.put("labName", "");
            mHashmap.put("labAddress", "");
            model.setPrice(diagnosticsActivityInstance.SELECTED_PACKAGE.getPriceDetails().getPackagePrice() + "");
            model.setDiscounted_price(diagnosticsActivityInstance.SELECTED_PACKAGE.getPriceDetails().getDiscountedPrice() + "");

        }
        mHashmap.put("appointmentDate", diagnosticsActivityInstance.selectedDate);
        mHashmap.put("appointmentTime", diagnosticsActivityInstance.selectedTime);
        mHashmap.put("homeVisit", diagnosticsActivityInstance.selectedCityObject.getHomeVisit());
        mHashmap.put("slotId", diagnosticsActivityInstance.seletedSlotId);
        mHashmap.put("tests", new ArrayList<>());
        List<PackageDataModel> packageDataModelList = new ArrayList<>();
        packageDataModelList.add(model);
        mHashmap.put("packages", packageDataModelList);

        return mHashmap;
    }

    /**
     * Builds the member part of the request from the static DiagnosticsActivity.member, which must
     * be non-null here. The member number passes through Utils.getStringToInteger before being
     * turned back into a string. eligibilityPrice is the AHC balance in the AHC flow and "0"
     * otherwise.
     */
    public Object getMemberDetails() {
        HashMap<String, Object> mHashmap = new HashMap<String, Object>();
        mHashmap.put("memberId", Utils.getStringToInteger(DiagnosticsActivity.member.getMEMBERNO()) + "");
        mHashmap.put("name", DiagnosticsActivity.member.getMEMBERNAME());
        mHashmap.put("age", age + "");
        mHashmap.put("gender", DiagnosticsActivity.member.getGENDER());
        mHashmap.put("dob", DiagnosticsActivity.member.getMEMBERDATEOFBIRTH());
        if (Const.ahcDiagnosticData != null && diagnosticsActivityInstance.isAHCFLow) {
            mHashmap.put("eligibilityPrice", Const.ahcDiagnosticData.getDIAGNOSTICS().getAvailableBalance() + "");
        } else {
            mHashmap.put("eligibilityPrice", 0 + "");
        }
        mHashmap.put("mobile", policyDetail.getSelectedMobile());
        mHashmap.put("email", policyDetail.getSelectedEmail());
        mHashmap.put("memberAddress", getMemberAddress());

        return mHashmap;
    }

    /**
     * Builds the address sent with the booking from the policyDetail field. Pincode falls back to
     * the current-address pincode as on screen, but state is sent as getState with no fallback.
     * Landmark is sent on its own and is also appended to the address string when it is non-empty.
     */
    private Object getMemberAddress() {
        String pincode;
        if (policyDetail.getPincode() != null && !policyDetail.getPincode().isEmpty()) {
            pincode = policyDetail.getPincode();
        } else {
            pincode = policyDetail.getcURRENTADDRESSPINCODE();
        }

        HashMap<String, Object> mHashmap = new HashMap<String, Object>();
        mHashmap.put("landmark", policyDetail.getLandmark());
        String address = policyDetail.getAddress1();
        if (!policyDetail.getLocality().isEmpty()) {
            address += ", " + policyDetail.getLocality();
        }
        if (!policyDetail.getLandmark().isEmpty()) {
            address += ", " + policyDetail.getLandmark();
        }
        mHashmap.put("address", address);
        mHashmap.put("pincode", pincode);
        mHashmap.put("state", policyDetail.getState());
        mHashmap.put("city", diagnosticsActivityInstance.SELECTED_CITY);
        mHashmap.put("cityId", diagnosticsActivityInstance.selectedCityObject.getCityId());

        return mHashmap;
    }

    /**
     * Handles the booking response. A statusCode equal to Constants.SUCCESS opens the success
     * dialog. Any other status, or a missing status, shows "message" if present and non-null,
     * otherwise "error". If neither field exists, nothing is shown. Any exception, including
     * unparsable JSON, ends the method silently.
     */
    @Override
    public void orderPlaced(String response) {
        bookingResponseFrom1mg=response;
        try {

            JSONObject jsonObject = new JSONObject(response);

            if (jsonObject.has("statusCode")) {
                if (jsonObject.getInt("statusCode") == Constants.SUCCESS) {
                    //Show Dialog
                    showDialog();
                }else{
                    if(jsonObject.has("message") && !jsonObject.isNull("message")) {
                        onError(jsonObject.getString("message"));
                    }else {
                        if(jsonObject.has("error") && !jsonObject.isNull("error")) {
                            onError(jsonObject.getString("error"));
                        }
                    }
                }
            } else {
                if(jsonObject.has("message") && !jsonObject.isNull("message")) {
                    onError(jsonObject.getString("message"));
                }else {
                    if(jsonObject.has("error") && !jsonObject.isNull("error")) {
                        onError(jsonObject.getString("error"));
                    }
                }
            }
        } catch (Exception e) {
        }
    }
    /**
     * Parses data.bookingDetails from the stored response. The order group id is taken from the
     * last entry, and the greeting name changes from "you" to the member's name only when at least
     * one entry exists. An empty array gives an empty id and "Dear you". Test precautions are
     * joined with ", ", so ["A", "B"] becomes "A, B".
     */
    private void showDialog(){
        try {
            JSONObject jsonObject = new JSONObject(bookingResponseFrom1mg);
            JSONObject innerData = jsonObject.getJSONObject("data");
            JSONArray bookingDetails = innerData.getJSONArray("bookingDetails");
            String orderGroupId = "";
            String name="you";
            Member member = DiagnosticsActivity.member;
            for (int i = 0; i < bookingDetails.length(); i++) {
                JSONObject bookingData = (JSONObject) bookingDetails.get(i);
                orderGroupId = bookingData.getString("_order_group_id");
                name=member.getMEMBERNAME();
            }
            appointprocessComplete = false;
            String strMsg = "";
            String name1 = name;
            if (diagnosticsActivityInstance.isAHCFLow) {
                strMsg = "Dear " + name1 + " " + getString(R.string.you_have_successfully_booked_ahc);
            } else {
                strMsg = "Dear " + name1 + " " + getString(R.string.you_have_successfully_booked);
            }
            StringBuilder stringBuilder = new StringBuilder();
            for (int index = 0; index < diagnosticsActivityInstance.testPackageDetail.getTestPrecation().getPrecations().size(); index++) {
                if (index == 0) {
                    stringBuilder.append(diagnosticsActivityInstance.testPackageDetail.getTestPrecation().getPrecations().get(index));
                } else {
                    stringBuilder.append(", " + diagnosticsActivityInstance.testPackageDetail.getTestPrecation().getPrecations().get(index));
                }
            }
            // Sets HomeActivity.CALLRATE before the dialog opens, the same as srCreated does.
            HomeActivity.CALLRATE = true;
            mDialog = AsDialog.showSuccessBookedAHC(getActivity(), orderGroupId, strMsg, diagnosticsActivityInstance.isAHCFLow, stringBuilder.toString(), new IDialogCallback() {
                @Override
                public void onButtonClick(int id, Object data) {
                    // OK dismisses the dialog and then requests one back-stack pop for each entry
                    // counted at that moment, which returns the user out of the booking flow.
                    if (id == IDialogCallback.BUTTON_OK) {
                        if (mDialog != null && mDialog.isShowing()) {
                            mDialog.dismiss();
                        }
                        FragmentManager fm = getActivity().getSupportFragmentManager();
                        for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                            fm.popBackStack();
                        }
                    }
                }

                @Override
                public void onDialogCancel() {

                }
            });
            mDialog.show();
            appointprocessComplete = true;

        }catch (Exception exception){
            Log.e("exception",exception.getLocalizedMessage());
            exception.printStackTrace();
            onError(mContext.getResources().getString(R.string.something_went_wrong));

        }
    }

    /**
     * Presenter callback that closes the waiting dialog opened on place order and hides the inline
     * progress bar.
     */
    @Override
    public void hideProgressBar() {
        hideWatingDialog();
        progressBar.setVisibility(View.GONE);
    }


    /**
     * Re-enables the place order button at full opacity. The error text itself is not displayed
     * here.
     */
    @Override
    public void errorInPlacingOrder(String error) {
        tvPlaceOrder.setEnabled(true);
        tvPlaceOrder.setClickable(true);
        tvPlaceOrder.setAlpha(1f);
    }

    /**
     * Success path that shows a service-request dialog. A null response does nothing, not even the
     * analytics event. The dialog body is data.messageDes when present, otherwise empty. Its OK
     * button clears the back stack the same way as the booking dialog does.
     */
    @Override
    public void srCreated(SrResponse response) {

        HomeActivity.CALLRATE = true;
        String strMsg = "";
        if (response != null) {
            if (diagnosticsActivityInstance.isAHCFLow) {
                FAnalytics.logEvent(mContext, FAnalytics.getEventName("ahc_new_order_success"));
            } else {
                FAnalytics.logEvent(mContext, FAnalytics.getEventName("diag_new_order_success"));
            }

            if (response.getData() != null && response.getData().getMessageDes() != null) {
                strMsg = response.getData().getMessageDes();
            }
            mDialog = AsDialog.showSuccessCreateSR(getActivity(), response.getMessage(), strMsg, true, new IDialogCallback() {
                @Override
                public void onButtonClick(int id, Object data) {
                    if (id == IDialogCallback.BUTTON_OK) {
                        if (mDialog != null && mDialog.isShowing()) {
                            mDialog.dismiss();
                        }
                        FragmentManager fm = getActivity().getSupportFragmentManager();
                        for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                            fm.popBackStack();
                        }
                    }
                }

                @Override
                public void onDialogCancel() {

                }
            });
            mDialog.show();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Stops the shared presenter when the fragment is destroyed. This relies on
     * diagnosticsActivityInstance having been set in onCreateView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        diagnosticsActivityInstance.diagnosticPresenter.stop();

    }

    /**
     * Errors are shown only while the fragment is attached and its view exists. Otherwise they are
     * dropped.
     */
    @Override
    public void onError(String error) {
        if (isAdded() && view != null) {
            Utility.showErrorMessage(mContext, view, error);
        }
    }

    /**
     * Converts a date in "yyyy-MM-dd" form to "dd MMM, yyyy" form, using the default locale for
     * the month name. If parsing fails, the input is returned unchanged.
     */
    private String formatBookingDate(String bookingDate) {
        try {
            SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd");
            Date newDate = spf.parse(bookingDate);
            spf = new SimpleDateFormat("dd MMM, yyyy");
            String s = spf.format(newDate);
            return s;
        } catch (Exception e) {

        }
        return bookingDate;
    }

}
