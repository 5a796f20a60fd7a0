/*
 * Shows the order summary for a chosen health package and places the booking. onCreateView
 * inflates and binds the layout once. findView then fills in the member name, address and contact
 * from the hosting DiagnosticsActivity, and updateData works out how the price is split. Tapping
 * place-order builds a parameter map from that state, blocks touch and calls the activity's
 * presenter. The presenter answers through orderPlaced, which either shows a success dialog or
 * reports the error and restores touch. updateData sets finalOfferedPrice, userPaid and
 * merchantPaid, and the order request reads them again, so updateData must run before an order is
 * placed.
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
import android.widget.Toast;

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
import com.tordeto.mvp.view.LabView;
import com.tordeto.mvp.view.OrderView;
import com.tordeto.network.model.MedibuddyPackage;
import com.tordeto.network.model.policy_detail.Member;
import com.tordeto.network.model.policy_detail.PolicyDetail;
import com.tordeto.ui.activity.DiagnosticsActivity;
import com.tordeto.ui.activity.HomeActivity;
import com.tordeto.ui.customView.TextViewMx;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Registered as the presenter's order view when an order is placed, so results arrive through
 * orderPlaced, hideProgressBar, errorInPlacingOrder and onError.
 */
public class MedibuddyOrderSummaryFragment extends BaseFragment implements LabView, OrderView {
    /**
     * Raw reply from the booking call, stored by orderPlaced so that showDialog can parse it
     * again.
     */
    String bookingResponseFrom1mg;
    Dialog mDialog;
    public View view;
    DiagnosticsActivity diagnosticsActivityInstance;
    @BindView(R.id.iv_edit_address)
    ImageView ivEdit;
    @BindView(R.id.tv_place_prder)
    TextView tvPlaceOrder;
    @BindView(R.id.tv_title)
    TextViewMx tv_title;
    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_subtotal_value)
    TextView tvSubTotal;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_amount_payable_value)
    TextView tvAmountPayable;
    @BindView(R.id.tv_maxbupa_disc)
    TextView tvMAxBupaDiscountLabel;
    @BindView(R.id.tv_maxbupa_disc_value)
    TextView tvMAxBupaDiscount;
    @BindView(R.id.tv_disc)
    TextView tvDiscountLabel;
    @BindView(R.id.tv_disc_value)
    TextView tvDiscount;
    @BindView(R.id.tv_available_balance_value)
    TextView tvAvailableBalnaceValue;
    @BindView(R.id.tv_available_balance)
    TextView tvAvailableBalnace;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.border2)
    View border2;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.tv_mobile)
    TextView tv_mobile;
    @BindView(R.id.cv_total_balance)
    CardView cv_total_balance;
    @BindView(R.id.rl_costing)
    View viewCosting;

    /**
     * Package price after the package's own discount; it is sent as packageAmount.
     */
    int finalOfferedPrice;
    /**
     * Split of finalOfferedPrice: merchantPaid comes out of the member's diagnostics balance,
     * userPaid is the rest, and availableBalance is what remains of the balance afterwards.
     */
    int merchantPaid = 0, userPaid = 0, availableBalance = 0;

    int age = 0;
    /**
     * Reset to false before the success dialog is built and set to true once it is shown.
     */
    boolean appointprocessComplete = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        diagnosticsActivityInstance = (DiagnosticsActivity) getActivity();
        // The inflated view is kept in a field, so when the fragment's view is recreated from the
        // back stack the same view is returned without rebinding or recomputing prices.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_medibuddy_order_summary, container, false);
            requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            ButterKnife.bind(this, view);
            mContext = getActivity();
            findView(view);
            updateData();
        }

        // The loading event is logged on every onCreateView, including returns to a view that is
        // already built, and its name depends on the AHC flow flag.
        if (diagnosticsActivityInstance.isAHCFLow) {
            FAnalytics.logEvent(mContext, FAnalytics.getEventName("ahc_mb_ordersummary_loading"));
        } else {
            FAnalytics.logEvent(mContext, FAnalytics.getEventName("diag_mb_ordersummary_loading"));

        }
        return view;

    }

    private void updateData() {
        // Skips all work once the fragment is detached, because getString and the bound views need
        // an attached fragment.
        if (isAdded()) {
            border2.setVisibility(View.GONE);
            tvAvailableBalnace.setVisibility(View.VISIBLE);
            tvAvailableBalnaceValue.setVisibility(View.VISIBLE);

            MedibuddyPackage mp = diagnosticsActivityInstance.SELECTED_MEDIBUDDY_PACKAGE;
            tv_title.setText(mp.getPackageName());
            tv_subtitle.setText(mp.getDetailDescription());
            String date = diagnosticsActivityInstance.selectedDate;
            tvDate.setText(date);
            int mp_price = mp.getPackagePrice();
            // Example: a package price of 2000 and a discounted price of 1500 give packageDiscount
            // 500 and finalOfferedPrice 1500.
            int packageDiscount = mp.getPackagePrice() - mp.getDiscountedPrice();
            finalOfferedPrice = mp.getDiscountedPrice();

            // The balance is applied only in the AHC flow and only when AHC diagnostic data is
            // loaded; otherwise the user pays the full discounted price and the balance card is
            // hidden.
            if (Const.ahcDiagnosticData != null && diagnosticsActivityInstance.isAHCFLow) {

                int amountToPay = 0;
                // Example: price 1500 with balance 1000 gives userPaid 500, merchantPaid 1000 and
                // availableBalance 0. Price 800 with the same balance gives userPaid 0,
                // merchantPaid 800 and availableBalance 200. A price equal to the balance takes
                // the second branch and leaves 0.
                if (finalOfferedPrice > Const.ahcDiagnosticData.getDIAGNOSTICS().getAvailableBalance()) {
                    amountToPay = finalOfferedPrice - Const.ahcDiagnosticData.getDIAGNOSTICS().getAvailableBalance();
                    userPaid = amountToPay;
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

            String total = getString(R.string.Rs) + " " + mp_price;
            tvSubTotal.setText(total);
            String payAble = getString(R.string.Rs) + " " + userPaid;
            tvAmountPayable.setText(payAble);
            // A zero merchant share hides the balance-deduction row; a non-zero share shows it as
            // a negative amount.
            if (merchantPaid == 0) {
                tvMAxBupaDiscount.setVisibility(View.GONE);
                tvMAxBupaDiscountLabel.setVisibility(View.GONE);

            } else {
                String usedBalance = "- " + getString(R.string.Rs) + " " + merchantPaid;
                tvMAxBupaDiscount.setText(usedBalance);
            }


            String disc = getString(R.string.Rs) + " " + packageDiscount;
            // Equal list and discounted prices give a zero discount, which hides the discount row.
            if (packageDiscount == 0) {
                tvDiscount.setVisibility(View.GONE);
                tvDiscountLabel.setVisibility(View.GONE);
            } else {
                tvDiscount.setText(disc);
            }
            String balance = mContext.getResources().getString(R.string.rupees_symbol) + availableBalance;
            tvAvailableBalnaceValue.setText(balance);

        }
    }

    /**
     * Refreshes only the address, date and contact block, and only when the edit-address screen
     * flagged that it was opened. Resetting the static flag makes the refresh happen once per
     * visit, and prices are not recomputed here.
     */
    @Override
    public void onResume() {
        super.onResume();
        diagnosticsActivityInstance = (DiagnosticsActivity) getActivity();
        if (DiagEditAddressFragment.isEditAddressIsOpend) {
            updateDateTimeSlotAdress();
            DiagEditAddressFragment.isEditAddressIsOpend = false;
        }
    }

    /**
     * Called from onCreateView after binding. It needs DiagnosticsActivity.member to be set,
     * because the age comes from the member's date of birth measured against the stored server
     * time.
     */
    @Override
    void findView(View view) {
        updateDateTimeSlotAdress();
        // The age is kept in a field for the order request rather than recomputed when the order
        // is placed.
        age = Utility.getAgeFromDate(DiagnosticsActivity.member.getMEMBERDATEOFBIRTH(), UserPref.getInstance(mContext).getServerTime());
        updateData();

    }

    /**
     * Builds the displayed address from the address line, an optional landmark, the selected city,
     * state and pin code, ending with India. For example, parts A, L, C, S and P give "A, L, C, S,
     * P, India", and an empty landmark gives "A, C, S, P, India".
     */
    void updateDateTimeSlotAdress() {

        // The name changes only when a member with a name is set; otherwise the previous text
        // stays.
        if (DiagnosticsActivity.member != null && DiagnosticsActivity.member.getMEMBERNAME() != null) {
            tvUserName.setText(DiagnosticsActivity.member.getMEMBERNAME());
        }
        String date = diagnosticsActivityInstance.selectedDate;
        tvDate.setText(date);
        PolicyDetail policyDetail = diagnosticsActivityInstance.policyDetail;
        // An edited policy detail, when present, replaces the original as the source of the
        // address, email and mobile.
        if (diagnosticsActivityInstance.updatedPolicyDetail != null) {
            policyDetail = diagnosticsActivityInstance.updatedPolicyDetail;
        }
        String pincode;
        // The policy's own pin code is used when it is non-empty; a null or empty one falls back
        // to the current-address pin code.
        if (policyDetail.getPincode() != null && !policyDetail.getPincode().isEmpty()) {
            pincode = policyDetail.getPincode();
        } else {
            pincode = policyDetail.getcURRENTADDRESSPINCODE();
        }
        String address = policyDetail.getcURRENTADDRESS1() + ", ";
        if (!policyDetail.getLandmark().isEmpty()) {
            address += policyDetail.getLandmark() + ", ";
        }
        address += diagnosticsActivityInstance.SELECTED_CITY + ", "
                + policyDetail.getState() + ", " + pincode
                + ", " + "India";

        tvAddress.setText(address);

        String email = policyDetail.getSelectedEmail();
        tv_email.setText(email);

        String mobile = policyDetail.getSelectedMobile();
        tv_mobile.setText(mobile);


    }

    /**
     * Both bound views share this handler and are told apart by view id.
     */
    @OnClick({R.id.iv_edit_address, R.id.tv_place_prder})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_place_prder:

                ((DiagnosticsActivity) getActivity()).diagnosticPresenter.setOrderView(this);
                PolicyDetail policyDetail = diagnosticsActivityInstance.policyDetail;
                String pincode;

                if (diagnosticsActivityInstance.updatedPolicyDetail != null) {
                    policyDetail = diagnosticsActivityInstance.updatedPolicyDetail;
                }
                if (policyDetail.getPincode() != null && !policyDetail.getPincode().isEmpty()) {
                    pincode = policyDetail.getPincode();
                } else {
                    pincode = policyDetail.getcURRENTADDRESSPINCODE();
                }
                HashMap<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("policyNumber", UserPref.getInstance(mContext).getPolicyNumber());

                paramsMap.put("memberId", Utils.getStringToInteger(DiagnosticsActivity.member.getMEMBERNO()));
                paramsMap.put("memberName", DiagnosticsActivity.member.getMEMBERNAME());
                String gender = DiagnosticsActivity.member.getGENDER();
                // Gender is matched without regard to case: "male" gives M, "FEMALE" gives F, and
                // anything else gives O.
                gender = gender.equalsIgnoreCase("Male") ? "M" : gender.equalsIgnoreCase("Female") ? "F" : "O";
                paramsMap.put("gender", gender);
                paramsMap.put("product_name", UserPref.getInstance(mContext).getProductName());
                paramsMap.put("age", age);
                paramsMap.put("mobileNumber", policyDetail.getSelectedMobile());
                paramsMap.put("email", policyDetail.getSelectedEmail());
                // The order address leaves out city, state and pin code, which go under their own
                // keys, unlike the displayed address.
                String address = policyDetail.getcURRENTADDRESS1();
                if (!policyDetail.getLandmark().isEmpty()) {
                    address += ", " + policyDetail.getLandmark();
                }
                paramsMap.put("address", address);
                paramsMap.put("pinCode", pincode);
                paramsMap.put("state", diagnosticsActivityInstance.SELECTED_STATE);
                paramsMap.put("city", diagnosticsActivityInstance.SELECTED_CITY);
                paramsMap.put("packageId", diagnosticsActivityInstance.SELECTED_MEDIBUDDY_PACKAGE.getPackageId());
                // These amounts come from the last updateData run, so the request carries the same
                // split the user saw.
                paramsMap.put("packageAmount", finalOfferedPrice);
                paramsMap.put("user_paid", userPaid);
                paramsMap.put("merchant_paid", merchantPaid);
                paramsMap.put("type", diagnosticsActivityInstance.SELECTED_TYPE);
                paramsMap.put("preferredBookingDate", diagnosticsActivityInstance.selectedDate);
                paramsMap.put("labName", diagnosticsActivityInstance.SELECTED_PARTNER);

                paramsMap.put("AhcPkgId", "");

                if (diagnosticsActivityInstance.isAHCFLow)
                    FAnalytics.logEvent(mContext, FAnalytics.getEventName("ahc_mb_ordersummary_continue"));
                else {
                    FAnalytics.logEvent(mContext, FAnalytics.getEventName("diag_mb_ordersummary_continue"));

                }
                // Touch is blocked on the whole window until a reply arrives; orderPlaced's
                // non-success paths, showDialog's failure path and onDestroy clear the flag again.
                showWaitingDialog("Please wait..");
                requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                // The result comes back through the OrderView callbacks of this fragment, which
                // was registered as the order view above.
                diagnosticsActivityInstance.diagnosticPresenter.createMedibuddySr(paramsMap);
                break;
            // Opens the edit-address screen; on return, onResume refreshes the address block if
            // that screen set its flag.
            case R.id.iv_edit_address:
                diagnosticsActivityInstance.onFragmentChange(IFragmentCallback.FragmentType.EDIT_ADDRESS, null);
                break;

        }
    }

    @Override
    public void orderPlaced(String response) {
        bookingResponseFrom1mg = response;
        try {
            JSONObject jsonObject = new JSONObject(bookingResponseFrom1mg);
            // Success is only a statusCode of exactly 200. Any other reply is reported through
            // message, then error. A reply with neither only gives touch input back.
            if (jsonObject.has("statusCode") && jsonObject.getInt("statusCode") == Constants.SUCCESS) {
                showDialog();
            } else if (jsonObject.has("message") && !jsonObject.isNull("message")) {
                requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                onError(jsonObject.getString("message"));
            } else if (jsonObject.has("error") && !jsonObject.isNull("error")) {
                requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                onError(jsonObject.getString("error"));
            } else {
                requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        } catch (Exception e) {
            requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    /**
     * Reads data.bookingDetails from the stored reply. Each entry overwrites orderId with its
     * _order_group_id, so the last entry's id is shown. Once any entry exists the greeting name
     * becomes the current member's name; with an empty array it stays "you".
     */
    private void showDialog() {
        try {
            JSONObject jsonObject1 = new JSONObject(bookingResponseFrom1mg);
            JSONObject jsonObject = jsonObject1.getJSONObject("data");
            String name = "you";
            String orderId = "";
            JSONArray bookingDetailsArray = jsonObject.getJSONArray("bookingDetails");
            for (int i = 0; i < bookingDetailsArray.length(); i++) {
                JSONObject object = (JSONObject) bookingDetailsArray.get(i);
                Member temp = DiagnosticsActivity.member;
                orderId = object.getString("_order_group_id");
                name = temp.getMEMBERNAME();
            }
            appointprocessComplete = false;
            String description = "Dear "+name+" ";
            if(diagnosticsActivityInstance.isAHCFLow){
                description+=getString(R.string.you_have_successfully_booked_ahc);
            }else{
                description+=getString(R.string.you_have_successfully_booked);
            }
            StringBuilder points=new StringBuilder();
            // Precautions are joined with commas: for example, ["Fasting", "No alcohol"] becomes
            // "Fasting, No alcohol".
            for(int i=0;i<diagnosticsActivityInstance.testPackageDetail.getTestPrecation().getPrecations().size();i++){
                String msg=diagnosticsActivityInstance.testPackageDetail.getTestPrecation().getPrecations().get(i);
                if(i==0){
                    points.append(msg);
                }else{
                    points.append(", ").append(msg);
                }

            }
            HomeActivity.CALLRATE = true;
            // OK dismisses the dialog and clears the back stack, while cancelling does nothing. On
            // this success path the touch block stays set.
            mDialog = AsDialog.showSuccessBookedAHC(getActivity(), orderId, description, diagnosticsActivityInstance.isAHCFLow, points.toString(), new IDialogCallback() {
                @Override
                public void onButtonClick(int button, Object data) {
                    if (button == IDialogCallback.BUTTON_OK) {
                        if (mDialog != null && mDialog.isShowing()) {
                            mDialog.dismiss();
                        }

                        FragmentManager fm = getActivity().getSupportFragmentManager();
                        // getBackStackEntryCount is read on every pass, but popBackStack is
                        // asynchronous, so the count does not drop during the loop and one pop is
                        // queued per entry.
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
        } catch (Exception ex) {
            // Any parse failure, such as a missing data or bookingDetails key, gives touch back
            // and shows a generic error toast.
            requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            Log.e("exception", ex.getLocalizedMessage());
            ex.printStackTrace();
            Toast.makeText(mContext, getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();

        }

    }

    /**
     * Closes both the waiting dialog and the inline progress bar.
     */
    @Override
    public void hideProgressBar() {
        hideWatingDialog();
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Makes the place-order button usable again; the message itself is not displayed here.
     */
    @Override
    public void errorInPlacingOrder(String message) {
        tvPlaceOrder.setEnabled(true);
        tvPlaceOrder.setClickable(true);
        tvPlaceOrder.setAlpha(1);
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the presenter and clears the touch block, so a pending order cannot leave the
        // window untouchable after this fragment is destroyed.
        diagnosticsActivityInstance.diagnosticPresenter.stop();
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Override
    public void onError(String message) {
        // Errors that arrive after the fragment is detached, or before its view exists, are
        // dropped.
        if (isAdded() && view != null) {
            Utility.showErrorMessage(mContext, view, message);
        }
    }


}
