package com.tordeto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordeto.R;
import com.tordeto.mvp.view.LabTestView;
import com.tordeto.network.model.DiagnosicAHC.inventory.Inventory;
import com.tordeto.network.model.DiagnosicAHC.inventory.LabTest;
import com.tordeto.network.model.DiagnosicAHC.inventory.Test;
import com.tordeto.ui.customView.TextViewMx;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Renders either the full lab test list or the selected tests in the cart. Which one depends on
 * fromCart, fixed in the constructor.
 */
public class DiagLabTestAdapter extends RecyclerView.Adapter {

    private final Context mContext;
    private boolean fromOrderSummary, fromBookingHistoryDetail, isAhc;
    /**
     * These double as view types. getItemViewType returns FROM_CART for every row when fromCart is
     * set.
     */
    private final int FROM_LAB_TEST_LIST = 0, FROM_CART = 1;
    private final boolean fromCart;
    private boolean fromLabTestSearch;
    /**
     * 0 open from Lab Test List
     * 1 open from Cart
     */
    private LabTestView iLabTestView;
    private ArrayList<LabTest> labList = new ArrayList<>();
    private ArrayList<LabTest> selectedLabList = new ArrayList<>();
    private Inventory selectedInventory;

    public DiagLabTestAdapter(Context context, boolean fromCart) {
        mContext = context;
        this.fromCart = fromCart;
    }

    public void setiLabTestView(LabTestView iLabTestView) {
        this.iLabTestView = iLabTestView;
    }

    public ArrayList<LabTest> getLabList() {
        return labList;
    }

    /**
     * Unlike setSelectedLabList, this does not refresh the list; the caller must notify it.
     */
    public void setSelectedLabListFromSearch(ArrayList<LabTest> selectedLabList) {
        this.selectedLabList = selectedLabList;
    }

    public void setSelectedLabList(ArrayList<LabTest> selectedLabList) {
        this.selectedLabList = selectedLabList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == FROM_LAB_TEST_LIST) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lab_test, parent, false);
            return new LabViewHolder(inflate);
        } else {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_selected_test, parent, false);
            return new CartLabViewHolder(inflate);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        switch (holder.getItemViewType()) {
            case FROM_LAB_TEST_LIST:
                LabViewHolder labViewHolder = (LabViewHolder) holder;
                LabTest labTest = labList.get(position);

                // Reset first, because recycled holders keep their state from the previous row.
                labViewHolder.tvSelectLab.setSelected(false);

                labViewHolder.tvTitle.setText(labTest.getName());
                labViewHolder.tvSubTitle.setText(labTest.getSub_name());

                // In search mode the select button is hidden and selection is shown only by the
                // row background.
                if (fromLabTestSearch) {
                    labViewHolder.tvSelectLab.setVisibility(View.GONE);

                    if (selectedLabList.contains(labTest)) {
                        labViewHolder.rlMain.setBackgroundColor(mContext.getResources().getColor(R.color.txt_sky_blue));
                    } else {
                        labViewHolder.rlMain.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                    }
                } else {

                    if (selectedLabList.contains(labTest)) {
                        labViewHolder.tvSelectLab.setTextColor(mContext.getResources().getColor(R.color.white));
                        labViewHolder.tvSelectLab.setText(mContext.getResources().getString(R.string.selected));
                        labViewHolder.tvSelectLab.setSelected(true);
                        // The model's selected flag is overwritten from list membership on every
                        // bind, so selectedLabList is the source of truth.
                        labTest.setSelected(true);
                    } else {
                        labViewHolder.tvSelectLab.setTextColor(mContext.getResources().getColor(R.color.orange));
                        labViewHolder.tvSelectLab.setText(mContext.getResources().getString(R.string.select));
                        labViewHolder.tvSelectLab.setSelected(false);
                        labTest.setSelected(false);
                    }
                }

                labViewHolder.tvSelectLab.setOnClickListener(view -> {
                    // The position is captured at bind time. The size check guards against clicks
                    // after the list has shrunk.
                    if (labList.size() > position) {
                        labTest.setSelected(!labTest.isSelected());
                        if (labTest.isSelected()) {
                            // Items are added and removed by equals on LabTest, and a re-add after
                            // a toggle can duplicate if the flag was stale.
                            selectedLabList.add(labList.get(position));
                        } else {
                            selectedLabList.remove(labList.get(position));
                        }
                        notifyDataSetChanged();
                        iLabTestView.totalSelected(selectedLabList, position);
                    }
                });

                labViewHolder.rlMain.setOnClickListener(v -> {
                    if (fromLabTestSearch) {
                        // Search-mode taps only add and never remove, and the contains check
                        // prevents duplicates.
                        if (!selectedLabList.contains(labList.get(position))) {
                            selectedLabList.add(labList.get(position));
                        }
                        iLabTestView.totalSelected(selectedLabList, position);
                    }
                    iLabTestView.labTestClicked(labList.get(position).getLabTestId());
                });

                break;
            case FROM_CART:

                CartLabViewHolder cartLabViewHolder = (CartLabViewHolder) holder;
                // In cart mode, positions index selectedLabList rather than labList, matching
                // getItemCount.
                LabTest test = selectedLabList.get(position);

                cartLabViewHolder.tvTitle.setText(test.getName());

                if (fromBookingHistoryDetail) {

                    if (isAhc) {
                        cartLabViewHolder.tvSubTitle.setVisibility(View.GONE);
                    } else {
                        cartLabViewHolder.tvSubTitle.setText(MessageFormat.format("{0}{1}",
                                mContext.getString(R.string.Rs) + " ", test.getPrice()));
                    }
                } else {

                    if (selectedInventory != null) {
                        for (Test inventoryTest : selectedInventory.getTests()) {
                            // Prices are matched by comparing the lab test id with the inventory
                            // test id as a string. If no match is found, the subtitle keeps its
                            // recycled text.
                            if (test.getLabTestId().equals(inventoryTest.getTest().getId().toString())) {
                                cartLabViewHolder.tvSubTitle.setText(MessageFormat.format("{0}{1}",
                                        mContext.getString(R.string.Rs) + " ", inventoryTest.getNewPriceInfo().getMrp()));
                                break;
                            }
                        }
                    }
                }

                // Hidden by default so recycled rows don't show it. It is shown only outside the
                // order summary.
                cartLabViewHolder.ivDelete.setVisibility(View.GONE);

                if (!fromOrderSummary) {
                    if (selectedLabList.size() > 0) {
                        cartLabViewHolder.ivDelete.setVisibility(View.VISIBLE);
                        // The delete action only reports the current list and position. Removal is
                        // left to the view.
                        cartLabViewHolder.ivDelete.setOnClickListener(view -> iLabTestView.totalSelected(selectedLabList, position));
                    }
                }

                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (fromCart) {
            return FROM_CART;
        }
        return FROM_LAB_TEST_LIST;
    }


    public void setSelectedInventory(Inventory inventory) {
        selectedInventory = inventory;
    }

    @Override
    public int getItemCount() {
        if (fromCart) {
            return selectedLabList.size();
        } else {
            return labList.size();
        }
    }

    public void setFromOrderSummary(boolean fromOrderSummary) {
        this.fromOrderSummary = fromOrderSummary;
    }

    public void setLabTestArray(ArrayList<LabTest> labArr) {
        labList = labArr;
        // Passing null throws here. An empty list tells the view that nothing was found.
        iLabTestView.noItemFound(labArr.size() == 0);
        notifyDataSetChanged();
    }

    public void setFromLabTestSearch(boolean fromLabTestSearch) {
        this.fromLabTestSearch = fromLabTestSearch;
    }

    public void setFromBookingHistoryDetail(boolean fromBookingHistoryDetail, boolean isAhc) {
        this.fromBookingHistoryDetail = fromBookingHistoryDetail;
        this.isAhc = isAhc;
    }

    public class LabViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_subtitle)
        TextView tvSubTitle;
        @BindView(R.id.tv_name)
        TextView tvTitle;
        @BindView(R.id.tv_select)
        TextView tvSelectLab;
        @BindView(R.id.rl_main)
        RelativeLayout rlMain;

        LabViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class CartLabViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_suggestion)
        TextView tvSuggestion;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_subtitle)
        TextView tvSubTitle;
        @BindView(R.id.iv_remove)
        TextViewMx ivDelete;

        CartLabViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
