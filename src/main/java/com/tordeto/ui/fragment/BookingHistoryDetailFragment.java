/*
 * Shows the details of one diagnostic booking and lets the user cancel it, reschedule it, refresh
 * its status or download its report. onCreateView registers the fragment with the host activity's
 * presenter as both cart view and booking-history view, then asks for the order summary using the
 * IDs passed in the arguments. Every presenter reply comes back through one of the view callbacks
 * here. A successful summary is stored as bookingDetails on the activity, and the refresh, cancel,
 * reschedule and report actions all read their IDs from that shared object. Status text is also
 * written to the static BookingHistoryFragment.bookingStatus, so the list screen can read the
 * latest value.
 */
package com.tordeto.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordeto.R;
import com.tordeto.adapter.BookingHistoryLabTestAdapter;
import com.tordeto.dialog.AsDialog;
import com.tordeto.firebase.FAnalytics;
import com.tordeto.helper.Utility;
import com.tordeto.interfaces.IDialogCallback;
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
import com.tordeto.network.model.DiagnosicAHC.inventory.Inventory;
import com.tordeto.network.model.DiagnosicAHC.inventory.TestPackageDetail;
import com.tordeto.ui.activity.DiagnosticsActivity;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BookingHistoryDetailFragment extends BaseFragment implements LabView, BookingHistoryView, CartView {

    @BindView(R.id.imgProfile)
    ImageView imgProfile;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_gender_age)
    TextView tv_gender_age;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_booking_id)
    TextView tv_booking_id;
    @BindView(R.id.tv_customised_pack_name)
    TextView tvPackNameAHC;
    @BindView(R.id.tv_customised_pack_test_incl)
    TextView tvTESTIncludedAHC;
    @BindView(R.id.tv_date2)
    TextView tvUserDateAHC;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_time2)
    TextView tvUserTIMEAHC;
    @BindView(R.id.linearStatusPdf)
    LinearLayout linearStatusPdf;
    @BindView(R.id.etTestInfo)
    EditText etTestInfo;
    @BindView(R.id.tv_user_name2)
    TextView tvUserNameAHC;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rv_selected_test)
    RecyclerView rvSelectedTest;
    @BindView(R.id.item_cart_subtotal)
    View subTotal;
    @BindView(R.id.tv_subtotal_value)
    TextView tvSubTotal;
    @BindView(R.id.tv_amount_payable_value)
    TextView tvAmountPayable;
    /**
     * Keeps the inflated layout across view recreation; while it is non-null, onCreateView returns
     * it without rebinding or sending a new summary request.
     */
    public View view;
    @BindView(R.id.tv_status_booking)
    TextView tvStatusBooking;
    @BindView(R.id.tv_labAddress)
    TextView tvLabAddress;
    @BindView(R.id.tv_available_balance_value)
    TextView tvAvailableBalnaceValue;
    @BindView(R.id.tv_disc)
    TextView tvDiscountLabel;
    @BindView(R.id.tv_disc_value)
    TextView tvDiscount;
    @BindView(R.id.tv_maxbupa_disc)
    TextView tvMAxBupaDiscountLabel;
    @BindView(R.id.tv_maxbupa_disc_value)
    TextView tvMAxBupaDiscount;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.tv_Status)
    TextView tvStatus;
    @BindView(R.id.tv_cancel)
    Button tvCancel;
    @BindView(R.id.tv_reschedule)
    Button tvRechedule;
    @BindView(R.id.btn_download_report)
    Button btn_download_report;
    @BindView(R.id.tv_title)
    TextView tvLabName;
    @BindView(R.id.tv_pdf)
    TextView tvPdf;
    @BindView(R.id.view2Lab)
    View view2Lab;
    @BindView(R.id.rl_main)
    NestedScrollView rl_main;
    @BindView(R.id.constraintLabDetail)
    ConstraintLayout constraintLabDetail;
    /**
     * Set back to true when a date/time slot request fails.
     */
    boolean gotTimeSlotResponse = true;
    @BindView(R.id.btn_refresh)
    Button btn_refresh;
    DiagnosticsActivity diagnosticsActivityInstance;
    /**
     * Filled from bookingDetails once the summary arrives; while it stays empty, tapping the help
     * icon does nothing.
     */
    String contactNumber = "";
    /**
     * Static, so its value is shared by every instance and visible to other classes. It is set to
     * true before refresh and cancel requests, and the cancel failure callback clears it.
     */
    public static boolean isCancelBookingResponeNOTGot = false;
    /**
     * Static; set to true once reschedule slots arrive, marking that slot selection was started
     * from this booking's order summary.
     */
    public static boolean isBookingOrderSummarySlotBooking = false;
    /**
     * Remembers whether the current booking has a display contact number, so onResume can show the
     * help icon again after onPause hid it.
     */
    boolean isHelpShow = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The cast assumes this fragment is only hosted by DiagnosticsActivity; the presenter,
        // help icon, report section and bookingDetails all live on that activity.
        diagnosticsActivityInstance = (DiagnosticsActivity) getActivity();
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_booking_history_detail, container, false);
            requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            ButterKnife.bind(this, view);
            mContext = getActivity();
            FAnalytics.logEvent(mContext, FAnalytics.getEventName("booking_hist_detail_loading"));
            // Both registrations send the presenter's callbacks for summary, cancel, fetch-status,
            // report and slot requests to this fragment.
            diagnosticsActivityInstance.diagnosticPresenter.setCartView(this);
            diagnosticsActivityInstance.diagnosticPresenter.setBookingHistoryView(this);

            // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
            // The lambda reads contactNumber when it is tapped, so it uses whatever the latest
            // summary stored.
            diagnosticsActivityInstance.iv_help.setOnClickListener(view1 -> {
                if (!contactNumber.isEmpty()) {
                    Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", contactNumber, null));
                    startActivity(callIntent);
                }
            });
            // Without arguments, no summary is requested and the content area keeps its layout
            // default.
            if (getArguments() != null) {
                String orderId = getArguments().getString("orderId");
                String partnerId = getArguments().getString("partnerId");
                String productId = getArguments().getString("productId");
                String categoryId = getArguments().getString("categoryId");
                String type = getArguments().getString("type");
                // The spinner stays visible until bookingHistoryOrderSummaryResponse or
                // hideProgressBar hides it.
                progressBar.setVisibility(View.VISIBLE);
                diagnosticsActivityInstance.diagnosticPresenter.getBookingHistoryOrderSummary(orderId, partnerId, productId, categoryId, type);
            }
            // Pull-to-refresh starts disabled; showFetchButton turns it on only when the booking
            // reports that a status fetch is available.
            swipeRefreshLayout.setEnabled(false);
            swipeRefreshLayout.setOnRefreshListener(
                    new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            if (diagnosticsActivityInstance != null) {
                                FAnalytics.logEvent(mContext, FAnalytics.getEventName("booking_hist_detail_refresh_click"));
                                isCancelBookingResponeNOTGot = true;
                                // The IDs come from the activity's bookingDetails, so this handler
                                // only works after a summary has been stored there.
                                diagnosticsActivityInstance.diagnosticPresenter.fetchStatus(diagnosticsActivityInstance.bookingDetails.getOrderId(), diagnosticsActivityInstance.bookingDetails.getPartnerId(), diagnosticsActivityInstance.bookingDetails.getProductId(), diagnosticsActivityInstance.bookingDetails.getCategoryId());
                            }
                        }
                    }
            );
        }

        return view;
    }

    @Override
    public void bookingHistoryOrderSummaryResponse(BookingHistoryOrderSummaryResponse res) {
        progressBar.setVisibility(View.GONE);
        // Any status code other than 200 hides the whole scroll area and shows the server message
        // instead of partial data.
        if (200 == res.getStatusCode()) {
            // Stored on the activity rather than in this fragment so that the click handlers and
            // the activity's own flows can read the same booking.
            diagnosticsActivityInstance.bookingDetails = res.getData().getBookingDetails();
            rl_main.setVisibility(View.VISIBLE);
            updateOrderFromTransactionHistory();
        } else {
            rl_main.setVisibility(View.GONE);
            onError(res.getMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the help icon only if the last populated booking had a display contact number;
        // onPause always hides it.
        if (isHelpShow) {
            diagnosticsActivityInstance.iv_help.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills every section of the screen from the activity's bookingDetails and attaches the
     * refresh and download handlers. The isAdded check stops a late presenter reply from touching
     * views after the fragment has left its activity.
     */
    private void updateOrderFromTransactionHistory() {
        if (isAdded() && diagnosticsActivityInstance.bookingDetails != null) {
            contactNumber = diagnosticsActivityInstance.bookingDetails.getContactNumber();
            showCancel(diagnosticsActivityInstance.bookingDetails.getIsCancelAvailable());
            showReschedule(diagnosticsActivityInstance.bookingDetails.getIsRescheduleAvailable());
            showReport(diagnosticsActivityInstance.bookingDetails.getIsReportAvailable());

            // The help icon depends on the display number, while the dialer uses getContactNumber;
            // the two fields are read separately.
            if (diagnosticsActivityInstance.bookingDetails.getContactNumberDisplay() != null && !diagnosticsActivityInstance.bookingDetails.getContactNumberDisplay().isEmpty()) {
                diagnosticsActivityInstance.iv_help.setVisibility(View.VISIBLE);
                isHelpShow = true;
            } else {
                diagnosticsActivityInstance.iv_help.setVisibility(View.GONE);
                isHelpShow = false;
            }
            showFetchButton(diagnosticsActivityInstance.bookingDetails.getIsfetchStatusAvailable());
            // The activity's report section is shown when either a status fetch or a report
            // download is possible, and hidden otherwise.
            if (diagnosticsActivityInstance.bookingDetails.getIsfetchStatusAvailable() || diagnosticsActivityInstance.bookingDetails.getIsReportAvailable()) {
                diagnosticsActivityInstance.ll_report.setVisibility(View.VISIBLE);
            } else {
                diagnosticsActivityInstance.ll_report.setVisibility(View.GONE);
            }

            tvUserName.setText(diagnosticsActivityInstance.bookingDetails.getMemberName());
            tvDate.setText(formatBookingDate(diagnosticsActivityInstance.bookingDetails.getAppointmentTime()));
            // An empty or null slot hides the time row rather than showing a blank line.
            if (diagnosticsActivityInstance.bookingDetails.getSlot() != null && !diagnosticsActivityInstance.bookingDetails.getSlot().isEmpty()) {
                tvTime.setVisibility(View.VISIBLE);
                tvTime.setText(diagnosticsActivityInstance.bookingDetails.getSlot());
            } else {
                tvTime.setVisibility(View.GONE);
            }
            tvTESTIncludedAHC.setVisibility(View.GONE);
            // Each non-empty part is appended with a leading ", ". For example, address A, city C,
            // an empty state and pincode P give "A, C, P". getCity, getState and getPincode are
            // expected to be non-null here.
            String str = diagnosticsActivityInstance.bookingDetails.getAddress();
            String city = "";
            String state = "";
            String pinCode = "";
            if (!diagnosticsActivityInstance.bookingDetails.getCity().isEmpty()) {
                city = ", " + diagnosticsActivityInstance.bookingDetails.getCity();
            }
            if (!diagnosticsActivityInstance.bookingDetails.getState().isEmpty()) {
                state = ", " + diagnosticsActivityInstance.bookingDetails.getState();
            }
            if (!diagnosticsActivityInstance.bookingDetails.getPincode().isEmpty()) {
                pinCode = ", " + diagnosticsActivityInstance.bookingDetails.getPincode();
            }
            tvAddress.setText(str + city + state + pinCode);
            // An empty lab name leaves whatever text the title already had.
            if (!diagnosticsActivityInstance.bookingDetails.getLabName().isEmpty()) {
                tvLabName.setText(diagnosticsActivityInstance.bookingDetails.getLabName());
            }
            // Gives text such as "Male, 34 Years". The icon match ignores case, so "MALE" also
            // selects the men's icon, and any value other than male or female selects the other
            // icon.
            tv_gender_age.setText(diagnosticsActivityInstance.bookingDetails.getGender() + ", " + diagnosticsActivityInstance.bookingDetails.getAge() + " Years");
            if (diagnosticsActivityInstance.bookingDetails.getGender().equalsIgnoreCase("Male")) {
                imgProfile.setImageResource(R.drawable.ic_gender_men);
            } else if (diagnosticsActivityInstance.bookingDetails.getGender().equalsIgnoreCase("Female")) {
                imgProfile.setImageResource(R.drawable.ic_gender_women);
            } else {
                imgProfile.setImageResource(R.drawable.ic_gender_other);
            }
            // One flag switches the lab address, the lab detail block and its divider together, so
            // they never show apart.
            if (!diagnosticsActivityInstance.bookingDetails.getLabAddress().isEmpty()) {
                tvLabAddress.setVisibility(View.VISIBLE);
                constraintLabDetail.setVisibility(View.VISIBLE);
                view2Lab.setVisibility(View.VISIBLE);
                tvLabAddress.setText(diagnosticsActivityInstance.bookingDetails.getLabAddress());
            } else {
                tvLabAddress.setVisibility(View.GONE);
                constraintLabDetail.setVisibility(View.GONE);
                view2Lab.setVisibility(View.GONE);
            }
            // The title-cased status goes both to the shared static read by the list screen and to
            // the status badge; bookingStatusColor compares ignoring case, so the casing does not
            // change the colour.
            BookingHistoryFragment.bookingStatus = Utility.toTitleCase(diagnosticsActivityInstance.bookingDetails.getStatus());
            tvStatusBooking.setText(Utility.toTitleCase(diagnosticsActivityInstance.bookingDetails.getStatus()));
            bookingStatusColor(diagnosticsActivityInstance.bookingDetails.getStatus());

            tv_booking_id.setText("Booking ID: " + diagnosticsActivityInstance.bookingDetails.getOrderId());

            BookingHistoryLabTestAdapter adapter = new BookingHistoryLabTestAdapter(mContext, true);
            adapter.setFromBookingHistoryDetail(true);
            // Tests take priority. The package list is shown only when there are no tests, and it
            // may itself be empty.
            if (diagnosticsActivityInstance.bookingDetails.getTests().size() > 0) {
                adapter.setSelectedLabList(diagnosticsActivityInstance.bookingDetails.getTests());
            } else {
                adapter.setSelectedLabList(diagnosticsActivityInstance.bookingDetails.getPackages());
            }
            if (diagnosticsActivityInstance.bookingDetails.getAmountPayableByUser() > 0) {
                subTotal.setVisibility(View.GONE);
            } else {
                subTotal.setVisibility(View.GONE);
            }
            // DecimalFormat("##.##") shows at most two decimals and drops trailing zeros: 1250.0
            // becomes "1250", 1250.5 becomes "1250.5", and 0.5 becomes ".5", because the pattern
            // requires no integer digit.
            String formattedSubTotalPrice = mContext.getResources().getString(R.string.Rs) + " " + new DecimalFormat("##.##").format(diagnosticsActivityInstance.bookingDetails.getTotalAmount());
            tvSubTotal.setText(formattedSubTotalPrice);
            String formattedSubAmontPayablePrice = mContext.getResources().getString(R.string.Rs) + " " + new DecimalFormat("##.##").format(diagnosticsActivityInstance.bookingDetails.getAmountPayableByUser());
            tvAmountPayable.setText(formattedSubAmontPayablePrice);

            String formattedSubAmontPayableByTordetoPrice = mContext.getResources().getString(R.string.Rs) + " " + new DecimalFormat("##.##").format(diagnosticsActivityInstance.bookingDetails.getAmountPayableByTordeto());
            tvMAxBupaDiscount.setText(formattedSubAmontPayableByTordetoPrice);
            String discountPrice = mContext.getResources().getString(R.string.Rs) + " " + new DecimalFormat("##.##").format(diagnosticsActivityInstance.bookingDetails.getTotalDiscount());
            tvDiscount.setText(discountPrice);
            rvSelectedTest.setAdapter(adapter);

            // These listeners are attached again each time the screen is populated. They read
            // bookingDetails when clicked, so they always use the newest booking.
            btn_refresh.setOnClickListener(view -> {
                if (diagnosticsActivityInstance != null) {
                    FAnalytics.logEvent(mContext, FAnalytics.getEventName("booking_hist_detail_refresh_click"));
                    isCancelBookingResponeNOTGot = true;
                    progressBar.setVisibility(View.VISIBLE);
                    diagnosticsActivityInstance.diagnosticPresenter.fetchStatus(diagnosticsActivityInstance.bookingDetails.getOrderId(), diagnosticsActivityInstance.bookingDetails.getPartnerId(), diagnosticsActivityInstance.bookingDetails.getProductId(), diagnosticsActivityInstance.bookingDetails.getCategoryId());
                }
            });
            // The reply arrives in onGettingReport, which hides the spinner.
            btn_download_report.setOnClickListener(view -> {
                progressBar.setVisibility(View.VISIBLE);
                diagnosticsActivityInstance.diagnosticPresenter.getReport(diagnosticsActivityInstance.bookingDetails.getOrderId());
            });
        }
    }

    /**
     * Swipe-to-refresh is the only control tied to fetch availability here; btn_refresh has no
     * visibility switch in this class.
     */
    private void showFetchButton(Boolean fetch) {
        if (fetch) {
            swipeRefreshLayout.setEnabled(true);
        } else {
            swipeRefreshLayout.setEnabled(false);
        }
    }

    private void showReport(Boolean showReport) {
        if (showReport) {
            btn_download_report.setVisibility(View.VISIBLE);
        } else {
            btn_download_report.setVisibility(View.GONE);
        }
    }

    private void showReschedule(Boolean showReschedule) {
        if (showReschedule) {
            tvRechedule.setVisibility(View.VISIBLE);
        } else {
            tvRechedule.setVisibility(View.GONE);
        }
    }

    private void showCancel(Boolean showCancel) {
        if (showCancel) {
            tvCancel.setVisibility(View.VISIBLE);
        } else {
            tvCancel.setVisibility(View.GONE);
        }
    }

    /**
     * Case-insensitive match: "Cancelled" or "Failed" get the orange/red pair, "Report uploaded"
     * gets the green pair, and every other status, including null-free unknown values, falls back
     * to blue.
     */
    private void bookingStatusColor(String status) {
        if (status.equalsIgnoreCase("Cancelled") || status.equalsIgnoreCase("Failed")) {
            tvStatusBooking.setBackgroundColor(ContextCompat.getColor(mContext, R.color.orange_light));
            tvStatusBooking.setTextColor(ContextCompat.getColor(mContext, R.color.revamp_red));
        } else if (status.equalsIgnoreCase("Report uploaded")) {
            tvStatusBooking.setBackgroundColor(ContextCompat.getColor(mContext, R.color.revamp_light_green));
            tvStatusBooking.setTextColor(ContextCompat.getColor(mContext, R.color.revamp_dark_green));
        } else {
            tvStatusBooking.setBackgroundColor(ContextCompat.getColor(mContext, R.color.revamp_blue_with_opacity));
            tvStatusBooking.setTextColor(ContextCompat.getColor(mContext, R.color.revamp_blue));
        }
    }

    // Returns the input unchanged when it cannot be parsed as yyyy-MM-dd.
    private String formatBookingDate(String oldDate) {
        // The output pattern uses the default locale for the weekday and month names.
        // DateFormat.parse reads from the start of the string and ignores any trailing text, so a
        // value with a time appended still formats.
        String newDate = oldDate;
        try {
            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat dateFormatterNew = new SimpleDateFormat("EEE dd MMM, yyyy");
            Date date = dateFormatter.parse(oldDate);
            newDate = dateFormatterNew.format(date);
        } catch (Exception e) {
        }
        return newDate;
    }

    @OnClick({R.id.tv_reschedule, R.id.tv_cancel})
    public void onClick(View view) {
        // Each action first asks for confirmation in a dialog; only BUTTON_OK sends a request, and
        // cancelling the dialog does nothing.
        switch (view.getId()) {
            case R.id.tv_cancel:
                mDialog = AsDialog.showMessageDialog(mContext, "Booking Cancellation", getString(R.string.alrt_cancel_booking), true, new IDialogCallback() {
                    @Override
                    public void onDialogCancel() {
                    }

                    @Override
                    public void onButtonClick(int button, Object object) {
                        // The dialog is dismissed before the request, so the spinner is the only
                        // sign of progress afterwards.
                        if (mDialog != null && mDialog.isShowing())
                            mDialog.dismiss();
                        if (button == IDialogCallback.BUTTON_OK) {
                            if (diagnosticsActivityInstance != null) {
                                FAnalytics.logEvent(mContext, FAnalytics.getEventName("booking_hist_detail_cancel_click"));
                                isCancelBookingResponeNOTGot = true;
                                progressBar.setVisibility(View.VISIBLE);
                                // productId is turned into a string by concatenation and type by
                                // toString. The result arrives in bookngSuccessfullyCancelled or
                                // the cancel failure callback.
                                diagnosticsActivityInstance.diagnosticPresenter.cancelBooking(diagnosticsActivityInstance.bookingDetails.getPartnerId(), "" + diagnosticsActivityInstance.bookingDetails.getProductId(), diagnosticsActivityInstance.bookingDetails.getCategoryId(), diagnosticsActivityInstance.bookingDetails.getType().toString(), diagnosticsActivityInstance.bookingDetails.getOrderId());
                            }
                        }
                    }
                });
                mDialog.show();
                break;
            case R.id.tv_reschedule:
                mDialog = AsDialog.showMessageDialog(mContext, "Reschedule", getString(R.string.alrt_reschedule_booking), true, new IDialogCallback() {
                    @Override
                    public void onDialogCancel() {
                    }

                    @Override
                    public void onButtonClick(int button, Object object) {
                        if (mDialog != null && mDialog.isShowing())
                            mDialog.dismiss();
                        if (button == IDialogCallback.BUTTON_OK) {
                            if (diagnosticsActivityInstance != null) {
                                FAnalytics.logEvent(mContext, FAnalytics.getEventName("booking_hist_detail_resdl_click"));
                                // The category decides which slot flow the activity uses: the
                                // three listed IDs set IS_VISIT_FLOW to false, and any other ID
                                // sets it to true. The flag is set before the slot request so that
                                // it is in place when visitTestDateTimeSlotFromServer hands
                                // control to the activity.
                                switch (diagnosticsActivityInstance.bookingDetails.getCategoryId()) {
                                    case "1003":
                                    case "9001":
                                    case "9002":
                                        diagnosticsActivityInstance.IS_VISIT_FLOW = false;
                                        break;
                                    default:
                                        diagnosticsActivityInstance.IS_VISIT_FLOW = true;
                                        break;

                                }
                                // Reschedule uses the first package, cast to Test, so a booking
                                // without packages sends no slot request. productId and type must
                                // be numeric strings, or Integer.valueOf throws.
                                if (diagnosticsActivityInstance.bookingDetails.getPackages() != null
                                        && !diagnosticsActivityInstance.bookingDetails.getPackages().isEmpty()) {
                                    progressBar.setVisibility(View.VISIBLE);
                                    diagnosticsActivityInstance.diagnosticPresenter.getVisitTestsSlots(diagnosticsActivityInstance.bookingDetails.getLabId(), diagnosticsActivityInstance.bookingDetails.getPincode(), ((Test) diagnosticsActivityInstance.bookingDetails.getPackages().get(0)).getId(), diagnosticsActivityInstance.bookingDetails.getPartnerId(), Integer.valueOf(diagnosticsActivityInstance.bookingDetails.getProductId()), diagnosticsActivityInstance.bookingDetails.getCategoryId(), ((Test) diagnosticsActivityInstance.bookingDetails.getPackages().get(0)).getPartnerPackageId(), Integer.valueOf(diagnosticsActivityInstance.bookingDetails.getType()), diagnosticsActivityInstance.bookingDetails.getCityId());
                                }
                            }
                        }
                    }
                });
                mDialog.show();
                break;
        }
    }

    @Override
    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hidden on every pause so the icon, which belongs to the activity, does not remain on
        // other screens; onResume restores it.
        diagnosticsActivityInstance.iv_help.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the shared presenter and hides the activity's report section when this fragment is
        // destroyed.
        diagnosticsActivityInstance.diagnosticPresenter.stop();
        diagnosticsActivityInstance.showReports(false);
    }

    @Override
    public void selectedLab(Inventory lab) {

    }

    @Override
    void findView(View view) {

    }

    @Override
    public void onError(String errorMsg) {
        // Late callbacks that arrive after detach, or before a view exists, are dropped instead of
        // showing a message.
        if (isAdded() && view != null) {
            Utility.showErrorMessage(mContext, view, errorMsg);
        }
    }

    @Override
    public void failure1mgCancel() {
        // Clears the in-flight flag that the cancel confirmation set.
        progressBar.setVisibility(View.GONE);
        isCancelBookingResponeNOTGot = false;
    }

    @Override
    public void hideProgressbar() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void bookngSuccessfullyCancelled(BookingHistoryCancelResponse res) {
        progressBar.setVisibility(View.GONE);
        // The raw status is stored in the shared static and only title-cased for display, unlike
        // the summary and fetch paths, which store the title-cased value.
        BookingHistoryFragment.bookingStatus = res.getData().getBookingDetails().getStatus();
        tvStatusBooking.setText(Utility.toTitleCase(BookingHistoryFragment.bookingStatus));
        bookingStatusColor(BookingHistoryFragment.bookingStatus);

        // Refreshes the four action controls from the cancel reply, since cancelling usually
        // changes which actions are allowed.
        showCancel(res.getData().getBookingDetails().getIsCancelAvailable());
        showReschedule(res.getData().getBookingDetails().getIsRescheduleAvailable());
        showReport(res.getData().getBookingDetails().getIsReportAvailable());
        showFetchButton(res.getData().getBookingDetails().getIsfetchStatusAvailable());


    }

    @Override
    public void bookngFetchStatus(FetchStatusResponse res) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        // Stops both progress indicators, because this reply can follow either the refresh button
        // (spinner) or a swipe (refresh animation).
        swipeRefreshLayout.setRefreshing(false);
        // The server message is shown even on this success path, before the status is updated.
        onError(res.getMessage());
        // Title-cased before it is stored, so the static holds the same form that the summary path
        // writes.
        BookingHistoryFragment.bookingStatus = Utility.toTitleCase(res.getData().getBookingDetails().getStatus());
        tvStatusBooking.setText(BookingHistoryFragment.bookingStatus);
        bookingStatusColor(BookingHistoryFragment.bookingStatus);

        showCancel(res.getData().getBookingDetails().getIsCancelAvailable());
        showReschedule(res.getData().getBookingDetails().getIsRescheduleAvailable());
        showReport(res.getData().getBookingDetails().getIsReportAvailable());
        showFetchButton(res.getData().getBookingDetails().getIsfetchStatusAvailable());
    }

    @Override
    public void failureFetchStatus(String errorMsg) {
        progressBar.setVisibility(View.GONE);
        onError(errorMsg);
    }

    @Override
    public void onGettingReport(String errorMsg, String reportData) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        // A non-empty reportData is passed to Utility.decodeBase64 along with the message; an
        // empty one only shows the message. reportData is expected to be non-null.
        if (!reportData.isEmpty()) {
            Utility.decodeBase64(mContext, reportData, errorMsg, "", false);
        } else {
            onError(errorMsg);
        }
    }

    @Override
    public void set(TestPackageDetail objTestPackageDetail) {

    }

    @Override
    public void testDeleted() {

    }

    @Override
    public void testClicked(int position) {

    }

    @Override
    public void dateTimeSlotFromServer(DateTimeSlotContainer dateTimeSlotContainer, boolean success) {

    }

    @Override
    public void dateTimeSlotFromServerFailed() {
        // Resets the flag and spinner so the user can ask for slots again.
        gotTimeSlotResponse = true;
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void visitTestDateTimeSlotFromServer(VisitSlotsResponse visitSlots) {
        progressBar.setVisibility(View.GONE);
        // A null reply only hides the spinner. Otherwise, the slots are stored on the activity
        // before selectVisitTestsDateAndTimeSlot runs, since that method works from visitSlots.
        if (visitSlots != null) {
            isBookingOrderSummarySlotBooking = true;
            diagnosticsActivityInstance.visitSlots = visitSlots;
            diagnosticsActivityInstance.selectVisitTestsDateAndTimeSlot();
        }
    }

    /**
     * Public entry point for applying a reschedule result. It updates the date, time and status
     * and sets the report, cancel and reschedule buttons directly, following the same rules as the
     * showX helpers.
     */
    public void updateRescheduleData(Data data) {
        tvDate.setText(formatBookingDate(data.getBookingDetails().getAppointmentTime()));
        tvTime.setText(data.getBookingDetails().getSlot());
        BookingHistoryFragment.bookingStatus = data.getBookingDetails().getStatus();
        // The raw status is written to tvStatus here, not to the status badge that the other paths
        // update and colour.
        tvStatus.setText(BookingHistoryFragment.bookingStatus);
        if (data.getBookingDetails().getIsReportAvailable()) {
            btn_download_report.setVisibility(View.VISIBLE);
        } else {
            btn_download_report.setVisibility(View.GONE);
        }
        if (data.getBookingDetails().getIsCancelAvailable()) {
            tvCancel.setVisibility(View.VISIBLE);
        } else {
            tvCancel.setVisibility(View.GONE);
        }
        if (data.getBookingDetails().getIsRescheduleAvailable()) {
            tvRechedule.setVisibility(View.VISIBLE);
        } else {
            tvRechedule.setVisibility(View.GONE);
        }
    }
}
