/*
 * Shows the user's booking history in two tabs, upcoming and past, fetching each tab's list
 * through the host activity's presenter and caching the results in two lists. The presenter calls
 * back into bookingHistoryresponse, which builds a new adapter for the selected tab; switching
 * tabs reuses a cached list or requests it again when the list is empty. A bottom sheet built from
 * the distinct statuses of the current tab's list narrows what the adapter shows. onResume
 * registers the fragment with the presenter and writes reschedule data or a status left in the
 * static bookingStatus field onto the booking last opened from the list. Many methods dereference
 * the host activity reference set in findView.
 */
package com.tordeto.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.tordeto.R;
import com.tordeto.adapter.BookingHistoryAdapter;
import com.tordeto.constants.Constants;
import com.tordeto.database.UserPref;
import com.tordeto.firebase.FAnalytics;
import com.tordeto.helper.Utility;
import com.tordeto.interfaces.IFragmentCallback;
import com.tordeto.interfaces.IRecyclerViewClick;
import com.tordeto.model.bookingHistoryCancel.BookingHistoryCancelResponse;
import com.tordeto.model.bookingHistoryFetchStatus.FetchStatusResponse;
import com.tordeto.model.bookingHistoryNew.BookingHistoryResponseNew;
import com.tordeto.model.bookingHistoryNew.Data;
import com.tordeto.mvp.view.BookingHistoryView;
import com.tordeto.mvp.view.CartView;
import com.tordeto.network.model.DiagnosicAHC.inventory.DateTimeSlotContainer;
import com.tordeto.ui.activity.DiagnosticsActivity;

import io.reactivex.disposables.CompositeDisposable;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Serves as the adapter's click listener, the swipe refresh listener, and both the booking history
 * view and cart view that the shared presenter calls back into.
 */
public class BookingHistoryFragment extends BaseFragment implements IRecyclerViewClick, SwipeRefreshLayout.OnRefreshListener, BookingHistoryView, CartView {

    /**
     * Static, so it outlives this instance; onItemClick resets it to empty before opening a
     * booking, and onResume copies any non-empty value onto the selected booking.
     */
    public static String bookingStatus = "";

    @BindView(R.id.txtPolicyNo)
    TextView txtPolicyNo;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.rcl_booking_history)
    RecyclerView rclBookingHistory;

    @BindView(R.id.ll_empty_data)
    View empty_view;

    @BindView(R.id.loading_spinner)
    public RelativeLayout pgBar;

    @BindView(R.id.btn_dialgnostic)
    Button btnDiagonostic;

    @BindView(R.id.btn_opd)
    Button btnOPD;

    @BindView(R.id.btn_claims)
    Button btnClaim;
    @BindView(R.id.toolbar)
    Toolbar rlTransHistLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_no_items)
    TextView tvNoItem;
    @BindView(R.id.ll_filter)
    View llFilter;
    @BindView(R.id.ll_filter_view)
    View viewFilter;
    @BindView(R.id.ckb_confirmed)
    CheckBox ckbConfirmed;
    @BindView(R.id.ckb_cancelled)
    CheckBox ckbCancelled;
    @BindView(R.id.ckb_no_show)
    CheckBox ckbNoShow;

    /**
     * Null until the first successful response; each successful response for the selected tab
     * replaces it, and tab switches and filtering call setList on it.
     */
    private BookingHistoryAdapter adapter;
    boolean havingMoreData = true;
    /**
     * Cached root view; onCreateView inflates and sets up only when this is null, so returning to
     * the fragment reuses the same view and skips setup and the first fetch.
     */
    View view;
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    DiagnosticsActivity diagnosticsActivityInstance;
    boolean isAhcDiagnosticBooking;
    String type;
    BookingHistoryView bookingHistoryView;
    BottomSheetDialog filterDialog;
    boolean gotTimeSlotResponse = true;
    /**
     * Static flag cleared by failure1mgCancel.
     */
    public static boolean isCancelBookingResponeNOTGot;

    /**
     * Set by a View Detail click together with its adapter position; the position stays -1 until
     * the first such click.
     */
    Data selectedHistory = null;
    int selectedHistoryPosition = -1;
    /**
     * Selected tab index, also passed to getBookingList as the list to fetch and compared with the
     * filter value each response carries.
     */
    int filterby = 0;/*0-Upcomming  1-Past*/
    /**
     * Radio button id of the last status choice, which is its index in dialogFilterList; it
     * survives tab switches and dialog rebuilds, so id 2 selects whichever status lands third in
     * the rebuilt list.
     */
    int selectedFilter = 0;

    /**
     * Rebuilt on each dialog open: "All" at index 0, then each distinct title-cased status in the
     * order first seen.
     */
    ArrayList<String> dialogFilterList = new ArrayList<>();
    /**
     * Per-tab caches. An empty list means either not yet loaded or loaded with no bookings; in
     * both cases selecting the tab fetches again.
     */
    List<Data> upComingList = new ArrayList<>();
    List<Data> pastList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_booking_history, container, false);
            // The flag is added to the host activity's window, so it applies to the whole
            // activity, not only this fragment.
            requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Binding must come before findView and setTab, which use the bound views.
            ButterKnife.bind(this, view);
            findView(view);

            FAnalytics.logEvent(mContext, FAnalytics.getEventName("booking_hist_loading"));
            FAnalytics.logEvent(mContext, FAnalytics.getEventName("booking_hist_upcoming_tab"));
            // TabLayout selects the first tab added, but the listener is attached after both tabs
            // exist, so no callback fires for the initial selection; findView makes the first
            // fetch instead.
            setTab();
            txtPolicyNo.setText(UserPref.getInstance(mContext).getPolicyNumber());
        }
        return view;
    }

    private void setTab() {
        tabLayout.addTab(tabLayout.newTab().setText("UPCOMING"));
        tabLayout.addTab(tabLayout.newTab().setText("PAST"));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab shows its cached list when non-empty and otherwise asks the presenter;
                // the answer arrives in bookingHistoryresponse.
                if (tab.getPosition() == 0) {
                    FAnalytics.logEvent(mContext, FAnalytics.getEventName("booking_hist_upcoming_tab"));
                    filterby = 0;//upcoming
                    if (upComingList.size() == 0) {
                        diagnosticsActivityInstance.diagnosticPresenter.getBookingList(0);
                    } else {
                        if (upComingList.size() > 0) {
                            empty_view.setVisibility(View.GONE);
                            diagnosticsActivityInstance.ivFilter.setVisibility(View.VISIBLE);
                        } else {
                            empty_view.setVisibility(View.VISIBLE);
                            diagnosticsActivityInstance.ivFilter.setVisibility(View.GONE);
                        }
                        // Shows the full cached list, so any status filter applied earlier is
                        // dropped from view while selectedFilter keeps its value.
                        adapter.setList(upComingList);
                    }
                } else {
                    filterby = 1;//past
                    FAnalytics.logEvent(mContext, FAnalytics.getEventName("booking_hist_past_tab"));
                    if (pastList.size() == 0) {
                        // Only the past tab shows the spinner before fetching; the upcoming branch
                        // requests without it.
                        pgBar.setVisibility(View.VISIBLE);
                        diagnosticsActivityInstance.diagnosticPresenter.getBookingList(1);
                    } else {
                        if (pastList.size() > 0) {
                            empty_view.setVisibility(View.GONE);
                            diagnosticsActivityInstance.ivFilter.setVisibility(View.VISIBLE);
                        } else {
                            empty_view.setVisibility(View.VISIBLE);
                            diagnosticsActivityInstance.ivFilter.setVisibility(View.GONE);
                        }
                        adapter.setList(pastList);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    void findView(View view) {
        bookingHistoryView = this;
        // Without arguments the flag stays false and the OPD type is used.
        if (getArguments() != null) {
            isAhcDiagnosticBooking = getArguments().getBoolean("intent_msg");
        }
        // In the AHC diagnostic mode the toolbar is hidden.
        if (isAhcDiagnosticBooking) {
            rlTransHistLayout.setVisibility(View.GONE);
            type = "1mg";
        } else {
            type = "OPD";
        }

        tvTitle.setText(R.string.txt_booking_history);
        // The activity reference is set whenever the host is DiagnosticsActivity, for either type.
        // Every later use dereferences it.
        if (requireActivity() instanceof DiagnosticsActivity) {
            diagnosticsActivityInstance = ((DiagnosticsActivity) requireActivity());
        }
        // First fetch, for filterby 0, made once per inflated view.
        pgBar.setVisibility(View.VISIBLE);
        diagnosticsActivityInstance.diagnosticPresenter.getBookingList(filterby);

        // The filter icon belongs to the activity; this fragment attaches the listener that opens
        // the status bottom sheet.
        diagnosticsActivityInstance.ivFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFilterBottomSheet();
            }
        });

    }

    private void showFilterBottomSheet() {
        // A previous sheet is dismissed and a fresh layout inflated each time, so radio buttons
        // from an earlier opening are not carried over.
        if (filterDialog != null) {
            filterDialog.dismiss();
        }
        View modalbottomsheet = getLayoutInflater().inflate(R.layout.bottom_sheet_booking_filter, null);

        filterDialog = new BottomSheetDialog(mContext, R.style.SheetDialog);
        filterDialog.setContentView(modalbottomsheet);
        filterDialog.setCanceledOnTouchOutside(true);
        filterDialog.setCancelable(true);

        // Must run after setContentView, since it finds the radio group and button inside the
        // dialog by id.
        createRadioButton();
        filterDialog.show();
    }

    private void createRadioButton() {
        if (filterDialog != null) {
            dialogFilterList.clear();
            RadioGroup radioGroup = filterDialog.findViewById(R.id.rb_filter);
            Button btn = filterDialog.findViewById(R.id.btn_continue);

            dialogFilterList.add("All");


            // Statuses are title-cased before the duplicate check, so two bookings whose statuses
            // differ only in letter case produce one option.
            if (filterby == 0 && upComingList != null && upComingList.size() > 0) {
                for (int i = 0; i < upComingList.size(); i++) {
                    if (!dialogFilterList.contains(Utility.toTitleCase(upComingList.get(i).getStatus()))) {
                        dialogFilterList.add(Utility.toTitleCase(upComingList.get(i).getStatus()));
                    }
                }
            } else if (pastList != null && pastList.size() > 0) {
                for (int i = 0; i < pastList.size(); i++) {
                    if (!dialogFilterList.contains(Utility.toTitleCase(pastList.get(i).getStatus()))) {
                        dialogFilterList.add(Utility.toTitleCase(pastList.get(i).getStatus()));
                    }
                }
            }


            //Create radio button
            for (int i = 0; i < dialogFilterList.size(); i++) {
                RadioButton radioButton = new RadioButton(mContext);
                radioButton.setText(dialogFilterList.get(i));
                radioButton.setId(i);
                radioButton.setTextSize(16);
                radioButton.setTextColor(ContextCompat.getColor(mContext, R.color.dark_grey));
                radioButton.setPadding(12, 12, 12, 12);
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(12, 12, 12, 12);
                radioButton.setLayoutParams(params);
                radioButton.setButtonDrawable(R.drawable.radio_btn_small);

                // Restores the earlier choice; if selectedFilter is not below the new list's size,
                // no button starts checked.
                if (radioButton.getId() == selectedFilter) {
                    radioButton.setChecked(true);
                }

                radioGroup.addView(radioButton);
            }

            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If nothing is checked this returns -1, which falls back to "All" at id 0.
                    int selectedId = radioGroup.getCheckedRadioButtonId();
                    if (selectedId == -1) selectedId = 0;
                    selectedFilter = selectedId;
                    // The checked id is looked up in the dialog, and the button's label is passed
                    // on as the status to match.
                    RadioButton radioButton = filterDialog.findViewById(selectedId);

                    filterList(radioButton.getText().toString());
                    filterDialog.dismiss();
                }
            });
        }
    }

    /**
     * On the upcoming tab with a non-empty list, it sets the adapter's list and returns; otherwise
     * control falls through to the past-tab block. Statuses are compared case-insensitively, so
     * for upcoming statuses [CONFIRMED, CANCELLED, CONFIRMED] the label "Confirmed" yields a
     * two-item list.
     */
    private void filterList(String type) {
        if (filterby == 0) {//Up-coming
            if (upComingList != null && upComingList.size() > 0) {
                if (type.equalsIgnoreCase("All")) {
                    adapter.setList(upComingList);
                    return;
                } else {
                    ArrayList<Data> list = new ArrayList<>();
                    for (int i = 0; i < upComingList.size(); i++) {
                        if (upComingList.get(i).getStatus().equalsIgnoreCase(type)) {
                            list.add(upComingList.get(i));
                        }
                    }

                    adapter.setList(list);
                    return;
                }
            }

        }

        //On Past tab
        if (pastList != null && pastList.size() > 0) {
            if (type.equalsIgnoreCase("All")) {
                adapter.setList(pastList);
            } else {
                ArrayList<Data> list = new ArrayList<>();
                for (int i = 0; i < pastList.size(); i++) {
                    if (pastList.get(i).getStatus().equalsIgnoreCase(type)) {
                        list.add(pastList.get(i));
                    }
                }

                adapter.setList(list);
            }
        }
    }


    /**
     * Asks the fragment callback to pop this screen.
     */
    @OnClick(R.id.rl_back)
    public void onBackPress() {
        mCallback.onFragmentResult("popup", null);
    }

    @OnClick(R.id.ll_filter)
    public void showFilter() {
        openFilter();
    }

    /**
     * Apply and reset both close the filter panel; reset shrinks the reveal toward the left edge
     * and unchecks all three boxes before applyFilter runs.
     */
    @OnClick({R.id.tv_apply, R.id.tv_reset})
    public void onFilter(View view) {
        switch (view.getId()) {
            case R.id.tv_apply:
                closeFilter(false);
                applyFilter();
                break;
            case R.id.tv_reset:
                closeFilter(true);
                ckbConfirmed.setChecked(false);
                ckbCancelled.setChecked(false);
                ckbNoShow.setChecked(false);
                applyFilter();
                break;
        }

    }

    /**
     * Builds a comma-joined flag string in the order confirmed, cancelled, no-show; for example,
     * only Confirmed checked gives "true,false,false", and none checked gives "false,false,false".
     */
    private void applyFilter() {
        String status = "";
        status = ckbConfirmed.isChecked() ? "true," : "false,";
        status = status.concat(ckbCancelled.isChecked() ? "true," : "false,");
        status = status.concat(ckbNoShow.isChecked() ? "true" : "false");
        boolean isReset = status.equals("false,false,false");
    }

    /**
     * @param bookingDetailResponse call back of detail data
     */

    @Override
    public void bookingHistoryresponse(BookingHistoryResponseNew bookingDetailResponse, int filter) {
        // The spinner is hidden before the tab check, so a response for the other tab still clears
        // it.
        pgBar.setVisibility(View.GONE);
        // A response for the tab that is no longer selected is dropped; that tab asks again when
        // it is selected with an empty list.
        if (filter != filterby) return;
        if (HttpURLConnection.HTTP_OK == bookingDetailResponse.getStatusCode()) {
            // A new layout manager and adapter are created on every successful response for the
            // selected tab.
            rclBookingHistory.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            // Null or empty data shows the empty view and hides the filter icon. A null list is
            // stored and passed to the adapter as an empty list.
            List<Data> data = bookingDetailResponse.getData() == null ? new ArrayList<>() : bookingDetailResponse.getData();
            if (bookingDetailResponse.getData() == null || bookingDetailResponse.getData().size() <= 0) {
                empty_view.setVisibility(View.VISIBLE);
                diagnosticsActivityInstance.ivFilter.setVisibility(View.GONE);
            } else {
                empty_view.setVisibility(View.GONE);
                diagnosticsActivityInstance.ivFilter.setVisibility(View.VISIBLE);
            }
            // filterby equals filter here because of the check above, so the data is cached under
            // the tab that asked for it.
            if (filterby == 0) {
                upComingList = data;
                adapter = new BookingHistoryAdapter(requireContext(), this, upComingList);
            } else {
                pastList = data;
                adapter = new BookingHistoryAdapter(requireContext(), this, pastList);
            }

            // The mode flag is set on the new adapter before it is attached to the RecyclerView.
            adapter.setAHhcDiagnosticAdapter(isAhcDiagnosticBooking);
            rclBookingHistory.setAdapter(adapter);
        } else {

            diagnosticsActivityInstance.ivFilter.setVisibility(View.GONE);
            empty_view.setVisibility(View.VISIBLE);
            // A 404 still shows the empty view but skips the error message; other failure codes
            // show the response message through onError.
            if (bookingDetailResponse.getStatusCode() != Constants.ERROR404) {
                onError(bookingDetailResponse.getMessage());
            }
            havingMoreData = false;
        }
    }

    @Override
    public void onItemClick(int position, View view, Object obj) {
        // A click with a view comes from a row button; a null view sends message 1001 for position
        // 0 or 1002 otherwise to the inherited handler.
        if (view != null) {
            if (view.getId() == R.id.btn_view_detail) {
                // Cleared before navigating, so onResume applies only a status set after this
                // booking was opened.
                bookingStatus = "";
                FAnalytics.logEvent(mContext, FAnalytics.getEventName("booking_hist_view_details_click"));
                selectedHistory = (Data) obj;
                selectedHistoryPosition = position;

                if (getActivity() instanceof DiagnosticsActivity) {
                    // Navigation happens only for bookings that report details as available; their
                    // ids and type go to the order summary screen in the bundle.
                    if (selectedHistory.getIsDetailAvailable()) {
                        diagnosticsActivityInstance = ((DiagnosticsActivity) getActivity());
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", selectedHistory.getOrderId());
                        bundle.putString("partnerId", selectedHistory.getPartnerId());
                        bundle.putString("productId", selectedHistory.getProductId());
                        bundle.putString("categoryId", selectedHistory.getCategoryId().toString());
                        bundle.putString("type", selectedHistory.getType());

                        diagnosticsActivityInstance.onFragmentChange(IFragmentCallback.FragmentType.TRANS_DIAG_ORDER_SUMMARY, bundle);
                    }
                }
            }
        } else {
            mHandler.sendEmptyMessageAtTime(position == 0 ? 1001 : 1002, 500);
        }
    }

    @Override
    public void dateTimeSlotFromServer(DateTimeSlotContainer dateTimeSlotContainer, boolean status) {
        // The time slot container is stored on the activity for later screens. The AHC flow only
        // logs the event, while the other flow also moves on to date and time selection.
        diagnosticsActivityInstance.dateTimeSlotContainer = dateTimeSlotContainer;
        gotTimeSlotResponse = true;
        pgBar.setVisibility(View.GONE);
        if (diagnosticsActivityInstance.isAHCFLow) {
            FAnalytics.logEvent(mContext, FAnalytics.getEventName("ahc_1mg_cart_continue_click"));
        } else {
            FAnalytics.logEvent(mContext, FAnalytics.getEventName("diag_1mg_cart_continue_click"));
            diagnosticsActivityInstance.selectDateAndTimeSlotTransaction();
        }
    }

    @Override
    public void dateTimeSlotFromServerFailed() {
        // Failure resets the wait flag and hides the spinner just like success, but leaves the
        // activity's container unchanged.
        gotTimeSlotResponse = true;
        pgBar.setVisibility(View.GONE);
    }

    /**
     * open fliter
     */

    private void openFilter() {
        // Hidden first so the view does not flash fully drawn before the reveal starts. The reveal
        // grows from 80 px left of the right edge, at the top, up to the larger side; a 1080 by
        // 600 panel uses radius 1080.
        viewFilter.setVisibility(View.INVISIBLE);

        int x = viewFilter.getRight() - 80;
        int y = (viewFilter.getTop());

        int startRadius = 0;
        int endRadius = Math.max(viewFilter.getWidth(), viewFilter.getHeight());

        Animator anim = ViewAnimationUtils.createCircularReveal(viewFilter, x, y, startRadius, endRadius);

        anim.setDuration(600);

        // Both views are made visible just before start so the growing circle is what the user
        // sees.
        viewFilter.setVisibility(View.VISIBLE);
        llFilter.setVisibility(View.VISIBLE);
        anim.start();


    }


    /**
     * close filter
     *
     * @param reset
     */

    public void closeFilter(boolean reset) {
        // The shrinking circle is centred 80 px in from the left edge for reset or from the right
        // edge for apply, starting at the panel's width.
        int x = reset ? viewFilter.getLeft() + 80 : viewFilter.getRight() - 80;
        int y = viewFilter.getTop();

        int startRadius = viewFilter.getWidth();
        int endRadius = 0;
        Animator anim = ViewAnimationUtils.createCircularReveal(viewFilter, x, y, startRadius, endRadius);

        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // When the animation ends, both the panel and its container are hidden and removed
                // from layout.
                viewFilter.setVisibility(View.INVISIBLE);
                viewFilter.setVisibility(View.GONE);
                llFilter.setVisibility(View.INVISIBLE);
                llFilter.setVisibility(View.GONE);
            }
        });
        anim.start();


    }


    @Override
    public void onStop() {
        super.onStop();
        // Clearing rescheduleData keeps onResume from applying the same reschedule again. The
        // filter icon is hidden while the fragment is stopped, and clear disposes subscriptions
        // while leaving the container usable.
        diagnosticsActivityInstance.rescheduleData = null;
        diagnosticsActivityInstance.ivFilter.setVisibility(View.GONE);
        mCompositeDisposable.clear();
    }

    @Override
    public void onRefresh() {
        // Refresh always requests the upcoming list; if the past tab is selected,
        // bookingHistoryresponse drops that response.
        diagnosticsActivityInstance.diagnosticPresenter.getBookingList(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is reached through the activity, so the fragment registers itself again as
        // both the cart and booking history view on each resume.
        bookingHistoryView = this;
        diagnosticsActivityInstance.diagnosticPresenter.setCartView(this);
        diagnosticsActivityInstance.diagnosticPresenter.setBookingHistoryView(this);
        // onStop hid the filter icon, so it is shown again only when the selected tab's cached
        // list has items.
        if (filterby == 0) {//Up-coming
            if (upComingList != null && upComingList.size() > 0) {
                diagnosticsActivityInstance.ivFilter.setVisibility(View.VISIBLE);
            }

        } else if (pastList != null && pastList.size() > 0) {
            diagnosticsActivityInstance.ivFilter.setVisibility(View.VISIBLE);
        }

        if (diagnosticsActivityInstance != null && diagnosticsActivityInstance.rescheduleData != null) {
            com.tordeto.model.bookingHistoryReschedule.Data data = diagnosticsActivityInstance.rescheduleData;

            if (filterby == 0) {//Up-coming
                // The opened booking is updated directly, and selectedHistoryPosition is its
                // position in the list the adapter is showing, filtered or not.
                selectedHistory.setAppointmentTime(data.getBookingDetails().getAppointmentTime());
                selectedHistory.setStatus(data.getBookingDetails().getStatus());
            } else {
                selectedHistory.setAppointmentTime(data.getBookingDetails().getAppointmentTime());
                selectedHistory.setStatus(data.getBookingDetails().getStatus());
            }

            adapter.notifyItemChanged(selectedHistoryPosition);
        }

        // A non-empty static status is written into the selected tab's cached list at
        // selectedHistoryPosition, and that row is redrawn. bookingStatus is not cleared here, so
        // the same status is written again on each resume until the next View Detail click resets
        // it.
        if (selectedHistory != null && !bookingStatus.isEmpty()) {
            if (filterby == 0) {//Up-coming
                if (upComingList.size() > 0) {
                    upComingList.get(selectedHistoryPosition).setStatus(bookingStatus);
                }
            } else if (pastList.size() > 0) {
                pastList.get(selectedHistoryPosition).setStatus(bookingStatus);
            }
            adapter.notifyItemChanged(selectedHistoryPosition);
        }
    }

    @Override
    public void bookngSuccessfullyCancelled(BookingHistoryCancelResponse response) {

    }

    @Override
    public void bookngFetchStatus(FetchStatusResponse response) {

    }

    @Override
    public void failureFetchStatus(String failmessage) {

    }

    /**
     * Cancel failure hides the spinner and clears the static waiting flag.
     */
    @Override
    public void failure1mgCancel() {
        pgBar.setVisibility(View.GONE);
        isCancelBookingResponeNOTGot = false;
    }

    @Override
    public void hideProgressbar() {
        pgBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(String message) {
        // A response that arrives after the fragment is detached, or before it has a view, shows
        // no message.
        if (isAdded() && view != null) {
            Utility.showErrorMessage(mContext, view, message);

        }
    }

}
