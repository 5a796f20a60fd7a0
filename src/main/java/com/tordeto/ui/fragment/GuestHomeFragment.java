/*
 * Builds the guest home screen: an auto-scrolling banner pager with a dot indicator, two grids of
 * tiles, and a card that lists the guest's applications. Tile taps lead to screens, web pages, or
 * a bottom sheet that fetches a plan-purchase URL. onCreateView binds the views and creates the
 * SelectSimPresenter. It also asks the presenter to create a lead if UserPref says none exists
 * yet. onResume then asks for policies and application numbers tied to the stored mobile number,
 * and the SelectSimView callbacks react to the answers. listApplicationNo and positionAppNo link
 * the application list, row taps and the detail responses.
 */
package com.tordeto.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tordeto.R;
import com.tordeto.adapter.ApplicationAdapter;
import com.tordeto.adapter.GuestHomeAdapter;
import com.tordeto.adapter.GuestHomePagerAdapter;
import com.tordeto.constants.Const;
import com.tordeto.database.UserPref;
import com.tordeto.dialog.AsDialog;
import com.tordeto.firebase.FAnalytics;
import com.tordeto.helper.AES256Encrypt;
import com.tordeto.helper.AutoScrollViewPager;
import com.tordeto.helper.Utility;
import com.tordeto.interfaces.IDialogCallback;
import com.tordeto.interfaces.IFragmentCallback;
import com.tordeto.interfaces.IRecyclerViewClick;
import com.tordeto.model.prosepectLoginModel.ApplicationDetailModel;
import com.tordeto.model.prosepectLoginModel.ApplicationModel;
import com.tordeto.model.prosepectLoginModel.ApplicationNoDetailModel;
import com.tordeto.mvp.presenter.SelectSimPresenter;
import com.tordeto.mvp.view.SelectSimView;
import com.tordeto.network.model.HomeItemModel;
import com.tordeto.network.model.NetworkResponse;
import com.tordeto.network.model.PolicyDetails;
import com.tordeto.ui.activity.ApplicationStatusActivity;
import com.tordeto.ui.activity.GuestHomeActivity;
import com.tordeto.ui.activity.HospitalDetailActivity;
import com.tordeto.ui.activity.ProductListingActivity;
import com.tordeto.ui.activity.RegistrationActivity;
import com.tordeto.ui.activity.WebViewActivity;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The fragment is both the presenter's view, receiving network results, and the click listener
 * handed to ApplicationAdapter. GuestHomeAdapter is also built with this fragment.
 */
public class GuestHomeFragment extends BaseFragment implements SelectSimView,IRecyclerViewClick {
    @BindView(R.id.dot_home)
    DotsIndicator dot_home;
    @BindView(R.id.vp_home)
    AutoScrollViewPager vp_home;
    @BindView(R.id.tv_secure)
    TextView tv_secure;
    /**
     * Built with only a context, so the banner pages are defined by the adapter itself, not by
     * this fragment.
     */
    GuestHomePagerAdapter pagerAdapter;
    @BindView(R.id.rv_about_niva)
    RecyclerView rv_aboutNiva;
    @BindView(R.id.rv_health_wellness)
    RecyclerView rv_health_wellness;
    @BindView(R.id.rvApplication)
    RecyclerView rvApplication;
    @BindView(R.id.cardApplicationProcess)
    CardView cardApplicationProcess;
    /**
     * Both tile grids use the same adapter class, each with its own list of HomeItemModel.
     */
    GuestHomeAdapter homeAdapter;
    GuestHomeAdapter healthWellnessAdapter;
    /**
     * lockOptionDialog is kept in a field so a newer lock sheet can dismiss the previous one, and
     * so onGettingPlanUrl can close it once the URL arrives.
     */
    BottomSheetDialog selectOptionDialogNew,lockOptionDialog;
    private SelectSimPresenter selectSimPresenter;
    ApplicationAdapter applicationAdapter;
    /**
     * Starts empty and is replaced as a whole by each applicationNumberResponse. onItemClick and
     * applicationDetailResponse both index into whichever list is current.
     */
    List<ApplicationNoDetailModel> listApplicationNo = new ArrayList<>();
    /**
     * Holds the new-policy alert so the alert's own button callback can dismiss it.
     */
    Dialog dialog;
    /**
     * Index of the last tapped application row, -1 until the first tap. applicationDetailResponse
     * writes its details into the row at this index.
     */
    int positionAppNo= -1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guest_home, container, false);

        // The flag is added to the whole activity window, not just this fragment's view, so it
        // applies to everything that window shows.
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Binding must come before any use of the @BindView fields. mContext is set right after
        // because createLead, setUpViewPager and every click handler read it.
        ButterKnife.bind(this, view);
        mContext = requireActivity();

        FAnalytics.logEvent(mContext, FAnalytics.getEventName("guest_db_loading"));

        // Must exist before createLead runs below. onResume null-checks it because it is only
        // created here.
        selectSimPresenter = new SelectSimPresenter(this, this);
        /**
         * If no lead create on the server then create lead
         * one time
         */
        if (!UserPref.getInstance(mContext).isLeadCreated()) {
            createLead();
        }

        // The pager and the tile grids need the bound views and mContext set above.
        setUpViewPager();
        setUpRecyclerView();
        // The buy button asks the server for the plan URL; the result arrives in onGettingPlanUrl.
        tv_secure.setOnClickListener(v -> {
            FAnalytics.logEvent(mContext, FAnalytics.getEventName("guest_db_buynow_button_click"));
            getPlansBuyUrl();
        });

        return view;
    }

    @Override
    void findView(View view) {

    }

    /**
     * Sends the mobile number from UserPref, passed through AES256Encrypt.encrpytECB, under the
     * key "mobileNumber". The lead flag checked in onCreateView is not set here.
     */
    private void createLead() {
        HashMap<String, Object> mParam = new HashMap<>();
        mParam.put("mobileNumber", AES256Encrypt.encrpytECB(UserPref.getInstance(mContext).getMobileNumber()));
        selectSimPresenter.createLead(mParam);
    }


    @Override
    public void applicationNumberResponse(String requestTag, NetworkResponse<ApplicationModel> response, int requestCode) {
        // Network answers can arrive after the fragment is detached. Then requireActivity and
        // requireContext would throw, so the whole body is skipped.
        if (isAdded()){
            // Only a non-empty details list counts as having applications. A null response, null
            // data or an empty list all take the else branch.
            if (response != null && response.getData() != null && response.getData().getDetails() != null && response.getData().getDetails().size() > 0) {
                ((GuestHomeActivity)requireActivity()).isApplicationDataAvailable = true;
                cardApplicationProcess.setVisibility(View.VISIBLE);
                rvApplication.setVisibility(View.VISIBLE);
                // A fresh list and adapter are built on every answer. Details attached earlier
                // through applicationDetailResponse are replaced by whatever this response
                // carries.
                listApplicationNo = response.getData().getDetails();
                applicationAdapter = new ApplicationAdapter(listApplicationNo, requireContext(),this);
                rvApplication.setAdapter(applicationAdapter);
                // With applications shown, the buy button is hidden; it returns in the else
                // branch.
                tv_secure.setVisibility(View.GONE);
                FAnalytics.logEvent(requireContext(), FAnalytics.getEventName("guest_db_prospect_loading"));
            } else {
                tv_secure.setVisibility(View.VISIBLE);
                ((GuestHomeActivity)requireActivity()).isApplicationDataAvailable = false;
            }
        }

    }

    /**
     * The waiting dialog is hidden first, so it closes even when the detail list is empty.
     * Non-empty details are stored on the row at positionAppNo, and the whole adapter is
     * refreshed.
     */
    @Override
    public void applicationDetailResponse(String requestTag, NetworkResponse<ApplicationDetailModel> response, int requestCode) {
        hideWatingDialog();
        if (response != null && response.getData() != null && response.getData().getDetails() != null && response.getData().getDetails().size() > 0) {
            listApplicationNo.get(positionAppNo).setListApplicationDetail(response.getData().getDetails());
            applicationAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Records the tapped row, then opens ApplicationStatusActivity with that row's number, remarks
     * and link, plus is_from_guest set to true. The position must be a valid index into
     * listApplicationNo.
     */
    @Override
    public void onItemClick(int position) {
        this.positionAppNo = position;
        FAnalytics.logEvent(mContext, FAnalytics.getEventName("guest_db_prospect_view_detail"));
        Intent applicationStatusIntent = new Intent(mContext, ApplicationStatusActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("application_no", listApplicationNo.get(position).getApplicationNumber());
        bundle.putString("remarks", listApplicationNo.get(position).getRemarks());
        bundle.putString("link", listApplicationNo.get(position).getLink());
        bundle.putBoolean("is_from_guest", true);
        applicationStatusIntent.putExtras(bundle);
        // Started through mContext, the host activity, rather than through the fragment's own
        // startActivity.
        mContext.startActivity(applicationStatusIntent);

    }

    /**
     * Both grids are filled from fixed local lists; nothing here waits on the network.
     */
    private void setUpRecyclerView() {
        homeAdapter = new GuestHomeAdapter(this, getAboutHomeItems());
        healthWellnessAdapter = new GuestHomeAdapter(this, getHealthWelnessItems());
        rv_aboutNiva.setAdapter(homeAdapter);
        rv_health_wellness.setAdapter(healthWellnessAdapter);

    }

    /**
     * Ids 1 to 3 each match a case in selectedId. The "\n" in each title splits it over two lines.
     * isEnable is never set for these tiles, and selectedId does not check it for them.
     */
    private ArrayList<HomeItemModel> getAboutHomeItems() {
        ArrayList<HomeItemModel> list = new ArrayList<>();
        HomeItemModel model = new HomeItemModel();
        model.setId(1);
        model.setTitle("About\nUs");
        model.setDrawable(R.drawable.ic_about_us_guest);
        list.add(model);
        model = new HomeItemModel();
        model.setId(2);
        model.setTitle("Our\nProducts");
        model.setDrawable(R.drawable.ic_guest_product);
        list.add(model);
        model = new HomeItemModel();
        model.setId(3);
        model.setTitle("Hospital\nNetwork");
        model.setDrawable(R.drawable.ic_cashless);
        list.add(model);
        return list;
    }

    /**
     * add items in health and wellness recycler view
     *
     * @return list
     */
    private ArrayList<HomeItemModel> getHealthWelnessItems() {

        // Tiles are listed in display order 5, 6, 4, 7, 8, 9, so id order does not match position.
        // Ids 4 to 7 are set not enabled, which selectedId answers with the lock sheet. Ids 8 and
        // 9 leave the flag unset, and their cases run without checking it.
        ArrayList<HomeItemModel> list = new ArrayList<>();
        HomeItemModel model = new HomeItemModel();
        model = new HomeItemModel();
        model.setId(5);
        model.setTitle("Health\nCheck-up");
        model.setEnable(false);
        model.setDrawable(R.drawable.ic_book_a_test_revamp);
        list.add(model);
        model = new HomeItemModel();
        model.setId(6);
        model.setTitle("Doctor\nConsultation");
        model.setEnable(false);
        model.setDrawable(R.drawable.ic_book_a_consultation_revamp);
        list.add(model);
        model = new HomeItemModel();
        model.setId(4);
        model.setTitle("2nd Medical\nOpinion");
        model.setEnable(false);
        model.setDrawable(R.drawable.ic_2nd_medical_option);
        list.add(model);
        model = new HomeItemModel();
        model.setId(7);
        model.setTitle("Physiotherapy\nat Home");
        model.setEnable(false);
        model.setDrawable(R.drawable.ic_physiotherapy);
        list.add(model);
        model = new HomeItemModel();
        model.setId(8);
        model.setTitle("Disease\nA-Z");
        model.setDrawable(R.drawable.ic_disease_a_z);
        list.add(model);
        model = new HomeItemModel();
        model.setId(9);
        model.setTitle("Health\nAssessment");
        model.setDrawable(R.drawable.ic_assess_your_health);
        list.add(model);

        return list;
    }

    /**
     * Pages advance every 3000 ms, wrap from the last page back to the first, and stop
     * auto-scrolling while touched. The dot indicator is attached after the adapter is set, so it
     * can read the page count.
     */
    private void setUpViewPager() {
        vp_home.startAutoScroll();
        vp_home.setInterval(3000);
        vp_home.setCycle(true);
        vp_home.setStopScrollWhenTouch(true);
        pagerAdapter = new GuestHomePagerAdapter(mContext);
        vp_home.setAdapter(pagerAdapter);
        dot_home.attachTo(vp_home);
    }

    /**
     * @param model on home item  clicke
     */
    public void selectedId(HomeItemModel model) {
        // Each id maps to one action and one analytics event. For example, id 3 logs
        // guest_db_tile_hospitalnetwork and opens HospitalDetailActivity with intent_msg set to
        // "hospital_locator".
        switch (model.getId()) {
            case 1:
                FAnalytics.logEvent(mContext, FAnalytics.getEventName("guest_db_tile_aboutus"));
                mCallback.onFragmentChange(IFragmentCallback.FragmentType.GUEST_ABOUT, null);
                break;
            case 2:
                FAnalytics.logEvent(mContext, FAnalytics.getEventName("guest_db_tile_ourproduct"));
                startActivity(new Intent(mContext, ProductListingActivity.class));
                break;
            case 3:
                FAnalytics.logEvent(mContext, FAnalytics.getEventName("guest_db_tile_hospitalnetwork"));
                Intent hospitalIntent = new Intent(mContext, HospitalDetailActivity.class);
                hospitalIntent.putExtra("intent_msg", "hospital_locator");
                startActivity(hospitalIntent);
                break;
            // Cases 4 to 7 act only when the tile is not enabled; an enabled tile with one of
            // these ids does nothing. For example, "Health Check-up" has id 5 and enable false. It
            // logs guest_db_tile_bookatest and opens the lock sheet with the cashless diagnostic
            // text.
            case 4:
                // 2nd medical opinion
                if (!model.isEnable()){
                    FAnalytics.logEvent(mContext, FAnalytics.getEventName("guest_db_tile_secondmedicalopinion"));
                    selectLockOptionDialog(model.getId());
                }
                break;
            case 5:
                // book a test
                if (!model.isEnable()) {
                    FAnalytics.logEvent(mContext, FAnalytics.getEventName("guest_db_tile_bookatest"));
                    selectLockOptionDialog(model.getId());
                }
                break;
            case 6:
                // book a consultation
                if (!model.isEnable()) {
                    FAnalytics.logEvent(mContext, FAnalytics.getEventName("guest_db_tile_bookconsultation"));
                    selectLockOptionDialog(model.getId());
                }
                break;
            case 7:
                // physiotherapy at home
                if (!model.isEnable()) {
                    FAnalytics.logEvent(mContext, FAnalytics.getEventName("guest_db_tile_physiotherapy"));
                    selectLockOptionDialog(model.getId());
                }
                break;
            // The analytics event for this tile is logged inside openAZdisease.
            case 8:
                // disease A-Z
                openAZdisease();
                break;
            case 9:
                FAnalytics.logEvent(mContext, FAnalytics.getEventName("guest_db_tile_assessyourhealth"));
                showAccessHealthDialog();
                break;
        }
    }

    /**
     * LOCK Option dialog to navigate user to purchase plans
     */
    private void selectLockOptionDialog(int modelId) {
        // Dismissing the previous sheet before replacing the field keeps at most one lock sheet on
        // screen.
        if (lockOptionDialog != null) {
            lockOptionDialog.dismiss();
        }
        View sheetViewNew = getLayoutInflater().inflate(R.layout.lock_bottomsheet_guest, null);
        lockOptionDialog = new BottomSheetDialog(mContext, R.style.SheetDialog);
        // Makes the sheet's window background transparent and dims what lies behind it at 0.9.
        lockOptionDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
        lockOptionDialog.getWindow().setDimAmount(0.9f);
        lockOptionDialog.setContentView(sheetViewNew);
        lockOptionDialog.setCanceledOnTouchOutside(true);
        lockOptionDialog.setCancelable(true);
        // The headline is chosen by tile id. Any id other than 4 to 7 keeps the text from the
        // layout.
        TextView tv_unlockExclusive = lockOptionDialog.findViewById(R.id.tv_unlockExclusive);
        if (modelId == 4) {
            tv_unlockExclusive.setText(requireContext().getResources().getString(R.string.unlock_addition_consultation_with_specialists));
        } else if (modelId == 5) {
            tv_unlockExclusive.setText(requireContext().getResources().getString(R.string.unlock_cashless_diagnostic_test));
        } else if (modelId == 6) {
            tv_unlockExclusive.setText(requireContext().getResources().getString(R.string.unlock_unlimited_online_consultations));
        } else if (modelId == 7) {
            tv_unlockExclusive.setText(requireContext().getResources().getString(R.string.unlock_cashless_physiotherapy_at_home));
        }

        // The close icon only dismisses the sheet.
        View ivCancel = lockOptionDialog.findViewById(R.id.iv_cancel);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lockOptionDialog.dismiss();
            }
        });
        /**
         * Navigate user to purchase plans
         */
        View btn_explore_niva = lockOptionDialog.findViewById(R.id.btn_Explore_niva);
        // Takes the same path as the buy button. onGettingPlanUrl closes this sheet if it is still
        // open when the URL comes back.
        btn_explore_niva.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FAnalytics.logEvent(mContext, FAnalytics.getEventName("guest_db_alert_exploreplan_click"));
                getPlansBuyUrl();
            }
        });
        lockOptionDialog.show();
    }

    /**
     * The waiting dialog is shown before the request so the user sees progress. It is closed
     * elsewhere, through the presenter's callbacks.
     */
    private void getPlansBuyUrl() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobileNumber", AES256Encrypt.encrpytECB(UserPref.getInstance(mContext).getMobileNumber()));
        showWaitingDialog("Please Wait");
        selectSimPresenter.getPlanBuyUrl(map);
    }

    /**
     * The lock sheet is closed first, whether or not a URL arrived. Then a web view opens only for
     * a non-empty URL; an empty string leaves the user on this screen.
     */
    @Override
    public void onGettingPlanUrl(String planUrl) {
        if (isAdded()) {
            if (lockOptionDialog != null && lockOptionDialog.isShowing()) {
                lockOptionDialog.dismiss();
            }
            if (!planUrl.isEmpty()) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "Explore Plans");
                bundle.putString("html_url", planUrl);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }

    //health access dialog
    public void showAccessHealthDialog() {
        // The sheet is a local object, not a field, so each call builds a new one. Both options
        // close it and then open a web view with a URL read from UserPref.
        View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_access_your_health, null);
        BottomSheetDialog dialog = new BottomSheetDialog(mContext, R.style.SheetDialog);
        dialog.setContentView(sheetView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        TextView tv_bmi = dialog.findViewById(R.id.tv_bmi);
        TextView tv_stress = dialog.findViewById(R.id.tv_stress);
        tv_bmi.setOnClickListener(v -> {
            FAnalytics.logEvent(mContext, FAnalytics.getEventName("guest_db_bmi"));
            dialog.dismiss();
            Intent intent = new Intent(mContext, WebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.bmi));
            bundle.putString("html_url", UserPref.getInstance(mContext).getBmiUrl());
            intent.putExtras(bundle);
            startActivity(intent);
        });
        tv_stress.setOnClickListener(v -> {
            FAnalytics.logEvent(mContext, FAnalytics.getEventName("guest_db_stressindex"));
            dialog.dismiss();
            Intent intent = new Intent(mContext, WebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.stress));
            bundle.putString("html_url", UserPref.getInstance(mContext).getStressIndexUrl());
            intent.putExtras(bundle);
            startActivity(intent);
        });
        dialog.show();
    }

    /**
     * iv_user is the only id bound here; the tap is handed to the host activity's openContact.
     */
    @OnClick({R.id.iv_user})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_user:
                FAnalytics.logEvent(mContext, FAnalytics.getEventName("guest_db_home_click"));
                ((GuestHomeActivity) getActivity()).openContact();
                break;
        }
    }

    /**
     * The three-argument click variant does nothing here. Row taps that open the status screen go
     * through onItemClick(int).
     */
    @Override
    public void onItemClick(int position, View view, Object model) {

    }

    /**
     * To open Disease At z url in webView
     */
    public void openAZdisease() {
        // Opens a web view titled "Disease A-Z" on the guest disease URL stored in UserPref.
        FAnalytics.logEvent(mContext, FAnalytics.getEventName("guest_db_tile_diseasea_z"));
        Intent hospitalIntent = new Intent(mContext, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("html_url", UserPref.getInstance(mContext).getGuestDiseaseUrl());
        bundle.putString("title", "Disease A-Z");
        hospitalIntent.putExtras(bundle);
        startActivity(hospitalIntent);
    }

    /**
     * Clears the login-completed and guest flags and the diagnostics data, in both Const and
     * preferences. It then opens RegistrationActivity and finishes the current activity, so Back
     * does not return here.
     */
    private void goToBeginScreen() {
        UserPref.getInstance(mContext).setLoginCompleted(false);
        Const.ahcDiagnosticData = null;
        UserPref.getInstance(mContext).setDiagnosticsData(null);
        UserPref.getInstance(mContext).setGuestUser(false);

        startActivity(new Intent(requireActivity(), RegistrationActivity.class));
        requireActivity().finish();
    }


    /**
     * The presenter's signal to end any progress display; it closes the same waiting dialog that
     * getPlansBuyUrl opens.
     */
    @Override
    public void hideProgressBar() {
        hideWatingDialog();
    }

    /**
     * Any non-null array shows the alert, including an empty one of length 0. Only a null array is
     * ignored.
     */
    @Override
    public void policyDetailFromNumberResponse(String requestTag, PolicyDetails[] policyDetails, int requestCode) {
        if(policyDetails != null) {
            showNewPolicyAlert(policyDetails);
        }
    }

    /**
     * Shows the new policy found alert for the policies fetched by mobile number
     */
    private void showNewPolicyAlert(PolicyDetails[] mPolicy) {
        // The alert needs an attached fragment and a context; otherwise nothing is shown.
        if (isAdded() && mContext != null) {
            dialog = AsDialog.showMessageDialog(mContext, Utility.getAppName(mContext),
                    mContext.getResources().getString(R.string.new_policy_found), true, new IDialogCallback() {
                        @Override
                        public void onButtonClick(int btnIndex, @Nullable Object data) {
                            dialog.dismiss();
                            // The alert is dismissed first in both branches. "Proceed" opens
                            // RegistrationActivity with intent_msg "attach_Policy", intent_msg2
                            // set to 2, and the fetched policies. Any other button runs
                            // goToBeginScreen, which leaves the guest session.
                            if (btnIndex == IDialogCallback.BUTTON_OK) {
                                if (mPolicy != null) {
                                    Intent intent;
                                    intent = new Intent(mContext, RegistrationActivity.class);
                                    intent.putExtra("intent_msg", "attach_Policy");
                                    intent.putExtra("intent_msg2", 2);
                                    intent.putExtra("new_policies", mPolicy);
                                    mContext.startActivity(intent);
                                }
                            } else {
                                goToBeginScreen();
                            }
                        }

                        // Cancelling the alert without pressing a button leaves the guest on this
                        // screen with no further action.
                        @Override
                        public void onDialogCancel() {

                        }
                    }, "Proceed", "Cancel");
            dialog.show();
        }
    }

    /**
     * Both lookups run on every resume, so the policy alert and the application list refresh each
     * time the screen returns. The raw mobile number is passed here, unlike createLead and
     * getPlansBuyUrl, which encrypt it first.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (selectSimPresenter != null){
            selectSimPresenter.getPolicyDetailByMobileNumber(UserPref.getInstance(mContext).getMobileNumber());
            selectSimPresenter.getApplicationNumber(UserPref.getInstance(mContext).getMobileNumber());
        }
    }
}
