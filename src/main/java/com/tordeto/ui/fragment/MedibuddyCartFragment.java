/*
 * Shows the price summary for the package the host DiagnosticsActivity holds in
 * SELECTED_MEDIBUDDY_PACKAGE, and asks the activity's diagnosticPresenter for an allowed date
 * range, which comes back through the CartView callbacks. The layout is inflated, bound and wired
 * only once, and later onCreateView calls return the cached view. A successful slot reply writes
 * START_DATE and END_DATE onto the activity. The continue button opens the address dialog only
 * after END_DATE is set, and otherwise shows the policy message. gotTimeSlotResponse and
 * slotRequestStopped track a request still in flight, so onStop and onStart can resend it after
 * the presenter has been stopped.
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

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordeto.R;
import com.tordeto.adapter.SelectLabAdapter;
import com.tordeto.constants.Const;
import com.tordeto.database.UserPref;
import com.tordeto.firebase.FAnalytics;
import com.tordeto.helper.Utility;
import com.tordeto.mvp.view.CartView;
import com.tordeto.network.model.DiagnosicAHC.inventory.DateTimeSlotContainer;
import com.tordeto.network.model.DiagnosicAHC.inventory.Inventory;
import com.tordeto.network.model.MedibuddyPackage;
import com.tordeto.network.model.MedibuddySlot;
import com.tordeto.receiver.ConnectivityReceiver;
import com.tordeto.ui.activity.DiagnosticsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MedibuddyCartFragment extends BaseFragment implements CartView {


    public View view;
    @BindView(R.id.tv_select_lab)
    TextView tvSelectLab;
    @BindView(R.id.bottom_sheet)
    RelativeLayout rlBottomSheet;
    @BindView(R.id.tv_totat_selected)
    TextView tvTotalSected;
    @BindView((R.id.tvPaymentDetailHeading))
    TextView tvPaymentDetailHeading;

    @BindView(R.id.tv_add_more_test)
    TextView tvAddMoreTest;

    @BindView(R.id.tv_subtotal_value)
    TextView tvSubTotal;

    @BindView(R.id.tv_maxbupa_disc_value)
    TextView tvMAxBupaDiscount;

    @BindView(R.id.tv_maxbupa_disc)
    TextView tvMAxBupaDiscountLabel;

    @BindView(R.id.tv_amount_payable_value)
    TextView tvAmountPayable;
    DiagnosticsActivity diagnosticsActivityInstance;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    /**
     * userPaid and merchantPaid split finalOfferedPrice between the user and the available
     * balance, and in every branch of updateData the two add up to finalOfferedPrice.
     */
    int userPaid, finalOfferedPrice, merchantPaid;
    @BindView(R.id.tv_disc)
    TextView tvDiscountLabel;
    @BindView(R.id.tv_disc_value)
    TextView tvDiscount;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;

    @BindView(R.id.rl_costing)
    View viewCosting;


    SelectLabAdapter selectLabAdapter;
    String startDate;

    String endDate, policyMessage;

    /**
     * Starts true so that a fragment that never sent a request, for example when offline, does not
     * mark one for resending in onStop. It becomes false only when a request goes out, and true
     * again on success or failure.
     */
    boolean gotTimeSlotResponse = true;

    /**
     * Set in onStop when a request was still outstanding, and cleared in onStart when the request
     * is sent again.
     */
    boolean slotRequestStopped;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is cached, so binding, analytics, presenter registration and the slot request
        // run only on the first creation, not on a return from the back stack.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_medibuddy_cart, container, false);
            requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            ButterKnife.bind(this, view);
            mContext = getActivity();

            diagnosticsActivityInstance = (DiagnosticsActivity) requireActivity();
            tvPaymentDetailHeading.setVisibility(View.GONE);

            if (diagnosticsActivityInstance.isAHCFLow) {
                FAnalytics.logEvent(mContext,
                        FAnalytics.getEventName("ahc_mb_cart_loading"));
            } else {
                FAnalytics.logEvent(mContext,
                        FAnalytics.getEventName("diag_mb_cart_loading"));
            }

            /*
                 set view instance
              */
            diagnosticsActivityInstance.diagnosticPresenter.setCartView(this);
            tvTotalSected.setVisibility(View.GONE);
            tvSelectLab.setText(getResources().getString(R.string.btn_continue_text));

            // With no connection, no request is sent and gotTimeSlotResponse stays true. The
            // continue button then depends on whatever END_DATE the activity already holds.
            if (ConnectivityReceiver.isConnected()) {
                gotTimeSlotResponse = false;
                HashMap<String, Object> map = new HashMap<>();
                map.put("type", diagnosticsActivityInstance.SELECTED_TYPE);
                map.put("policyNumber", UserPref.getInstance(mContext).getPolicyNumber());

                diagnosticsActivityInstance.diagnosticPresenter.getMedibuddySlots(map);
            }

            // updateData dereferences the selected package, so it runs only when one exists.
            // Otherwise the price fields keep their layout defaults.
            if (diagnosticsActivityInstance.SELECTED_MEDIBUDDY_PACKAGE != null) {
                updateData();
            }

        }
        return view;
    }

    /**
     * Fills the title and the price rows from the selected package. Example: packagePrice 2000 and
     * discountedPrice 1500 give discount 500. In the AHC flow with a balance of 1000, 1500 > 1000,
     * so userPaid is 500 and merchantPaid is 1000. With a balance of 2000, userPaid is 0 and
     * merchantPaid is 1500. Outside the AHC flow, userPaid is 1500 and merchantPaid is 0.
     */
    private void updateData() {
        MedibuddyPackage mp = diagnosticsActivityInstance.SELECTED_MEDIBUDDY_PACKAGE;
        tv_title.setText(mp.getPackageName());
        tv_subtitle.setVisibility(View.VISIBLE);
        tv_subtitle.setText(mp.getDetailDescription());

        int subtotal = mp.getPackagePrice();

        int discount = mp.getPackagePrice() - mp.getDiscountedPrice();

        finalOfferedPrice = mp.getDiscountedPrice();

        // The balance split applies only when the AHC data is loaded and the activity is in the
        // AHC flow. Otherwise the user pays the full discounted price.
        if (Const.ahcDiagnosticData != null && diagnosticsActivityInstance.isAHCFLow) {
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
        String stringPrice = getString(R.string.Rs) + " " + subtotal;
        tvSubTotal.setText(stringPrice);

        stringPrice = getString(R.string.Rs) + " " + userPaid;
        tvAmountPayable.setText(stringPrice);

        // A zero balance share hides both the value and the label. A nonzero share is shown as a
        // deduction with a leading minus.
        if (merchantPaid == 0) {
            tvMAxBupaDiscount.setVisibility(View.GONE);
            tvMAxBupaDiscountLabel.setVisibility(View.GONE);
        } else {
            stringPrice = "- " + getString(R.string.Rs) + " " + merchantPaid;
            tvMAxBupaDiscount.setText(stringPrice);
        }

        // The discount row disappears when the package price equals the discounted price.
        if (discount == 0) {
            tvDiscount.setVisibility(View.GONE);
            tvDiscountLabel.setVisibility(View.GONE);
        } else {
            stringPrice = getString(R.string.Rs) + " " + discount;
            tvDiscount.setText(stringPrice);
        }
    }

    @OnClick({R.id.tv_select_lab, R.id.tv_add_more_test})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_select_lab) {
            if (diagnosticsActivityInstance.isAHCFLow) {
                FAnalytics.logEvent(mContext,
                        FAnalytics.getEventName("ahc_mb_cart_continue"));
            } else {
                FAnalytics.logEvent(mContext,
                        FAnalytics.getEventName("diag_mb_cart_continue"));
            }

            // END_DATE is filled by medibuddyDateTimeSlotFromServer. If it is still empty and
            // there is no policy message, the tap only logs the analytics event.
            if (diagnosticsActivityInstance.END_DATE != null
                    && !diagnosticsActivityInstance.END_DATE.isEmpty()) {
                diagnosticsActivityInstance.showAddressDialog();
            } else if (policyMessage != null && !policyMessage.isEmpty()) {
                Utility.showOkDialog(mContext, policyMessage, "Acme Health");
            }

        } else if (view.getId() == R.id.tv_add_more_test) {
            // The first pop leaves the cart. When isLabScreenOpened is true, a second pop also
            // removes the screen under it, which the package fragment resets to false when
            // created.
            requireActivity().getSupportFragmentManager().popBackStack();
            if (diagnosticsActivityInstance.isLabScreenOpened) {
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        }
    }

    /**
     * Passes the adapter a copy of the activity's inventorylist minus the given inventory. remove
     * drops only the first element equal to it, and the activity's own list is not changed.
     */
    public void updateLabs(Inventory inventory) {
        List<Inventory> copyObjs = new ArrayList<>(diagnosticsActivityInstance.inventorylist);
        copyObjs.remove(inventory);
        selectLabAdapter.setInvetory(copyObjs);
    }

    @Override
    void findView(View view) {

    }


    /**
     * Sends the slot request again if it was still loading when the screen was stopped.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Resends only when onStop found the request unanswered. The flag is cleared first, so one
        // stop leads to at most one resend.
        if (slotRequestStopped && ConnectivityReceiver.isConnected()) {
            slotRequestStopped = false;
            HashMap<String, Object> map = new HashMap<>();
            map.put("type", diagnosticsActivityInstance.SELECTED_TYPE);
            map.put("policyNumber", UserPref.getInstance(mContext).getPolicyNumber());
            diagnosticsActivityInstance.diagnosticPresenter.getMedibuddySlots(map);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The pending state must be read before presenter.stop(), which runs on every stop whether
        // or not a request is in flight.
        slotRequestStopped = !gotTimeSlotResponse;
        diagnosticsActivityInstance.diagnosticPresenter.stop();
    }

    @Override
    public void dateTimeSlotFromServerFailed() {
        // A failure counts as a response, so the next stop does not schedule a resend and the
        // spinner is hidden.
        gotTimeSlotResponse = true;
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void dateTimeSlotFromServer(DateTimeSlotContainer dateTimeSlot, boolean isDiagnosticFree) {
        // not used
    }

    @Override
    public void onError(String error) {
        // Skips the message when the fragment is detached or has no view, because a callback can
        // arrive after the screen is gone.
        if (!isAdded() || view == null)
            return;

        Utility.showErrorMessage(mContext, view, error);
    }

    @Override
    public void medibuddyDateTimeSlotFromServer(MedibuddySlot mb) {
        // The dates are copied onto the activity so that the continue button, and anything else
        // reading START_DATE and END_DATE there, sees them.
        gotTimeSlotResponse = true;
        startDate = mb.getStartDate();
        endDate = mb.getEndDate();
        policyMessage = mb.getMessage();

        diagnosticsActivityInstance.START_DATE = startDate;
        diagnosticsActivityInstance.END_DATE = endDate;
    }
}
