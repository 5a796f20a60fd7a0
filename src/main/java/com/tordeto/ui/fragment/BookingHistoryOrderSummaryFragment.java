/*
 * Shows the details of one past diagnostics booking and lets the user refresh its status, download
 * its report, cancel it or start a reschedule. onCreateView inflates the layout once, registers
 * the fragment as the cart and booking-history view on the hosting DiagnosticsActivity's
 * presenter, and requests the order summary using the ids in the arguments bundle. The presenter
 * answers through the view callbacks further down. A status-200 summary is stored on the
 * activity's bookingDetails and rendered by updateOrderFromTransactionHistory. Cancel,
 * fetch-status and reschedule results rewrite the status and the visibility of the report,
 * refresh, contact, cancel and reschedule controls. The status is also copied into the static
 * BookingHistoryFragment.bookingStatus, which is shared with that class.
 */
package com.tordeto.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordeto.R;
import com.tordeto.adapter.BookingHistoryLabTestAdapter;
import com.tordeto.dialog.AsDialog;
import com.tordeto.firebase.FAnalytics;
import com.tordeto.helper.Utility;
import com.tordeto.interfaces.IDialogCallback;
import com.tordeto.interfaces.IFragmentCallback;
import com.tordeto.model.VisitSlotsResponse;
import com.tordeto.model.bookingHistoryCancel.BookingHistoryCancelResponse;
import com.tordeto.model.bookingHistoryFetchStatus.FetchStatusResponse;
import com.tordeto.model.bookingHistoryOrderSummary.BookingHistoryOrderSummaryResponse;
import com.tordeto.model.bookingHistoryOrderSummary.Test;
import com.tordeto.model.bookingHistoryReschedule.Data;
import com.tordeto.mvp.view.BookingHistoryView;
import com.tordeto.mvp.view.CartView;
import com.tordeto.mvp.view.LabView;
import com.tordeto.network.model.DiagnosicAHC.inventory.DateTimeSlotContainer;
import com.tordeto.ui.activity.DiagnosticsActivity;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BookingHistoryOrderSummaryFragment extends BaseFragment implements LabView, BookingHistoryView, CartView {
    /**
     * Static, so every instance and any other class sees the same value. It is set true when a
     * cancel or refresh request is sent, and in this class only the cancel-failure callback sets
     * it back to false.
     */
    public static boolean isCancelBookingResponeNOTGot =false;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.iv_edit_address)
    ImageView ivEdit;

    @BindView(R.id.rv_selected_test)
    RecyclerView rvSelectedTest;

    @BindView(R.id.tv_user_name)
    TextView tvUserName;

    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.tv_mobile)
    TextView tv_mobile;

    @BindView(R.id.tv_booking_id)
    TextView tv_booking_id;

    @BindView(R.id.tv_subtotal_value)
    TextView tvSubTotal;

    @BindView(R.id.tv_amount_payable_value)
    TextView tvAmountPayable;

    @BindView(R.id.tv_maxbupa_disc_value)
    TextView tvMAxBupaDiscount;

    @BindView(R.id.tv_disc_value)
    TextView tvDiscount;

    @BindView(R.id.tvContact)
    TextView tvContact;

    @BindView(R.id.tvDisclaimer)
    TextView tvDisclaimer;

    @BindView(R.id.llContact)
    LinearLayout llContact;

    @BindView(R.id.rl_user_detail)
    LinearLayout rlUserDetail;

    @BindView(R.id.linear_reschedule_cancel)
    LinearLayout linearRecheduleCancel;

    @BindView(R.id.tv_reschedule)
    TextView tvRechedule;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    @BindView(R.id.etTestInfo)
    EditText etTestInfo;

    @BindView(R.id.item_cart_subtotal)
    View subTotal;

    @BindView(R.id.tv_status_booking)
    TextView tvStatusBooking;

    @BindView(R.id.cvLabDetail)
    CardView cvLabDetail;

    @BindView(R.id.tv_title)
    TextView tvLabName;

    @BindView(R.id.tv_labAddress)
    TextView tvLabAddress;

    @BindView(R.id.tv_LabAddressTitle)
    TextView tvLabAddressTitle;

    @BindView(R.id.rl_user_detail_ahc)
    RelativeLayout rlAhcUserDetail;

    @BindView(R.id.tv_user_name2)
    TextView tvUserNameAHC;

    @BindView(R.id.tv_customised_pack_name)
    TextView tvPackNameAHC;

    @BindView(R.id.tv_customised_pack_test_incl)
    TextView tvTESTIncludedAHC;

    @BindView(R.id.tv_date2)
    TextView tvUserDateAHC;

    @BindView(R.id.tv_time2)
    TextView tvUserTIMEAHC;

    @BindView(R.id.tv_available_balance_value)
    TextView tvAvailableBalnaceValue;

    @BindView(R.id.tv_disc)
    TextView tvDiscountLabel;

    @BindView(R.id.tv_maxbupa_disc)
    TextView tvMAxBupaDiscountLabel;

    @BindView(R.id.rl_main)
    NestedScrollView rl_main;

    @BindView(R.id.ll_time)
    LinearLayout ll_time;

    /**
     * Host activity, cast in onCreateView. It owns the presenter, the bookingDetails object and
     * the activity-level controls iv_downloadReport, iv_refresh and ll_report that this fragment
     * shows and hides. The callbacks use it without a null check, so they depend on onCreateView
     * having run first.
     */
    DiagnosticsActivity diagnosticsActivityInstance;

    boolean gotTimeSlotResponse = true;
    /**
     * Number dialled when the contact row is tapped. It stays empty until a summary supplies one,
     * and an empty value makes the tap do nothing.
     */
    String contactNumber = "";
    /**
     * Static, and set true here when reschedule slots arrive, just before the activity's slot
     * picker opens. This class never sets it back to false.
     */
    public static boolean isBookingOrderSummarySlotBooking = false;
    /**
     * Cached so that the layout is inflated, bound and loaded only once. When onCreateView runs
     * again for the same instance, the existing view and its data are returned and no new summary
     * request is sent.
     */
    public View view;

    @Override
    public void hideProgressbar() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void bookngSuccessfullyCancelled(BookingHistoryCancelResponse bookingHistoryCancelResponse) {
        // Applies the booking details returned by a successful cancel. Here the raw status goes
        // into the static field and only the on-screen text is title-cased, whereas
        // bookngFetchStatus stores the title-cased form.
        progressBar.setVisibility(View.GONE);
        BookingHistoryFragment.bookingStatus =bookingHistoryCancelResponse.getData().getBookingDetails().getStatus();
        tvStatusBooking.setText(Utility.toTitleCase(BookingHistoryFragment.bookingStatus));
        // Report and contact are mutually exclusive. When a report can be downloaded, the
        // activity's download icon shows and the call row hides; otherwise the reverse happens.
        if(bookingHistoryCancelResponse.getData().getBookingDetails().getIsReportAvailable()){
            diagnosticsActivityInstance.iv_downloadReport.setVisibility(View.VISIBLE);
            llContact.setVisibility(View.GONE);
        }else{
            diagnosticsActivityInstance.iv_downloadReport.setVisibility(View.GONE);
            llContact.setVisibility(View.VISIBLE);
        }
        // Each flag maps directly onto one control's visibility. The same four checks are repeated
        // in bookngFetchStatus, updateOrderFromTransactionHistory and updateRescheduleData, so a
        // new flag has to be handled in all four places.
        if(bookingHistoryCancelResponse.getData().getBookingDetails().getIsfetchStatusAvailable()){
            diagnosticsActivityInstance.iv_refresh.setVisibility(View.VISIBLE);
        }else{
            diagnosticsActivityInstance.iv_refresh.setVisibility(View.GONE);
        }
        if(bookingHistoryCancelResponse.getData().getBookingDetails().getIsCancelAvailable()){
            tvCancel.setVisibility(View.VISIBLE);
        }else{
            tvCancel.setVisibility(View.GONE);
        }
        if(bookingHistoryCancelResponse.getData().getBookingDetails().getIsRescheduleAvailable()){
            tvRechedule.setVisibility(View.VISIBLE);
        }else{
            tvRechedule.setVisibility(View.GONE);
        }
    }

    @Override
    public void bookngFetchStatus(FetchStatusResponse fetchStatusResponse) {
        progressBar.setVisibility(View.GONE);
        // The server's message is shown to the user through onError even on this success path,
        // before the new status is applied.
        onError(fetchStatusResponse.getMessage());
        // Title-cased before it is stored, so the static field and the on-screen text hold the
        // same string.
        BookingHistoryFragment.bookingStatus =Utility.toTitleCase(fetchStatusResponse.getData().getBookingDetails().getStatus());
        tvStatusBooking.setText(BookingHistoryFragment.bookingStatus);
        if(fetchStatusResponse.getData().getBookingDetails().getIsReportAvailable()){
            diagnosticsActivityInstance.iv_downloadReport.setVisibility(View.VISIBLE);
            llContact.setVisibility(View.GONE);
        }else{
            diagnosticsActivityInstance.iv_downloadReport.setVisibility(View.GONE);
            llContact.setVisibility(View.VISIBLE);
        }
        if(fetchStatusResponse.getData().getBookingDetails().getIsfetchStatusAvailable()){
            diagnosticsActivityInstance.iv_refresh.setVisibility(View.VISIBLE);
        }else{
            diagnosticsActivityInstance.iv_refresh.setVisibility(View.GONE);
        }
        if(fetchStatusResponse.getData().getBookingDetails().getIsCancelAvailable()){
            tvCancel.setVisibility(View.VISIBLE);
        }else{
            tvCancel.setVisibility(View.GONE);
        }
        if(fetchStatusResponse.getData().getBookingDetails().getIsRescheduleAvailable()){
            tvRechedule.setVisibility(View.VISIBLE);
        }else{
            tvRechedule.setVisibility(View.GONE);
        }
    }

    @Override
    public void failure1mgCancel() {
        // A failed cancel hides the spinner and clears the pending flag without showing any
        // message.
        progressBar.setVisibility(View.GONE);
        isCancelBookingResponeNOTGot = false;
    }

    @Override
    public void failureFetchStatus(String error) {
        // Unlike the cancel failure, this shows the error text and leaves
        // isCancelBookingResponeNOTGot unchanged.
        progressBar.setVisibility(View.GONE);
        onError(error);
    }

    @Override
    public void bookingHistoryOrderSummaryResponse(BookingHistoryOrderSummaryResponse bookingHistoryOrderSummaryResponse) {
        progressBar.setVisibility(View.GONE);
        // Only status code 200 counts as success. The details are stored on the activity, and the
        // refresh, download, cancel and reschedule handlers in this class read them from there.
        // For any other code the scrollable content is hidden and the server message is shown.
        if(200==bookingHistoryOrderSummaryResponse.getStatusCode()){
            diagnosticsActivityInstance.bookingDetails =bookingHistoryOrderSummaryResponse.getData().getBookingDetails();
            rl_main.setVisibility(View.VISIBLE);
            updateOrderFromTransactionHistory();
        }else{
            rl_main.setVisibility(View.GONE);
            onError(bookingHistoryOrderSummaryResponse.getMessage());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast runs on every call, including when the cached view is reused. It throws
        // ClassCastException if the fragment is hosted by any other activity.
        diagnosticsActivityInstance = ((DiagnosticsActivity) getActivity());
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_booking_order_summary_history, container, false);
            // The keep-screen-on flag is set on the activity's whole window and is not cleared
            // anywhere in this class.
            requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // The bind call must come before any @BindView field is touched. Every line below this
            // one uses those fields.
            ButterKnife.bind(this, view);
            mContext = getActivity();
            FAnalytics.logEvent(mContext, FAnalytics.getEventName("booking_hist_detail_loading"));
            // Registering as the presenter's views before the request is sent lets the summary
            // response be delivered to this fragment.
            diagnosticsActivityInstance.diagnosticPresenter.setCartView(this);
            diagnosticsActivityInstance.diagnosticPresenter.setBookingHistoryView(this);
            // Without an arguments bundle no summary is requested, the spinner never appears, and
            // the bookingDetails for this screen are never set.
            if (getArguments() != null) {
                String orderId = getArguments().getString("orderId");
                String partnerId = getArguments().getString("partnerId");
                String productId = getArguments().getString("productId");
                String categoryId = getArguments().getString("categoryId");
                String type = getArguments().getString("type");
                progressBar.setVisibility(View.VISIBLE);
                diagnosticsActivityInstance.diagnosticPresenter.getBookingHistoryOrderSummary(orderId, partnerId, productId, categoryId, type);
            }
            llContact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty number skips the dialler entirely. A non-empty one opens the dial
                    // pad with the number filled in as a tel: URI; the call itself is not placed.
                    if (!contactNumber.isEmpty()) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", contactNumber, null));
                        startActivity(intent);
                    }
                }
            });
        }
        return view;
    }

    @Override
    void findView(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Renders the activity's bookingDetails into this screen and wires the activity's refresh and
     * download icons to this booking. The isAdded check skips all of it once the fragment is
     * detached, for example when a late response arrives. Each call sets new listeners on those
     * icons, replacing any earlier ones.
     */
    private void updateOrderFromTransactionHistory() {
        if (isAdded() && null != diagnosticsActivityInstance.bookingDetails) {
                contactNumber = diagnosticsActivityInstance.bookingDetails.getContactNumber();
            if(diagnosticsActivityInstance.bookingDetails.getIsCancelAvailable()){
                tvCancel.setVisibility(View.VISIBLE);
            }else{
                tvCancel.setVisibility(View.GONE);
            }
            if(diagnosticsActivityInstance.bookingDetails.getIsRescheduleAvailable()){
                tvRechedule.setVisibility(View.VISIBLE);
            }else{
                tvRechedule.setVisibility(View.GONE);
            }
            if(diagnosticsActivityInstance.bookingDetails.getIsReportAvailable()){
                diagnosticsActivityInstance.iv_downloadReport.setVisibility(View.VISIBLE);
                llContact.setVisibility(View.GONE);
            }else{
                diagnosticsActivityInstance.iv_downloadReport.setVisibility(View.GONE);
                llContact.setVisibility(View.VISIBLE);
            }
            if(diagnosticsActivityInstance.bookingDetails.getIsfetchStatusAvailable()){
                diagnosticsActivityInstance.iv_refresh.setVisibility(View.VISIBLE);
            }else{
                diagnosticsActivityInstance.iv_refresh.setVisibility(View.GONE);
            }
            // The report container hides only when both refresh and download are unavailable. For
            // example, fetch-status false with report true keeps it visible for the download icon.
            if(!diagnosticsActivityInstance.bookingDetails.getIsfetchStatusAvailable() && !diagnosticsActivityInstance.bookingDetails.getIsReportAvailable()  ){
                diagnosticsActivityInstance.ll_report.setVisibility(View.GONE);
            }else{
                diagnosticsActivityInstance.ll_report.setVisibility(View.VISIBLE);
            }
            // Repeats the contact decision made above. The null check that follows can still hide
            // the row, so the contact row ends up visible only when there is no report and a
            // display number is present.
            if(diagnosticsActivityInstance.bookingDetails.getIsReportAvailable()){
                llContact.setVisibility(View.GONE);
            }else{
                llContact.setVisibility(View.VISIBLE);
            }

            if(diagnosticsActivityInstance.bookingDetails.getContactNumberDisplay()!=null) {
                tvContact.setText(diagnosticsActivityInstance.bookingDetails.getContactNumberDisplay());
            }else{
                llContact.setVisibility(View.GONE);
            }

            if(diagnosticsActivityInstance.bookingDetails.getContactNumberDisclaimer()!=null) {
                tvDisclaimer.setText(diagnosticsActivityInstance.bookingDetails.getContactNumberDisclaimer());
            }

            tvUserName.setText(diagnosticsActivityInstance.bookingDetails.getMemberName());
            tvDate.setText(formatBookingDate(diagnosticsActivityInstance.bookingDetails.getAppointmentTime()));
                // The time row is hidden for a null or empty slot; otherwise the slot text is
                // shown as it arrives.
                if(diagnosticsActivityInstance.bookingDetails.getSlot()!=null && !diagnosticsActivityInstance.bookingDetails.getSlot().isEmpty()){
                    ll_time.setVisibility(View.VISIBLE);
                    tvTime.setText(diagnosticsActivityInstance.bookingDetails.getSlot());
                } else{
                    ll_time.setVisibility(View.GONE);
            }
            tvTESTIncludedAHC.setVisibility(View.GONE);

            // Each non-empty part after the street address gets a ", " prefix. For example,
            // address "12 Main Rd", city "Springfield", an empty state and pincode "400001"
            // produce "12 Main Rd, Springfield, 400001".
            String address = diagnosticsActivityInstance.bookingDetails.getAddress();
            String city = diagnosticsActivityInstance.bookingDetails.getCity().isEmpty() ? "" : ", "+ diagnosticsActivityInstance.bookingDetails.getCity();
            String state = diagnosticsActivityInstance.bookingDetails.getState().isEmpty() ? "" : ", "+ diagnosticsActivityInstance.bookingDetails.getState();
            String pincode = diagnosticsActivityInstance.bookingDetails.getPincode().isEmpty() ? "" : ", "+ diagnosticsActivityInstance.bookingDetails.getPincode();

            tvAddress.setText(address+ city + state + pincode);
            tv_mobile.setText(diagnosticsActivityInstance.bookingDetails.getMobile());
            ivEdit.setVisibility(View.GONE);
            // The lab card appears only when a lab name is present. Inside it, the lab address and
            // its title are shown or hidden separately.
            if(!diagnosticsActivityInstance.bookingDetails.getLabName().isEmpty())  {
                cvLabDetail.setVisibility(View.VISIBLE);
                tvLabName.setText(diagnosticsActivityInstance.bookingDetails.getLabName());
            }else{
                cvLabDetail.setVisibility(View.GONE);
            }
            if(!diagnosticsActivityInstance.bookingDetails.getLabAddress().isEmpty())  {
                tvLabAddress.setVisibility(View.VISIBLE);
                tvLabAddressTitle.setVisibility(View.VISIBLE);
                tvLabAddress.setText(diagnosticsActivityInstance.bookingDetails.getLabAddress());
            }else{
                tvLabAddress.setVisibility(View.GONE);
                tvLabAddressTitle.setVisibility(View.GONE);
            }
            // The status is stored title-cased, the same way as bookngFetchStatus stores it.
            BookingHistoryFragment.bookingStatus =Utility.toTitleCase(diagnosticsActivityInstance.bookingDetails.getStatus());
            tvStatusBooking.setText(Utility.toTitleCase(diagnosticsActivityInstance.bookingDetails.getStatus()));

            tv_booking_id.setText(diagnosticsActivityInstance.bookingDetails.getOrderId());
            BookingHistoryLabTestAdapter labTestAdapter = new BookingHistoryLabTestAdapter(mContext, true);
            labTestAdapter.setFromBookingHistoryDetail(true);
                // The list shows the booked tests when there are any, and falls back to the
                // packages otherwise. The adapter is flagged as being used on the booking-detail
                // screen before it receives the list.
                if(diagnosticsActivityInstance.bookingDetails.getTests().size()>0){
                labTestAdapter.setSelectedLabList(diagnosticsActivityInstance.bookingDetails.getTests());
                 } else {
                    labTestAdapter.setSelectedLabList(diagnosticsActivityInstance.bookingDetails.getPackages());
                }

                // The whole subtotal section is hidden when the user has nothing to pay, meaning
                // the amount is zero or negative.
                if(diagnosticsActivityInstance.bookingDetails.getAmountPayableByUser()>0){
                    subTotal.setVisibility(View.VISIBLE);
                }else{
                    subTotal.setVisibility(View.GONE);
                }
            // Each amount is the currency string, a space and a DecimalFormat("##.##") value. That
            // format keeps at most two decimals, rounds half-even and drops trailing zeros:
            // 1250.50 becomes "1250.5", 99.999 becomes "100" and 100.0 becomes "100".
            String subtotal = mContext.getResources().getString(R.string.Rs) +" "+ new DecimalFormat("##.##").format(diagnosticsActivityInstance.bookingDetails.getTotalAmount());
            tvSubTotal.setText(subtotal);
            String amntPayable = mContext.getResources().getString(R.string.Rs) +" "+ new DecimalFormat("##.##").format(diagnosticsActivityInstance.bookingDetails.getAmountPayableByUser());
            tvAmountPayable.setText(amntPayable);
            String maxbupaDisc = mContext.getResources().getString(R.string.Rs) +" "+ new DecimalFormat("##.##").format(diagnosticsActivityInstance.bookingDetails.getAmountPayableByTordeto());
            tvMAxBupaDiscount.setText(maxbupaDisc);
            String totalDisc = mContext.getResources().getString(R.string.Rs) +" "+ new DecimalFormat("##.##").format(diagnosticsActivityInstance.bookingDetails.getTotalDiscount());
            tvDiscount.setText(totalDisc);
            rvSelectedTest.setAdapter(labTestAdapter);
            // Refresh marks a request as pending, shows the spinner and asks the presenter for the
            // current status using this booking's order, partner, product and category ids. The
            // reply arrives in bookngFetchStatus or failureFetchStatus.
            diagnosticsActivityInstance.iv_refresh.setOnClickListener(v -> {
                if (null != diagnosticsActivityInstance) {
                    FAnalytics.logEvent(mContext, FAnalytics.getEventName("booking_hist_detail_refresh_click"));
                    isCancelBookingResponeNOTGot = true;
                    progressBar.setVisibility(View.VISIBLE);
                    diagnosticsActivityInstance.diagnosticPresenter.fetchStatus(diagnosticsActivityInstance.bookingDetails.getOrderId(),
                            diagnosticsActivityInstance.bookingDetails.getPartnerId(), diagnosticsActivityInstance.bookingDetails.getProductId(), diagnosticsActivityInstance.bookingDetails.getCategoryId());
                }

            });


            // Download requests the report by order id. The reply arrives in onGettingReport,
            // which also hides the spinner.
            diagnosticsActivityInstance.iv_downloadReport.setOnClickListener(v -> {
                progressBar.setVisibility(View.VISIBLE);
                diagnosticsActivityInstance.diagnosticPresenter.getReport(diagnosticsActivityInstance.bookingDetails.getOrderId());
            });

        }

    }


    // Falls back to the unformatted string when it cannot be parsed
    private String formatBookingDate(String dateString) {
        // Parses the leading yyyy-MM-dd part and reformats it as a weekday abbreviation, two-digit
        // day, month abbreviation, comma and year, using the default locale's names. Because parse
        // reads from the start and ignores any trailing text, a value with a time appended still
        // formats. A null input throws inside the try and is returned unchanged as null.
        String updateDate;

        try {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd");
            @SuppressLint("SimpleDateFormat") SimpleDateFormat newDate = new SimpleDateFormat("EEE dd MMM, yyyy");
            Date initialDate = date.parse(dateString);
            updateDate = newDate.format(initialDate);
        } catch (Exception e) {
            updateDate = dateString;
        }

        return updateDate;
    }

    /**
     * ButterKnife routes clicks from these three ids here. The edit-address icon is hidden by
     * updateOrderFromTransactionHistory, so that case runs only if the icon is made visible again.
     */
    @OnClick({R.id.iv_edit_address, R.id.tv_reschedule, R.id.tv_cancel})
    public void onClick(View view) {
        String title;
        switch (view.getId()) {
            case R.id.iv_edit_address:
                diagnosticsActivityInstance.onFragmentChange(IFragmentCallback.FragmentType.EDIT_ADDRESS, null);
                break;

            case R.id.tv_cancel:
                title = "Booking Cancellation";
                // The dialog is kept in mDialog so the callback can dismiss it. Both buttons
                // dismiss it first, and only OK goes on to send a request.
                mDialog = AsDialog.showMessageDialog(
                        mContext, title, getString(R.string.alrt_cancel_booking), true, new IDialogCallback() {
                            @Override
                            public void onButtonClick(int which, Object object) {
                                if (mDialog != null && mDialog.isShowing()) {
                                    mDialog.dismiss();
                                }
                                if (which == IDialogCallback.BUTTON_OK) {
                                    if (null != diagnosticsActivityInstance) {
                                        FAnalytics.logEvent(mContext, FAnalytics.getEventName("booking_hist_detail_cancel_click"));
                                        isCancelBookingResponeNOTGot = true;
                                        progressBar.setVisibility(View.VISIBLE);
                                        // The arguments run in this order: partner id, product id
                                        // as a string, category id, type as a string, then order
                                        // id. This differs from the order fetchStatus uses. The
                                        // result arrives in bookngSuccessfullyCancelled or
                                        // failure1mgCancel.
                                        diagnosticsActivityInstance.diagnosticPresenter.cancelBooking(
                                                diagnosticsActivityInstance.bookingDetails.getPartnerId(), diagnosticsActivityInstance.bookingDetails.getProductId()+"",
                                                diagnosticsActivityInstance.bookingDetails.getCategoryId(), diagnosticsActivityInstance.bookingDetails.getType().toString(),
                                                diagnosticsActivityInstance.bookingDetails.getOrderId());
                                    }
                                }
                            }

                            @Override
                            public void onDialogCancel() {
                            }
                        });
                mDialog.show();
                break;
            case R.id.tv_reschedule:
                title = "Reschedule";
                mDialog = AsDialog.showMessageDialog(
                        mContext, title, getString(R.string.alrt_reschedule_booking), true, new IDialogCallback() {
                            @Override
                            public void onButtonClick(int which, Object object) {
                                if (mDialog != null && mDialog.isShowing()) {
                                    mDialog.dismiss();
                                }
                                if (which == IDialogCallback.BUTTON_OK) {
                                    if (null != diagnosticsActivityInstance) {
                                        FAnalytics.logEvent(mContext, FAnalytics.getEventName("booking_hist_detail_resdl_click"));
                                        // If this guard fails, the dialog simply closes: no
                                        // spinner appears and no request is sent.
                                        if(diagnosticsActivityInstance.bookingDetails!= null && diagnosticsActivityInstance.bookingDetails.getPackages() != null
                                                && !diagnosticsActivityInstance.bookingDetails.getPackages().isEmpty()){
                                            progressBar.setVisibility(View.VISIBLE);
                                            // Rescheduling reads the first package, so an order
                                            // without packages sends no slot request;
                                            // productId and type are parsed as integers, and a
                                            // non-numeric value throws NumberFormatException.
                                            diagnosticsActivityInstance.diagnosticPresenter.getVisitTestsSlots(diagnosticsActivityInstance.bookingDetails.getLabId(),
                                                    diagnosticsActivityInstance.bookingDetails.getPincode(), ((Test) diagnosticsActivityInstance.bookingDetails.getPackages().get(0)).getId(),
                                                    diagnosticsActivityInstance.bookingDetails.getPartnerId(), Integer.valueOf(diagnosticsActivityInstance.bookingDetails.getProductId()),
                                                    diagnosticsActivityInstance.bookingDetails.getCategoryId(),  ((Test) diagnosticsActivityInstance.bookingDetails.getPackages().get(0)).getPartnerPackageId(),
                                                    Integer.valueOf(diagnosticsActivityInstance.bookingDetails.getType()), diagnosticsActivityInstance.bookingDetails.getCityId());
                                        }

                                    }
                                }
                            }

                            @Override
                            public void onDialogCancel() {
                            }
                        });
                mDialog.show();
                break;
        }

    }

    @Override
    public void dateTimeSlotFromServer(DateTimeSlotContainer dateTimeSlotContainer, boolean flag) {

    }

    @Override
    public void dateTimeSlotFromServerFailed() {
        // Ends the slot wait: the flag goes back to true and the spinner hides, with no message
        // shown.
        gotTimeSlotResponse = true;
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void hideProgressBar() {
        // Has the same effect as hideProgressbar above; the two differ only in spelling.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Runs on onDestroy, not on view destruction, so the presenter keeps its view references
        // for as long as this instance lives. It also switches off the activity's report controls.
        super.onDestroy();
        diagnosticsActivityInstance.diagnosticPresenter.stop();
        diagnosticsActivityInstance.showReports(false);
    }

    @Override
    public void onError(String errorMessage) {
        // Messages are shown only while the fragment is attached and its view exists, so responses
        // that arrive late are dropped silently.
        if (isAdded()) {
            if (null != view) {
                Utility.showErrorMessage(mContext, view, errorMessage);
            }
        }
    }

    @Override
    public void onGettingReport(String path, String base64String) {
        if (null != progressBar) {
            progressBar.setVisibility(View.GONE);
        }
        if (!base64String.isEmpty()) {
            Utility.decodeBase64(mContext, base64String, path, "", false);
        } else {
            onError(path);
        }
    }

    @Override
    public void visitTestDateTimeSlotFromServer(VisitSlotsResponse visitTestSlotContainer) {
        progressBar.setVisibility(View.GONE);
        if (visitTestSlotContainer != null) {
            isBookingOrderSummarySlotBooking = true;
            diagnosticsActivityInstance.visitSlots = visitTestSlotContainer;
            diagnosticsActivityInstance.selectVisitTestsDateAndTimeSlot();
        }
    }

    /**
     * Applies the result of a reschedule that completes outside this class. It updates the date,
     * time and the four availability flags. The status is stored without title-casing, while the
     * status text and the time row's visibility are left as they were.
     */
    public void updateRescheduleData(Data data) {
        tvDate.setText(formatBookingDate(data.getBookingDetails().getAppointmentTime()));
        tvTime.setText(data.getBookingDetails().getSlot());
        BookingHistoryFragment.bookingStatus =data.getBookingDetails().getStatus();
        if(data.getBookingDetails().getIsReportAvailable()){
            diagnosticsActivityInstance.iv_downloadReport.setVisibility(View.VISIBLE);
            llContact.setVisibility(View.GONE);
        }else{
            diagnosticsActivityInstance.iv_downloadReport.setVisibility(View.GONE);
            llContact.setVisibility(View.VISIBLE);
        }
        if(data.getBookingDetails().getIsfetchStatusAvailable()){
            diagnosticsActivityInstance.iv_refresh.setVisibility(View.VISIBLE);
        }else{
            diagnosticsActivityInstance.iv_refresh.setVisibility(View.GONE);
        }
        if(data.getBookingDetails().getIsCancelAvailable()){
            tvCancel.setVisibility(View.VISIBLE);
        }else{
            tvCancel.setVisibility(View.GONE);
        }
        if(data.getBookingDetails().getIsRescheduleAvailable()){
            tvRechedule.setVisibility(View.VISIBLE);
        }else{
            tvRechedule.setVisibility(View.GONE);
        }
    }
}
