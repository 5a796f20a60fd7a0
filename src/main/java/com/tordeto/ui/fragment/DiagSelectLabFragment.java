/*
 * Shows the labs that offer the tests the user has picked, and lets the user sort them, open a
 * test's details, remove tests or choose a lab for the cart. Almost all state lives on the hosting
 * DiagnosticsActivity, which this code casts to without checking: the selected tests, the shared
 * inventory list, the chosen inventory, the presenter and the sort views. onCreateView inflates
 * the view once, registers this fragment as the presenter's LabView and asks for page 0 of
 * inventories while blocking touches. The presenter answers through set, hideProgressBar and
 * onError. set fills the shared list, re-applies the current sort and refreshes the adapter. The
 * adapters call back selectedLab, testClicked and testDeleted.
 */
package com.tordeto.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordeto.R;
import com.tordeto.adapter.SelectLabAdapter;
import com.tordeto.adapter.SelectedTestAdapter;
import com.tordeto.firebase.FAnalytics;
import com.tordeto.helper.Utility;
import com.tordeto.interfaces.IFragmentCallback;
import com.tordeto.mvp.view.LabView;
import com.tordeto.network.model.DiagnosicAHC.inventory.Inventory;
import com.tordeto.network.model.DiagnosicAHC.inventory.LabTest;
import com.tordeto.network.model.DiagnosicAHC.inventory.Test;
import com.tordeto.network.model.DiagnosicAHC.inventory.TestPackageDetail;
import com.tordeto.receiver.ConnectivityReceiver;
import com.tordeto.ui.activity.DiagnosticsActivity;

import java.util.Comparator;
import java.util.List;

public class DiagSelectLabFragment extends BaseFragment implements LabView {

     /**
      * Sort options accepted by setSortFormat; any other value leaves the list order and the
      * adapter unchanged.
      */
     public  static final int SORT_RESET = 0 ;
    public  static final int SORT_LOW_PRICE = 1 ;
    public  static final int SORT_HIGH_RICE = 2 ;
    public  static final int SORT_POPULARITY = 3 ;
    public  static final int SORT_RATING = 4 ;


     /**
      * Last sort option applied; it starts at 0 (SORT_RESET), so the first results are sorted by
      * rank until another option is chosen.
      */
     int  sortOption;
    /**
     * Descending by lab rating: ratings 4.5 and 3.0 sort as 4.5 first, because the arguments to
     * Float.compare are swapped.
     */
    public static Comparator<Inventory> ratingComparator = (s1, s2) -> {
        float rating1 = s1.getLab().getRating();
        float rating2 = s2.getLab().getRating();
       return Float.compare(rating2,rating1 ) ;
    };

    /**
     * Ascending by final offered price: prices 300 and 500 sort as 300 first.
     */
    public static Comparator<Inventory> lowestComparator = (o1, o2) ->
    {
        int price1 = o1.getNewInventoryPriceInfo().getFinalOfferedPrice();
        int price2 = o2.getNewInventoryPriceInfo().getFinalOfferedPrice();
        return Integer.compare(price1, price2);
    };
    /**
     * Descending by final offered price, the reverse of lowestComparator.
     */
    public static Comparator<Inventory> highestComparator = (o1, o2) ->
    {
        int price1 = o1.getNewInventoryPriceInfo().getFinalOfferedPrice();
        int price2 = o2.getNewInventoryPriceInfo().getFinalOfferedPrice();
        return Integer.compare(price2,price1);
    };

    /**
     * Descending by the lab's rating count, so the lab with the most ratings comes first.
     */
    public static Comparator<Inventory> popularityComparator = (o1, o2) ->
    {
        int ratingCount1 = o1.getLab().getRatingCount();
        int ratingCount2 = o2.getLab().getRatingCount();
        return Integer.compare(ratingCount2,ratingCount1);
    };

    /**
     * Descending by rank: ranks 5 and 2 sort as 5 first.
     */
    public static Comparator<Inventory> resetComparator = (o1, o2) ->
    {
        int rank1 = o1.getRank();
        int rank2 = o2.getRank();
        return Integer.compare(rank2,rank1);
    };


    @BindView(R.id.rv_lab_test)
    RecyclerView rvLabs;

    @BindView(R.id.rv_selected_test)
    RecyclerView rvSelectedTest ;

    @BindView(R.id.tv_select_lab)
    TextView tvSelectLab ;

    @BindView(R.id.bottom_sheet)
    RelativeLayout rlBottomSheet;

    @BindView(R.id.tv_totat_selected)
    TextView  tvTotalSected;

    @BindView(R.id.loading_spinner)
    ProgressBar progressBar;

    @BindView(R.id.tv_no_result_found)
    TextView tvNoResultFound;
    @BindView(R.id.ll_empty_data)
    LinearLayout llEmpty;


    SelectLabAdapter selectLabAdapter;

    /**
     * Cached root view; onCreateView returns it again on later calls without rebinding or
     * reloading, so a fragment returning from the back stack keeps its list.
     */
    public View view;
    DiagnosticsActivity diagnosticsActivityInstance;
    /**
     * Page requested from the presenter; the shown code only ever sets it to 0, and set uses it to
     * choose between replacing and appending results.
     */
    int page =0;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
             diagnosticsActivityInstance = (DiagnosticsActivity) getActivity();
            view = inflater.inflate(R.layout.fragment_select_lab_test, container, false);
            // The keep-screen-on flag is set on the activity's window, not on this fragment's
            // view.
            requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            ButterKnife.bind(this, view);
            mContext = getActivity();

            if (diagnosticsActivityInstance.isAHCFLow)
                FAnalytics.logEvent(mContext, FAnalytics.getEventName("ahc_1mg_lab_loading"));
            else
                FAnalytics.logEvent(mContext, FAnalytics.getEventName("diag_1mg_lab_loading"));



            final LinearLayoutManager horizontalLayoutManager
                    = new LinearLayoutManager(getActivity(),
                    LinearLayoutManager.HORIZONTAL, false);

            // The selected-tests strip uses the activity's own selectedLabList, so removals made
            // through this adapter change the host's list.
            SelectedTestAdapter selectedTestAdapter = new SelectedTestAdapter(mContext,
                    ((DiagnosticsActivity) requireActivity()).selectedLabList);
            selectedTestAdapter.setLabView(this);
            diagnosticsActivityInstance.isLabScreenOpened = true ;

            rvSelectedTest.setLayoutManager(horizontalLayoutManager);
            rvSelectedTest.setAdapter(selectedTestAdapter);


            if (ConnectivityReceiver.isConnected()) {
                // Blocks all touches on the window during the first load; hideProgressBar or
                // onPause lifts the block. When offline, no request is made and touches are not
                // blocked.
                requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                progressBar.setVisibility(View.VISIBLE);
                page = 0 ;
                // Registers as the view before searching, so the presenter's callbacks reach this
                // fragment.
                diagnosticsActivityInstance.diagnosticPresenter.setLabView(this);
                diagnosticsActivityInstance.diagnosticPresenter.searchInventory(((DiagnosticsActivity) requireActivity()).selectedLabList,
                        null,
                        page,diagnosticsActivityInstance.isAHCFLow,
                       diagnosticsActivityInstance.SELECTED_TYPE,
                       diagnosticsActivityInstance.SELECTED_CITY);
            }

            // The lab adapter starts empty; onStart hands it the shared inventory list.
            selectLabAdapter = new SelectLabAdapter(mContext, SelectLabAdapter.FROM_LAB);
            selectLabAdapter.setiLabView(this);
            rvLabs.setAdapter(selectLabAdapter);
        }
        return view;
    }



    @Override
    void findView(View view) {

    }


    @Override
    public void onResume() {
        super.onResume();

       // The static flag marks a return from the lab-test search screen. If connected, it resets
       // to page 0, clears the shared list and shows the empty list at once, so old labs disappear
       // while the new query runs.
       if( DiagLabTestRecentSearchFragment.isLabTestSearchopened && ConnectivityReceiver.isConnected()){
           DiagLabTestRecentSearchFragment.isLabTestSearchopened = false ;
           progressBar.setVisibility(View.VISIBLE);
           page =0 ;
           diagnosticsActivityInstance.inventorylist.clear();
           selectLabAdapter.setInvetory(diagnosticsActivityInstance.inventorylist);

           diagnosticsActivityInstance.diagnosticPresenter.searchInventory(((DiagnosticsActivity) requireActivity()).selectedLabList,
                   null,
                   page,diagnosticsActivityInstance.isAHCFLow,
                   diagnosticsActivityInstance.SELECTED_TYPE,
                   diagnosticsActivityInstance.SELECTED_CITY);
           diagnosticsActivityInstance.diagnosticPresenter.setLabView(this);
       }


    }



    /**
     * Continue button: logs an analytics event for the active flow, then switches the host to the
     * cart fragment.
     */
    @OnClick(R.id.tv_select_lab)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_select_lab:

                if (diagnosticsActivityInstance.isAHCFLow)
                    FAnalytics.logEvent(mContext, FAnalytics.getEventName("ahc_1mg_lab_continue_click"));
                else
                    FAnalytics.logEvent(mContext, FAnalytics.getEventName("diag_1mg_lab_continue_click"));

                ((DiagnosticsActivity) requireActivity()).onFragmentChange(IFragmentCallback.FragmentType.DIAG_CART, null);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The sort icon lives on the activity, so it is shown only while this fragment is started;
        // onStop hides it again.
        diagnosticsActivityInstance.ivSorting.setVisibility(View.VISIBLE);
        selectLabAdapter.setInvetory(diagnosticsActivityInstance.inventorylist);
    }

    @Override
    public void onStop() {
        super.onStop();
        diagnosticsActivityInstance.ivSorting.setVisibility(View.GONE);
        diagnosticsActivityInstance.sortLab.setVisibility(View.GONE);
        // Stops the presenter when the fragment stops, so pending work stops calling back into a
        // fragment that is not visible.
        diagnosticsActivityInstance.diagnosticPresenter.stop();
    }

    @Override
    public void hideProgressBar() {
        // Null check because this callback can come after the bound views have been cleared; the
        // touch block is lifted either way.
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Override
    public void selectedLab(Inventory inventories) {
        // Stores the chosen lab on the host before switching to the cart fragment.
        diagnosticsActivityInstance.selectedInventory = inventories;
        diagnosticsActivityInstance.onFragmentChange(IFragmentCallback.FragmentType.DIAG_CART, null);
    }

    @Override
    public void testDeleted() {
        // If the last selected test was removed, there is nothing left to search for, so the
        // fragment pops itself off the back stack.
        if (diagnosticsActivityInstance.selectedLabList.size() == 0) {
            requireActivity().getSupportFragmentManager().popBackStack();
            return;
        }

        progressBar.setVisibility(View.VISIBLE);
        page = 0 ;
        // Clears the shared list before re-querying page 0; the adapter still shows the old items
        // until set pushes the new list.
        diagnosticsActivityInstance.inventorylist.clear();
        diagnosticsActivityInstance.diagnosticPresenter.searchInventory(diagnosticsActivityInstance.selectedLabList,
                null,
                page,diagnosticsActivityInstance.isAHCFLow,
                diagnosticsActivityInstance.SELECTED_TYPE,
                diagnosticsActivityInstance.SELECTED_CITY);
    }

    @Override
    public void testClicked(int position) {
        // Finds the matching Test in the first inventory by comparing the test id as a string with
        // labTestId. If several match, the last one wins; if none match or no inventories are
        // loaded, nothing happens.
        LabTest labTest = diagnosticsActivityInstance.selectedLabList.get(position);
        Test selectedL = null;
        if (diagnosticsActivityInstance.inventorylist.size() > 0) {
            Inventory inventories = diagnosticsActivityInstance.inventorylist.get(0);
            List<Test> test = inventories.getTests();
            for (int i = 0; i < test.size(); i++) {
                Test l = test.get(i);
                if (l.getTest().getId().toString().equals(labTest.getLabTestId())) {
                    selectedL = l;
                }
            }
        }
        if (selectedL != null) {
            Bundle b = new Bundle();
            // Passes the test id as a string under the key intent_msg2 to the test-detail
            // fragment.
            b.putString("intent_msg2", selectedL.getTest().getId() + "");
            diagnosticsActivityInstance.onFragmentChange(IFragmentCallback.FragmentType.TEST_DETAIL, b);
        }
    }


    @Override
    public void set(TestPackageDetail testPackageDetail) {
        // Ignores results that arrive after the fragment is detached, since the code below touches
        // views and the activity.
        if (!isAdded())
            return;
        // A null result is not an error: on page 0 it only updates the empty-state view from
        // whatever is already in the shared list, and the progress bar is left as it is.
        if (testPackageDetail == null) {

            if (page == 0 ){
                if (diagnosticsActivityInstance.inventorylist == null || diagnosticsActivityInstance.inventorylist.size() == 0)
                    llEmpty.setVisibility(View.VISIBLE);
                else
                    llEmpty.setVisibility(View.GONE);
            }

            return;
        }

        diagnosticsActivityInstance.testPackageDetail = testPackageDetail ;
        StringBuilder builder = new StringBuilder();
        List<LabTest> labTests = diagnosticsActivityInstance.selectedLabList;
        if (labTests != null)
            for (LabTest labTest : labTests) {
                if (builder.length() == 0) {
                    builder.append(labTest.getName());
                } else {
                    builder.append(", ").append(labTest.getName());
                }
            }

        // Page 0 replaces the shared list; any later page would be added to the end.
        if (page == 0)
           diagnosticsActivityInstance.inventorylist.clear();
        diagnosticsActivityInstance.inventorylist.addAll(testPackageDetail.getPathologyLabs().getInventories());

        if (diagnosticsActivityInstance.inventorylist == null || diagnosticsActivityInstance.inventorylist.size() == 0)
            llEmpty.setVisibility(View.VISIBLE);
        else
            llEmpty.setVisibility(View.GONE);

        // Re-applies the last chosen sort so that new results keep the user's order; the adapter
        // is refreshed again below for sort values setSortFormat does not handle.
        setSortFormat(sortOption);

        selectLabAdapter.setInvetory(diagnosticsActivityInstance.inventorylist);
    }

    @Override
    public void onError(String msg) {
        // Utility.showErrorMessage needs the root view, so errors are dropped when the fragment is
        // detached or was never inflated.
        if(!isAdded() || view == null)
            return;

        Utility.showErrorMessage(mContext, view, msg);
    }


    /**
     * Sorts the activity's shared list in place, so every holder of that list sees the new order.
     * It also stores the option, so set re-applies it after each load.
     */
    public void setSortFormat(int sortOption) {
        this.sortOption =sortOption  ;
        switch (sortOption){
            case SORT_RESET:
                diagnosticsActivityInstance.inventorylist.sort(resetComparator);
                selectLabAdapter.setInvetory(diagnosticsActivityInstance.inventorylist);
                break;
            case SORT_LOW_PRICE:
                diagnosticsActivityInstance.inventorylist.sort(lowestComparator);
                selectLabAdapter.setInvetory(diagnosticsActivityInstance.inventorylist);
                break;
            case SORT_HIGH_RICE:
                diagnosticsActivityInstance.inventorylist.sort(highestComparator);
                selectLabAdapter.setInvetory(diagnosticsActivityInstance.inventorylist);
                break;
            case SORT_POPULARITY:
                diagnosticsActivityInstance.inventorylist.sort(popularityComparator);
                selectLabAdapter.setInvetory(diagnosticsActivityInstance.inventorylist);
                break;
            case SORT_RATING:
                diagnosticsActivityInstance.inventorylist.sort(ratingComparator);
                selectLabAdapter.setInvetory(diagnosticsActivityInstance.inventorylist);
                break;
        }
    }

    @Override
    public void onPause() {
        // Lifts the touch block when leaving, so pausing in the middle of a load does not leave
        // the activity unable to receive touches.
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        super.onPause();
    }
}
