/*
 * Shows the last summary step of a diagnostic test booking inside DiagnosticsActivity and sends
 * the order. It reads the chosen inventory, date, time slot, member and policy address from that
 * activity and its static member, then splits the total into a balance-covered part and a
 * user-paid part. onCreateView inflates and binds the view once and calls findView, which fills
 * the details and the costing; onResume refills the details after the edit-address screen sets its
 * static flag. Place order builds a JSON request from the same state, passes it to the activity's
 * presenter and blocks touches until an OrderView callback reports back.
 */
package com.tordeto.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordeto.R;
import com.tordeto.adapter.DiagLabTestAdapter;
import com.tordeto.constants.Const;
import com.tordeto.constants.Constants;
import com.tordeto.database.UserPref;
import com.tordeto.dialog.AsDialog;
import com.tordeto.firebase.FAnalytics;
import com.tordeto.helper.Utility;
import com.tordeto.interfaces.IDialogCallback;
import com.tordeto.interfaces.IFragmentCallback;
import com.tordeto.model.SrResponse;
import com.tordeto.mvp.view.LabView;
import com.tordeto.mvp.view.OrderView;
import com.tordeto.network.model.DiagnosicAHC.inventory.Inventory;
import com.tordeto.network.model.DiagnosicAHC.inventory.Test;
import com.tordeto.network.model.policy_detail.Member;
import com.tordeto.network.model.policy_detail.PolicyDetail;
import com.tordeto.ui.activity.DiagnosticsActivity;
import com.tordeto.ui.activity.HomeActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the presenter's OrderView, so the booking result and errors come back through
 * orderPlaced, errorInPlacingOrder, hideProgressBar, onError and srCreated.
 */
public class DiagOrderSummaryFragment extends BaseFragment implements LabView, OrderView {
    /**
     * Holds the inflated layout across onCreateView calls; once it is non-null, later calls return
     * it without inflating or binding again.
     */
    public View view;
    /**
     * Reassigned from getActivity in onCreateView and onResume; every read of booking state goes
     * through it, so the host must be a DiagnosticsActivity or the cast throws ClassCastException.
     */
    DiagnosticsActivity diagnosticsActivityInstance;


    /**
     * These views are bound by ButterKnife.bind in onCreateView and are null before that call.
     */
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rv_selected_test)
    RecyclerView rvSelectedTest;
    @BindView(R.id.tv_title)
    TextView tvLabName;

    @BindView(R.id.item_cart_subtotal)
    View subTotal;

    @BindView(R.id.tv_subtotal_value)
    TextView tvSubTotal;

    @BindView(R.id.tv_disc)
    TextView tvDiscountLabel;

    @BindView(R.id.tv_disc_value)
    TextView tvDiscount;

    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.tv_amount_payable_value)
    TextView tvAmountPayable;

    @BindView(R.id.tv_available_bal_value)
    TextView tvAvailableBalance;

    @BindView(R.id.iv_edit_address)
    ImageView ivEdit;

    @BindView(R.id.tv_place_prder)
    TextView tvPlaceOrder;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * Shown only while merchantPaid is non-zero; updateCosting hides it otherwise.
     */
    @BindView(R.id.tv_maxbupa_disc)
    TextView tvMAxBupaDiscountLabel;

    /**
     * onCreateView makes this block visible and hides the other one, whatever the flow.
     */
    @BindView(R.id.rl_user_detail)
    LinearLayout rlUserDetail;

    @BindView(R.id.rl_user_detail_ahc)
    RelativeLayout rlAhcUserDetail;

    @BindView(R.id.rv_selected_test_border)
    View border1;

    @BindView(R.id.border2)
    View border2;

    @BindView(R.id.etTestInfo)
    EditText etTestInfo;

    @BindView(R.id.tv_available_balance)
    TextView tvAvailableBalnace;

    @BindView(R.id.tv_available_balance_value)
    TextView tvAvailableBalnaceValue;

    @BindView(R.id.tv_date2)
    TextView tvUserDateAHC;
    @BindView(R.id.tv_time2)
    TextView tvUserTIMEAHC;
    @BindView(R.id.tv_customised_pack_name)
    TextView tvPackNameAHC;
    @BindView(R.id.tv_customised_pack_test_incl)
    TextView tvTESTIncludedAHC;
    @BindView(R.id.tv_user_name2)
    TextView tvUserNameAHC;
    @BindView(R.id.tv_maxbupa_disc_value)
    TextView tvMAxBupaDiscount ;
    @BindView(R.id.tv_email)
    TextView tv_email ;

    @BindView(R.id.tv_mobile)
    TextView tv_mobile ;


    /**
     * Copied in findView from the activity's selected inventory; updateCosting reads this field,
     * not the activity.
     */
    Inventory inventory;
    /**
     * Set by updateCosting and sent as merchant_paid and user_paid; all three stay 0 when no
     * inventory is selected.
     */
    int merchantPaid = 0;
    int userPaid = 0;
    int availableBalance = 0;
    /**
     * Computed in findView from the member's birth date; sent as age in the order request.
     */
    int age = 0;
    /**
     * Raw response body from orderPlaced, kept so showDialog can parse it again for booking
     * details.
     */
    String bookingResponseFrom1mg;
    /**
     * Shared by showDialog and srCreated, so the OK handler dismisses whichever dialog was created
     * last.
     */
    Dialog mDialog ;

    /**
     * Reset to false by showDialog; srCreated finishes the activity only when it is already true,
     * so it finishes on the second srCreated after a booking, not the first.
     */
    boolean appointprocessComplete =false;
    @BindView(R.id.cv_total_balance)
    CardView cv_total_balance;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Taken on every call, even when the cached view is returned, so the reference tracks the
        // current host.
        diagnosticsActivityInstance = (DiagnosticsActivity) getActivity();
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_diag_order_summary, container, false);
            // Keeps the screen awake while the summary is open.
            requireActivity().getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            ButterKnife.bind(this, view);
            // Must be set before the analytics calls and findView, which both use mContext.
            mContext = getActivity();
            // The analytics event name depends on the flow; both flows otherwise share this
            // screen.
            if (diagnosticsActivityInstance.isAHCFLow)
                FAnalytics.logEvent(mContext, FAnalytics.getEventName("ahc_1mg_ordersummary_loading"));
            else
                FAnalytics.logEvent(mContext, FAnalytics.getEventName("diag_1mg_ordersummary_loading"));


            String date = diagnosticsActivityInstance.selectedDate;
            String time = diagnosticsActivityInstance.selectedTime;
            // Only logs. Given a slot such as "07:00-08:00", split("-")[0] yields "07:00", which
            // is combined with the date.
            if (date != null && time != null) {
                Log.e("updatedTime", Utility.getDateTime(date, time.split("-")[0]));
            }

            if (DiagnosticsActivity.member != null && DiagnosticsActivity.member.getMEMBERNAME() != null) {
                tvUserName.setText(DiagnosticsActivity.member.getMEMBERNAME());
            }

            // These visibilities are fixed for both flows: the test list and subtotal are shown,
            // and the borders and free-text box are hidden.
            rvSelectedTest.setVisibility(View.VISIBLE);
            border1.setVisibility(View.GONE);
            border2.setVisibility(View.GONE);
            subTotal.setVisibility(View.VISIBLE);

            rlUserDetail.setVisibility(View.VISIBLE);
            rlAhcUserDetail.setVisibility(View.GONE);
            etTestInfo.setVisibility(View.GONE);
            tvPlaceOrder.setText(getResources().getString(R.string.place_order));
            tvDate.setText(diagnosticsActivityInstance.selectedDate);
            tvTime.setText(diagnosticsActivityInstance.selectedTime);

            // The adapter runs in order-summary mode with the activity's selected inventory and
            // lab list, so it lists the tests being booked.
            DiagLabTestAdapter diagLabTestAdapter = new DiagLabTestAdapter(mContext, true);
            diagLabTestAdapter.setSelectedInventory(diagnosticsActivityInstance.selectedInventory);
            diagLabTestAdapter.setFromOrderSummary(true);
            diagLabTestAdapter.setSelectedLabList(diagnosticsActivityInstance.selectedLabList);
            rvSelectedTest.setAdapter(diagLabTestAdapter);
            rlUserDetail.setVisibility(View.VISIBLE);
            rlAhcUserDetail.setVisibility(View.GONE);
            border2.setVisibility(View.GONE);
            tvAvailableBalnace.setVisibility(View.VISIBLE);
            tvAvailableBalnaceValue.setVisibility(View.VISIBLE);



            // Must run after ButterKnife.bind, because findView and the methods it calls write to
            // bound views.
            findView(view);
        }
        return view;

    }



    @Override
    public void onResume() {
        super.onResume();
        diagnosticsActivityInstance = (DiagnosticsActivity) getActivity();
        // The flag is static and set by the edit-address screen; clearing it after refreshing
        // stops later resumes from repeating the refresh.
        if (DiagEditAddressFragment.isEditAddressIsOpend) {
            updateDateTimeSlotAdress();
            DiagEditAddressFragment.isEditAddressIsOpend = false;
        }

    }

    @Override
    void findView(View view) {
        // Fills name, slot and address first, then sets age and costing from the member and
        // inventory.
        updateDateTimeSlotAdress();
        // Like the checks above, the age is only computed when DiagnosticsActivity.member is set.
        // The age is measured against server time, not the device clock.
        if (DiagnosticsActivity.member != null)
            age = Utility.getAgeFromDate(DiagnosticsActivity.member.getMEMBERDATEOFBIRTH(), UserPref.getInstance(mContext).getServerTime());
        // The field must be assigned before updateCosting, which dereferences this.inventory.
        Inventory inventory = ((DiagnosticsActivity) requireActivity()).selectedInventory;
        this.inventory = inventory;

        // With no selected inventory, lab name and costing are left untouched, and merchantPaid,
        // userPaid and availableBalance keep their earlier values (0 on a fresh fragment).
        if (inventory != null) {
            tvLabName.setText(inventory.getLab().getName());
            updateCosting();
        }
    }

    /**
     * Splits the discounted total between the available balance and the user, then writes
     * subtotal, payable, balance-covered and discount rows. Expects inventory to be non-null.
     */
    private  void updateCosting(){
        int totalMrp = inventory.getNewInventoryPriceInfo().getMrp();
        int discount = inventory.getNewInventoryPriceInfo().getFinalPriceDiffernce();
        // MRP minus the price difference, e.g. 1500 - 300 = 1200.
        int totalAmt = totalMrp - discount;

        // The balance only applies when diagnostic balance data is loaded and the activity is in
        // the AHC flow.
        if (Const.ahcDiagnosticData != null&&diagnosticsActivityInstance.isAHCFLow) {
            cv_total_balance.setVisibility(View.VISIBLE);
            // With a total of 1200 and a balance of 1000: userPaid 200, merchantPaid 1000,
            // remaining 0. With a balance of 1500: userPaid 0, merchantPaid 1200, remaining 300.
            if (totalAmt > Const.ahcDiagnosticData.getDIAGNOSTICS().getAvailableBalance()) {
                userPaid = totalAmt - Const.ahcDiagnosticData.getDIAGNOSTICS().getAvailableBalance();
                merchantPaid = Const.ahcDiagnosticData.getDIAGNOSTICS().getAvailableBalance();
                availableBalance = 0;
            } else {
                userPaid = 0;
                merchantPaid = totalAmt;
                availableBalance = Const.ahcDiagnosticData.getDIAGNOSTICS().getAvailableBalance() - totalAmt;
            }

        } else {
            // Outside the balance case the user pays the whole discounted total and the balance
            // card is hidden.
            cv_total_balance.setVisibility(View.GONE);
            userPaid = totalAmt;
            merchantPaid = 0;
            availableBalance = 0;
        }
        String avialblebal =  mContext.getResources().getString(R.string.rupees_symbol) +availableBalance;
        tvAvailableBalnaceValue.setText(avialblebal);
        // Subtotal shows the MRP before discount, while amount payable shows only the user's
        // share.
        String price = getString(R.string.Rs) + " " + totalMrp;
        tvSubTotal.setText(price);
        price = getString(R.string.Rs) + " " + userPaid;
        tvAmountPayable.setText(price);
        if (merchantPaid == 0) {
            tvMAxBupaDiscountLabel.setVisibility(View.GONE);
            tvMAxBupaDiscount.setVisibility(View.GONE);
        } else {
            // The balance-covered part is shown as a deduction, e.g. "- Rs 1000".
            price = "-" + " " + getString(R.string.Rs) + " " + merchantPaid;
            tvMAxBupaDiscount.setText(price);
        }

        // A zero price difference hides the discount row instead of showing Rs 0.
        if (discount == 0) {
            tvDiscount.setVisibility(View.GONE);
            tvDiscountLabel.setVisibility(View.GONE);
        } else {
            price = getString(R.string.Rs) + " " + discount;
            tvDiscount.setText(price);
        }


    }
    /**
     * Writes member name, date and slot into the views of the current flow, then builds the
     * address, email and mobile from the policy detail.
     */
    void updateDateTimeSlotAdress() {

        if (diagnosticsActivityInstance.isAHCFLow) {
            if (DiagnosticsActivity.member != null && DiagnosticsActivity.member.getMEMBERNAME() != null) {
                tvUserNameAHC.setText(DiagnosticsActivity.member.getMEMBERNAME());
            }
            tvUserDateAHC.setText(diagnosticsActivityInstance.selectedDate);
            tvUserTIMEAHC.setText(diagnosticsActivityInstance.selectedTime);
            // Only the first test detail is shown, and only when the test list is not empty.
            if (diagnosticsActivityInstance.testPackageDetail!=null&&diagnosticsActivityInstance.testPackageDetail.getTestDetails()!=null&&!diagnosticsActivityInstance.testPackageDetail.getTestDetails().isEmpty()&&diagnosticsActivityInstance.testPackageDetail.getTestDetails().get(0).getSubName()!=null) {
                tvTESTIncludedAHC.setText(diagnosticsActivityInstance.testPackageDetail.getTestDetails().get(0).getSubName());
                tvPackNameAHC.setText(diagnosticsActivityInstance.testPackageDetail.getTestDetails().get(0).getName());
            }
        } else {
            if (DiagnosticsActivity.member != null && DiagnosticsActivity.member.getMEMBERNAME() != null) {
                tvUserName.setText(DiagnosticsActivity.member.getMEMBERNAME());
            }
            tvDate.setText(diagnosticsActivityInstance.selectedDate);
            tvTime.setText(diagnosticsActivityInstance.selectedTime);

        }

        PolicyDetail policyDetail;



        // An edited policy detail wins over the original one. placeOrder makes the same choice, so
        // the summary and the request use the same address.
        if (diagnosticsActivityInstance.updatedPolicyDetail!=null){
            policyDetail=diagnosticsActivityInstance.updatedPolicyDetail;


        } else {
            policyDetail=diagnosticsActivityInstance.policyDetail;
        }



        // Gives e.g. "12 Main Rd, Near Park, City, State, 400001, India". The landmark part is
        // skipped when empty, and getLandmark must not return null or isEmpty throws.
        String address= policyDetail.getcURRENTADDRESS1() + ", ";
        if (!policyDetail.getLandmark().isEmpty()) {
            address += policyDetail.getLandmark() + ", ";
        }
        address += diagnosticsActivityInstance.SELECTED_CITY + ", " + policyDetail.getState() + ", " + policyDetail.getPincode() + ", India";
        tvAddress.setText(address);
        tv_email.setText(policyDetail.getSelectedEmail());
        tv_mobile.setText(policyDetail.getSelectedMobile());



    }



    /**
     * Both the edit icon and the place-order button are routed here by ButterKnife.
     */
    @OnClick({R.id.iv_edit_address,R.id.tv_place_prder})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_edit_address:
                // Opens the edit-address screen. When the user returns, onResume sees the static
                // flag and refreshes the address shown here.
                diagnosticsActivityInstance.onFragmentChange(IFragmentCallback.FragmentType.EDIT_ADDRESS, null);
                break;

            case R.id.tv_place_prder:
                placeOrder();
                break;
        }
    }

    /**
     * Registers this fragment as the presenter's order view, builds the request JSON from activity
     * state and the stored costing and age, then sends it. A JSONException stops it before
     * anything is sent.
     */
    private void placeOrder() {
        ((DiagnosticsActivity) requireActivity()).diagnosticPresenter.setOrderView(this);

        PolicyDetail policyDetail;



        if (diagnosticsActivityInstance.updatedPolicyDetail!=null){
            policyDetail=diagnosticsActivityInstance.updatedPolicyDetail;


        } else {
            policyDetail=diagnosticsActivityInstance.policyDetail;
        }



        // One cart entry per selected test, each carrying the same lab id as a string; two tests
        // give two entries with an equal lab_id.
        JSONArray carArray = new JSONArray();
        try {

            Inventory selectedInventory=diagnosticsActivityInstance.selectedInventory;
            String labId = "" +selectedInventory.getLab().getId();
            Member member = DiagnosticsActivity.member;
            for (Test test : selectedInventory.getTests()) {
                JSONObject data = new JSONObject();
                data.put("lab_id", labId);
                data.put("test_id", test.getTest().getId().toString());
                carArray.put(data);
            }

            JSONObject object = new JSONObject();
            object.put("cart", carArray);

            object.put("city", diagnosticsActivityInstance.SELECTED_CITY);
            object.put("state", diagnosticsActivityInstance.SELECTED_STATE);
            // The AHC flow sends benefit type "A" and takes pin_code from the selected pincode.
            // The other flow sends "D" and takes pin_code from the policy's current address
            // pincode. Both fall back to the selected pincode for locality.
            if (diagnosticsActivityInstance.isAHCFLow) {

                object.put("street", policyDetail.getcURRENTADDRESS1());
                if (policyDetail.getLocality() != null) {
                    object.put("locality", policyDetail.getLocality());
                } else {
                    object.put("locality", diagnosticsActivityInstance.SELECTED_PINCODE);
                }


                object.put("benefitType", "A");
                object.put("locality_id", diagnosticsActivityInstance.SELECTED_PINCODE);

                object.put("pin_code", diagnosticsActivityInstance.SELECTED_PINCODE);
            } else {
                object.put("benefitType", "D");
                object.put("street", policyDetail.getcURRENTADDRESS1());
                if (policyDetail.getLocality() != null) {
                    object.put("locality", policyDetail.getLocality());
                } else {
                    object.put("locality", diagnosticsActivityInstance.SELECTED_PINCODE);
                }
                object.put("locality_id", diagnosticsActivityInstance.SELECTED_PINCODE);

                object.put("pin_code", policyDetail.getcURRENTADDRESSPINCODE());
            }

            // package_id is added in either flow, but only when the diagnostic data carries a
            // package id.
            if (Const.ahcDiagnosticData != null && Const.ahcDiagnosticData.getAHC() != null && Const.ahcDiagnosticData.getAHC().getAHCPACKAGEID() != null)
                object.put("package_id", Const.ahcDiagnosticData.getAHC().getAHCPACKAGEID());
            object.put("landmark", policyDetail.getLandmark());
            object.put("patient_name", member.getMEMBERNAME());
            object.put("product_name", UserPref.getInstance(mContext).getProductName());
            object.put("memberId", member.getMEMBERNO());
            object.put("name", member.getMEMBERNAME());
            // A null gender is sent as "Other".
            object.put("gender", member.getGENDER() == null ? "Other" : member.getGENDER());
            object.put("mobile_number", policyDetail.getSelectedMobile());
            object.put("email", policyDetail.getSelectedEmail());
            object.put("collection_time", diagnosticsActivityInstance.collectionTime);
            object.put("payment_mode", "CASH");
            object.put("referral", "MAXBUPA");
            object.put("merchant_id", "2342047");
            object.put("policy_id", UserPref.getInstance(mContext).getPolicyNumber());
            object.put("referrence_id", "");
            // These come from the last updateCosting and findView runs, so the request matches the
            // amounts on screen.
            object.put("merchant_paid", merchantPaid);
            object.put("user_paid", userPaid);
            object.put("age", age);
            object.put("rating", diagnosticsActivityInstance.selectedInventory.getRank());
            object.put("slot", diagnosticsActivityInstance.selectedTime);
            object.put("coupon_code", "");
            object.put("type", diagnosticsActivityInstance.SELECTED_TYPE);
            String address = policyDetail.getcURRENTADDRESS1();

            if (!policyDetail.getLandmark().isEmpty()) {
                address += ", " + policyDetail.getLandmark();
            }
            object.put("address", address);
            // Same date-and-slot-start conversion as the log in onCreateView; selectedTime must
            // contain the slot text.
            object.put("appointment_time", Utility.getDateTime(diagnosticsActivityInstance.selectedDate, diagnosticsActivityInstance.selectedTime.split("-")[0]));

            if (diagnosticsActivityInstance.isAHCFLow)
                FAnalytics.logEvent(mContext, FAnalytics.getEventName("ahc_1mg_placeorder_click"));
            else
                FAnalytics.logEvent(mContext, FAnalytics.getEventName("diag_1mg_placeorder_click"));
            // Input is blocked with FLAG_NOT_TOUCHABLE until a response arrives. The failure
            // branches of orderPlaced and onDestroy clear it again.
            showWaitingDialog("Please Wait..");
            requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

            // Sent before the button is disabled; the outcome returns through the OrderView
            // callbacks.
            diagnosticsActivityInstance.diagnosticPresenter.placeOrder(object);
            disablePlaceOrderBtn();
        } catch (JSONException ex) {
            Log.e("exception", ex.getMessage());
            ex.printStackTrace();
        }

    }

    /**
     * Dims and disables the button so a second tap cannot send a duplicate order;
     * errorInPlacingOrder undoes all three changes.
     */
    private void disablePlaceOrderBtn() {
        tvPlaceOrder.setEnabled(false);
        tvPlaceOrder.setClickable(false);

        tvPlaceOrder.setAlpha(0.4f);
    }



    @Override
    public void orderPlaced(String data) {

        // Stored before parsing so showDialog can read the same body again.
        bookingResponseFrom1mg = data;
        try {
            JSONObject jsonObject = new JSONObject(bookingResponseFrom1mg);
            // Success requires statusCode to equal 200 in the body. Any other body falls through
            // to the message or error branches; if neither key is present, a generic error is shown
            // and the window and button are restored.
            if (jsonObject.has("statusCode") && jsonObject.getInt("statusCode") == Constants.SUCCESS) {
                if (diagnosticsActivityInstance.isAHCFLow)
                    FAnalytics.logEvent(mContext, FAnalytics.getEventName("ahc_1mg_order_success"));
                else
                    FAnalytics.logEvent(mContext, FAnalytics.getEventName("diag_1mg_order_success"));
                // On success the button stays disabled; the confirmation dialog handles what
                // happens next.
                showDialog();
            } else if (jsonObject.has("message") && !jsonObject.isNull("message")) {
                requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                // onError shows the message to the user, and errorInPlacingOrder re-enables the
                // button for a retry.
                onError(jsonObject.getString("message"));
                errorInPlacingOrder(jsonObject.getString("message"));
            } else if (jsonObject.has("error") && !jsonObject.isNull("error")) {
                requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                onError(jsonObject.getString("error"));
                errorInPlacingOrder(jsonObject.getString("error"));
            } else {
                requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                onError(mContext.getResources().getString(R.string.something_went_wrong));
                errorInPlacingOrder(mContext.getResources().getString(R.string.something_went_wrong));
            }
        } catch (Exception e) {
            // Reached when the body is not JSON or statusCode is not an integer; the button is
            // restored but no message is passed to onError.
            errorInPlacingOrder("Something went wrong");
            requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        }
    }

    /**
     * Reads data.bookingDetails from the stored response. The group id and name come from the last
     * entry, so with two entries the second entry's _order_group_id is shown.
     */
    private void showDialog() {
        try {
            JSONObject rootObject = new JSONObject(bookingResponseFrom1mg);
            JSONObject dataObject = rootObject.getJSONObject("data");

            // Stays "you" only when bookingDetails is empty; otherwise the loop replaces it with
            // the member's name.
            String productName = "you";

            JSONArray bookingDetailsArray = dataObject.getJSONArray("bookingDetails");

            String orderGroupId = "";
            for (int i = 0; i < bookingDetailsArray.length(); i++) {
                JSONObject bookingDetailsObject = (JSONObject) bookingDetailsArray.get(i);
                Member member = DiagnosticsActivity.member;
                orderGroupId = bookingDetailsObject.getString("_order_group_id");
                productName = member.getMEMBERNAME();

                Log.e("productDetail", UserPref.getInstance(mContext).getPolicyNumber() + " ---" + UserPref.getInstance(mContext).getPolicyName());
            }

            // Reset here so the next srCreated does not finish the activity.
            appointprocessComplete=false;
            if (diagnosticsActivityInstance.isAHCFLow) {
                productName = "Dear " + productName + " " + getString(R.string.you_have_successfully_booked_ahc);
            } else {
                productName = "Dear " + productName + " " + getString(R.string.you_have_successfully_booked);
            }
                // Joins the precaution strings with ", ", e.g. ["Fasting 10h", "Report in 24h"]
                // becomes "Fasting 10h, Report in 24h". A null testPackageDetail or precaution
                // list ends in the catch below.
                StringBuilder reportTurnAroundTime= new StringBuilder();
                for (int i=0;i<diagnosticsActivityInstance.testPackageDetail.getTestPrecation().getPrecations().size();i++) {
                    String reportTime=diagnosticsActivityInstance.testPackageDetail.getTestPrecation().getPrecations().get(i);
                     if(i==0)
                         reportTurnAroundTime.append(reportTime);
                     else
                         reportTurnAroundTime.append(", ").append(reportTime);

                }
            // Static flag on HomeActivity, set before the dialog opens; srCreated sets it the same
            // way.
            HomeActivity.CALLRATE=true;
              mDialog = AsDialog.showSuccessBookedAHC(getActivity(), orderGroupId, productName, diagnosticsActivityInstance.isAHCFLow,reportTurnAroundTime.toString(), new IDialogCallback() {
                @Override
                public void onButtonClick(int buttonId, Object data) {
                    if (buttonId == IDialogCallback.BUTTON_OK) {
                        if (mDialog != null && mDialog.isShowing()) {
                            mDialog.dismiss();
                        }
                        // popBackStack is asynchronous, so the count stays the same during the
                        // loop and one pop is queued for each entry, which clears the whole back
                        // stack.
                        FragmentManager manager = getActivity().getSupportFragmentManager();

                        for (int i = 0; i < manager.getBackStackEntryCount(); i++)
                            manager.popBackStack();
                    }
                }

                @Override
                public void onDialogCancel() {

                }
            });
              mDialog.show();
        } catch (Exception e) {
            Log.e("exception", e.getLocalizedMessage());
            e.printStackTrace();
            onError(mContext.getResources().getString(R.string.something_went_wrong));
        }
    }

    /**
     * Hides both the inline progress bar and the waiting dialog opened in placeOrder.
     */
    @Override
    public void hideProgressBar() {

        progressBar.setVisibility(View.GONE);
        hideWatingDialog();
    }

    /**
     * Ignores the message and only restores the button that disablePlaceOrderBtn dimmed; onError
     * is what shows text.
     */
    @Override
    public void errorInPlacingOrder(String message) {
        tvPlaceOrder.setEnabled(true);
        tvPlaceOrder.setClickable(true);
        tvPlaceOrder.setAlpha(1f);
    }

    /**
     * Shows the service-request success dialog with the case id and message; OK dismisses it and
     * clears the back stack the same way showDialog does.
     */
    @Override
    public void srCreated(SrResponse commonResponse) {
        HomeActivity.CALLRATE=true;
       mDialog = AsDialog.showSuccessCreateSR(getActivity(), commonResponse.getData().getCaseId(), commonResponse.getMessage(), false, new IDialogCallback() {
            @Override
            public void onButtonClick(int buttonId, Object data) {
                if (buttonId == IDialogCallback.BUTTON_OK) {
                    if (mDialog != null && mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                    FragmentManager manager = getActivity().getSupportFragmentManager();

                    for (int i = 0; i < manager.getBackStackEntryCount(); i++)
                        manager.popBackStack();
                }
            }

            @Override
            public void onDialogCancel() {

            }
        });
       mDialog.show();
       // Only when attached and after an earlier srCreated: sends a local "refresh" broadcast and
       // finishes the host activity.
       if (isAdded() &&appointprocessComplete) {
           Intent intent = new Intent("refresh");
           LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
           requireActivity().finish();
       }
       appointprocessComplete =true;

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Stops the shared presenter and clears the touch block, so the host window accepts input
     * again if this fragment goes away mid-request.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        diagnosticsActivityInstance.diagnosticPresenter.stop();
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * Shown only while attached and inflated, because the message needs the fragment's view and
     * context.
     */
    @Override
    public void onError(String message) {
        if (isAdded() && view != null)
            Utility.showErrorMessage(mContext, view, message);

    }


}
