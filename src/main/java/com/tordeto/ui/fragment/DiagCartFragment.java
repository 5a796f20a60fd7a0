/*
 * Drives the diagnostics cart screen: the selected tests, the chosen lab with its rating, the
 * other labs on offer and the price breakdown. It keeps almost no state of its own; selection,
 * test list, lab results and date/time slots live on the host DiagnosticsActivity, and this
 * fragment registers itself with that activity's presenter as cart and lab view. Data comes back
 * through presenter callbacks: set() delivers a fresh lab list after a search, and
 * dateTimeSlotFromServer() or its failure twin closes a slot request. The continue button either
 * starts a slot request or opens the address dialog. Removing a test re-runs the inventory search,
 * whose result updates the selected lab and the totals.
 */
package com.tordeto.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordeto.R;
import com.tordeto.adapter.DiagLabTestAdapter;
import com.tordeto.adapter.SelectLabAdapter;
import com.tordeto.constants.Const;
import com.tordeto.database.UserPref;
import com.tordeto.dialog.AsDialog;
import com.tordeto.firebase.FAnalytics;
import com.tordeto.helper.Utility;
import com.tordeto.interfaces.IDialogCallback;
import com.tordeto.mvp.view.CartView;
import com.tordeto.mvp.view.LabTestView;
import com.tordeto.mvp.view.LabView;
import com.tordeto.network.model.DiagnosicAHC.inventory.DateTimeSlotContainer;
import com.tordeto.network.model.DiagnosicAHC.inventory.Inventory;
import com.tordeto.network.model.DiagnosicAHC.inventory.LabTest;
import com.tordeto.network.model.DiagnosicAHC.inventory.TestPackageDetail;
import com.tordeto.network.model.policy_detail.PolicyDetail;
import com.tordeto.receiver.ConnectivityReceiver;
import com.tordeto.ui.activity.DiagnosticsActivity;

import java.util.ArrayList;
import java.util.List;

public class DiagCartFragment extends BaseFragment implements LabTestView, LabView, CartView {

    private DiagLabTestAdapter diagLabTestAdapter;
    @BindView(R.id.rv_selected_test)
    RecyclerView rvSelectedTest;
    @BindView(R.id.rv_lab_test)
    RecyclerView rvLabs;
    @BindView(R.id.tv_select_lab)
    TextView tvSelectLab;
    @BindView(R.id.bottom_sheet)
    RelativeLayout rlBottomSheet;
    @BindView(R.id.tv_totat_selected)
    TextView tvTotalSected;//bottom values
    @BindView(R.id.rating_bar)
    RatingBar ratingBar;
    @BindView(R.id.tv_title)
    TextView tvLabName;// top_values
    @BindView(R.id.tv_subtitle)
    TextView tvLabSubtitle;
    @BindView(R.id.tv_add_more_test)
    TextView tvAddMoreTest;
    SelectLabAdapter selectLabAdapter;
    @BindView(R.id.tv_subtotal_value)
    TextView tvSubTotal;
    @BindView(R.id.tv_maxbupa_disc_value)
    TextView tvMAxBupaDiscount;
    @BindView(R.id.tv_maxbupa_disc)
    TextView tvMAxBupaDiscountLabel;
    @BindView(R.id.tv_amount_payable_value)
    TextView tvAmountPayable;
    Inventory inventory;
    @BindView(R.id.rlLab)
    RelativeLayout rlLab;
    PolicyDetail policyDetail;
    /**
     * Host activity, cast in onCreateView; every method below reads or writes shared cart state
     * through it, so the fragment only works inside a DiagnosticsActivity.
     */
    DiagnosticsActivity diagnosticsActivityInstance;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.tv_disc)
    TextView tvDiscountLabel;
    @BindView(R.id.tv_disc_value)
    TextView tvDiscount;
    /**
     * MRP minus the price difference, recomputed on each updateTotalCosting call.
     */
    int finalOfferedPrice;
    @BindView(R.id.tvPaymentDetailHeading)
    TextView tvPaymentDetailHeading;
    @BindView(R.id.rl_costing)
    View viewCosting;
    @BindView(R.id.add_icon)
    ImageView add_icon;
    /**
     * Split of finalOfferedPrice: merchantPaid is the part covered by the AHC diagnostics balance,
     * userPaid is the rest; the two always add up to finalOfferedPrice.
     */
    int userPaid, merchantPaid;
    /**
     * Cached root view; onCreateView inflates and binds only while this is null, so returning from
     * the back stack reuses the same views, adapters and listeners.
     */
    public View view;

    /**
     * True while no slot request is in flight. It is set false just before the request in
     * onCreateView and set back to true by both the success and the failure callback; onClick
     * reads it to avoid starting a second request.
     */
    boolean gotTimeSlotResponse = true;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (view == null) {

            view = inflater.inflate(R.layout.fragment_diag_cart, container, false);

            // The flag goes on the activity's window, not on this fragment's view.
            requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Must run before any @BindView field is used below.
            ButterKnife.bind(this, view);
            mContext = getActivity();
            Animation slide = AnimationUtils.loadAnimation(mContext, R.anim.pulse);
            add_icon.startAnimation(slide);
            tvPaymentDetailHeading.setVisibility(View.GONE);
            // Throws ClassCastException if the host is any other activity.
            diagnosticsActivityInstance = (DiagnosticsActivity) requireActivity();
            diagnosticsActivityInstance.diagnosticPresenter.setCartView(this);
            // When offline no request is made and gotTimeSlotResponse stays true, so a later
            // continue click starts the fetch itself.
            if (ConnectivityReceiver.isConnected()) {
                //get date_time_slot from api
                gotTimeSlotResponse = false;
                diagnosticsActivityInstance.diagnosticPresenter.setLabView(this);
                // Only the AHC flow forces the other-labs list visible; the non-AHC branch leaves
                // rvLabs as the layout sets it.
                if (diagnosticsActivityInstance.isAHCFLow) {
                    FAnalytics.logEvent(mContext, FAnalytics.getEventName("ahc_1mg_cart_loading"));
                    viewCosting.setVisibility(View.VISIBLE);
                    rlLab.setVisibility(View.VISIBLE);
                    rvLabs.setVisibility(View.VISIBLE);

                } else {
                    FAnalytics.logEvent(mContext, FAnalytics.getEventName("diag_1mg_cart_loading"));
                    viewCosting.setVisibility(View.VISIBLE);
                    rlLab.setVisibility(View.VISIBLE);
                }

                // false means the result is only stored; dateTimeSlotFromServer opens the address
                // dialog only when this flag is true.
                diagnosticsActivityInstance.diagnosticPresenter.getDateTimeSlot(false, diagnosticsActivityInstance);
            }
            diagLabTestAdapter = new DiagLabTestAdapter(mContext, true);
            if (diagnosticsActivityInstance.selectedInventory != null)
                diagLabTestAdapter.setSelectedInventory(diagnosticsActivityInstance.selectedInventory);
            diagLabTestAdapter.setSelectedLabList(diagnosticsActivityInstance.selectedLabList);
            diagLabTestAdapter.setiLabTestView(this);
            rvSelectedTest.setAdapter(diagLabTestAdapter);
            // Has to exist before updateLabs below, which fills it.
            selectLabAdapter = new SelectLabAdapter(mContext, SelectLabAdapter.FROM_CART);
            updateSelectedData();
            if (diagnosticsActivityInstance.selectedInventory != null) {
                updateLabs(diagnosticsActivityInstance.selectedInventory);
            }
            selectLabAdapter.setiLabView(this);
            rvLabs.setAdapter(selectLabAdapter);
            rlBottomSheet.setVisibility(View.VISIBLE);
            tvSelectLab.setText(getResources().getString(R.string.btn_continue_text));
            tvTotalSected.setVisibility(View.GONE);
            Bundle params = new Bundle();
            params.putString("policyNumber", UserPref.getInstance(mContext).getPolicyNumber());
            params.putString("memberId", UserPref.getInstance(mContext).getMemberId());
        }
        return view;
    }

    @OnClick({R.id.tv_add_more_test, R.id.tv_select_lab})
    public void onClick(View v) {
        // Both bound views share this handler; ids tell them apart.
        switch (v.getId()) {
            case R.id.tv_add_more_test:
                // Leaves the cart; when the lab screen was also opened, a second pop skips past it
                // as well.
                requireActivity().getSupportFragmentManager().popBackStack();
                if (diagnosticsActivityInstance.isLabScreenOpened)
                    requireActivity().getSupportFragmentManager().popBackStack();
                break;

            case R.id.tv_select_lab:
                if (diagnosticsActivityInstance.isAHCFLow) {
                    FAnalytics.logEvent(mContext, FAnalytics.getEventName("ahc_1mg_cart_continue_click"));
                } else {
                    FAnalytics.logEvent(mContext, FAnalytics.getEventName("diag_1mg_cart_continue_click"));
                }
                // With no slots cached and none pending, the fetch runs with isOpenBook true and
                // the spinner shows until a callback hides it. If a request is still pending, the
                // else branch runs instead.
                if (diagnosticsActivityInstance.dateTimeSlotContainer == null && gotTimeSlotResponse) {
                    progressBar.setVisibility(View.VISIBLE);
                    diagnosticsActivityInstance.diagnosticPresenter.getDateTimeSlot(true, diagnosticsActivityInstance);
                } else {
                    // No lab is selected, so the tap does nothing.
                    if (inventory==null){
                        return;
                    }
                    diagnosticsActivityInstance.showAddressDialog();
                }
                break;
        }
    }

    @Override
    void findView(View view) {

    }

    @Override
    public void testClicked(int position) {

    }


    /**
     * Copies the activity's current selection and policy into fields; with no selection the lab
     * header and totals keep their old values.
     */
    void updateSelectedData() {
        inventory = diagnosticsActivityInstance.selectedInventory;
        policyDetail = diagnosticsActivityInstance.policyDetail;
        if (inventory != null) {
            updateSelectedLab(inventory);
            updateTotalCosting(inventory);

        }
    }

    public void updateSelectedLab(Inventory inventory) {
        tvLabName.setText(inventory.getLab().getName());
        ratingBar.setRating(inventory.getLab().getRating());

    }

    @Override
    public void selectedLab(Inventory inventory) {
        diagnosticsActivityInstance.selectedInventory = inventory;
        if (inventory != null) {
            updateLabs(inventory);
            updateSelectedLab(inventory);
            updateTotalCosting(inventory);
            diagLabTestAdapter.setSelectedInventory(inventory);
            diagLabTestAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void testDeleted() {
        // Remembered so onResume can repeat the search if the fragment stops before results
        // arrive.
        isDeleteClicked = true;
        searchInventory();
    }

    private void searchInventory() {
        // hideProgressBar closes this dialog together with the spinner.
        showWaitingDialog("Please wait...");
        diagnosticsActivityInstance.diagnosticPresenter.searchInventory(diagnosticsActivityInstance.selectedLabList
                , null, 0, diagnosticsActivityInstance.isAHCFLow, diagnosticsActivityInstance.SELECTED_TYPE, diagnosticsActivityInstance.SELECTED_CITY);
    }

    private void updateTotalCosting(Inventory inventory) {
        // Example: MRP 1500, price difference 300, finalOfferedPrice 1200. AHC flow with balance
        // 1000: userPaid 200, merchantPaid 1000. Balance 2000: userPaid 0, merchantPaid 1200.
        // Non-AHC: userPaid 1200, merchantPaid 0.
        final int subTotal = inventory.getNewInventoryPriceInfo().getMrp();
        final int discount = inventory.getNewInventoryPriceInfo().getFinalPriceDiffernce();
        finalOfferedPrice = subTotal - discount;

        if (Const.ahcDiagnosticData != null && diagnosticsActivityInstance.isAHCFLow) {
            // Strictly greater: a price equal to the balance takes the else branch and the user
            // pays 0.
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
        String subTotalValue = getString(R.string.Rs) + " " + subTotal;
        tvSubTotal.setText(subTotalValue);
        String payableValue = getString(R.string.Rs) + " " + userPaid;
        tvAmountPayable.setText(payableValue);
        // The balance row is hidden whenever nothing comes from the balance, as in the non-AHC
        // flow or with a zero balance.
        if (merchantPaid == 0) {
            tvMAxBupaDiscount.setVisibility(View.GONE);
            tvMAxBupaDiscountLabel.setVisibility(View.GONE);
        } else {
            String disc = "- " + getString(R.string.Rs) + " " + merchantPaid;
            tvMAxBupaDiscount.setText(disc);
            tvMAxBupaDiscount.setVisibility(View.VISIBLE);
            tvMAxBupaDiscountLabel.setVisibility(View.VISIBLE);

        }
        // Unlike the balance row, this value is shown without a leading minus sign.
        if (discount == 0) {
            tvDiscount.setVisibility(View.GONE);
            tvDiscountLabel.setVisibility(View.GONE);
        } else {
            String disc = getString(R.string.Rs) + " " + discount;
            tvDiscount.setText(disc);
            tvDiscount.setVisibility(View.VISIBLE);
            tvDiscountLabel.setVisibility(View.VISIBLE);
        }
    }

    public void updateLabs(Inventory selectedInventory) {
        // Works on a copy so the activity's full list keeps the selected lab. remove matches by
        // equals, as indexOf does in set(); if the selection is absent, nothing is removed.
        List<Inventory> inventories = new ArrayList<>(diagnosticsActivityInstance.inventorylist);
        inventories.remove(selectedInventory);
        selectLabAdapter.setInvetory(inventories);
    }

    @Override
    public void onStop() {
        super.onStop();
        // onStop detaches the presenter; onResume registers the views again only in the
        // pending-delete case.
        diagnosticsActivityInstance.diagnosticPresenter.stop();
    }

    @Override
    public void totalSelected(ArrayList<LabTest> labTests, int posttion) {


        // Asks before removing the test at posttion; a cancel leaves all state unchanged.
        mDialog = AsDialog.showMessageDialog(mContext, "Remove Test", getString(R.string.alrt_remove_test), true, new IDialogCallback() {
            @Override
            public void onButtonClick(int type, Object object) {
                // Closes the dialog first, whichever button was pressed.
                if (mDialog != null && mDialog.isShowing())
                    mDialog.dismiss();
                if (type == IDialogCallback.BUTTON_OK) {
                    // Removes the test by equals from the activity's list; the activity list is
                    // then replaced by the labTests list passed in, and the size check below reads
                    // that list.
                    diagnosticsActivityInstance.selectedLabList.remove(labTests.get(posttion));
                    diagLabTestAdapter.setSelectedLabList(diagnosticsActivityInstance.selectedLabList);
                    diagnosticsActivityInstance.selectedLabList = labTests;
                    //call search inventory api
                    if (diagnosticsActivityInstance.selectedLabList.size() > 0) {
                        testDeleted();
                    } else {
                        requireActivity().getSupportFragmentManager().popBackStack();
                        if (diagnosticsActivityInstance.isLabScreenOpened)
                            requireActivity().getSupportFragmentManager().popBackStack();
                    }
                }

            }

            @Override
            public void onDialogCancel() {

            }
        });

        mDialog.show();
    }

    @Override
    public void hideProgressBar() {
        // Also the hook the presenter uses to end the waiting dialog opened by searchInventory.
        progressBar.setVisibility(View.GONE);
        hideWatingDialog();
    }

    @Override
    public void set(TestPackageDetail testPackageDetail) {
        // A late reply after detach is dropped, since the views and resources may be gone.
        if (!isAdded()) {
            return;
        }
        if (testPackageDetail == null) {
            onError(mContext.getResources().getString(R.string.something_went_wrong));
            return;
        }
        // Tells onResume the delete-triggered search has been answered.
        hasInventoryData = true;
        diagnosticsActivityInstance.inventorylist = testPackageDetail.getPathologyLabs().getInventories();
        // Looks up the previous selection in the new results so the fresh object with updated
        // prices replaces it. If it is gone, the first lab is used; an empty list leaves the
        // selection and views as they were.
        int index = diagnosticsActivityInstance.inventorylist.indexOf(diagnosticsActivityInstance.selectedInventory);
        if (index >= 0) {
            diagnosticsActivityInstance.selectedInventory = diagnosticsActivityInstance.inventorylist.get(index);
            updateSelectedData();
            updateLabs(diagnosticsActivityInstance.selectedInventory);
        } else if (diagnosticsActivityInstance.inventorylist.size() > 0) {
            diagnosticsActivityInstance.selectedInventory = diagnosticsActivityInstance.inventorylist.get(0);
            updateSelectedData();
            updateLabs(diagnosticsActivityInstance.selectedInventory);
        }

    }

    @Override
    public void dateTimeSlotFromServer(DateTimeSlotContainer containerInstance, boolean isOpenBook) {
        // Stored as given, null included; the next continue click then decides from this value.
        diagnosticsActivityInstance.dateTimeSlotContainer = containerInstance;
        gotTimeSlotResponse  = true;
        progressBar.setVisibility(View.GONE);
        // isOpenBook is true only for the request started by a continue click. In the AHC branch
        // only the event is logged; the address dialog opens only in the other branch.
        if (isOpenBook && isAdded()) {
            if (diagnosticsActivityInstance.isAHCFLow) {
                FAnalytics.logEvent(mContext, FAnalytics.getEventName("ahc_1mg_cart_continue_click"));
            } else {
                FAnalytics.logEvent(mContext, FAnalytics.getEventName("diag_1mg_cart_continue_click"));
                diagnosticsActivityInstance.showAddressDialog();
            }


        }
    }



    @Override
    public void dateTimeSlotFromServerFailed() {
       // Marks the request finished so a later continue click can retry while no slots are stored.
       gotTimeSlotResponse  = true;
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(String e) {
        // The message is shown only while attached and after the root view has been inflated.
        if (isAdded()) {
            if (view != null) {
                Utility.showErrorMessage(mContext, view, e);
            }
        }
    }

    boolean isDeleteClicked = false;
    boolean hasInventoryData = false;

    @Override
    public void onResume() {
        super.onResume();
        if (isDeleteClicked && !hasInventoryData) {
            diagnosticsActivityInstance.diagnosticPresenter.setCartView(this);
            diagnosticsActivityInstance.diagnosticPresenter.setLabView(this);
            searchInventory();
        }

    }
}
