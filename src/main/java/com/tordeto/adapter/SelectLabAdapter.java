/*
 * Shows a list of Inventory entries as selectable lab rows, using one of two row layouts chosen by
 * the page the adapter was built for. Callers fill it through setInvetory and register a LabView
 * or AHCView listener. onBindViewHolder fills in name, rating and prices, and a tap sends that
 * row's Inventory back through the listener's selectedLab. The fromPage value decides both the
 * holder created and the cast made when binding, so the two stay in step.
 */
package com.tordeto.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordeto.R;
import com.tordeto.mvp.view.AHCView;
import com.tordeto.mvp.view.LabView;
import com.tordeto.network.model.DiagnosicAHC.inventory.Inventory;
import com.tordeto.ui.customView.TextViewMx;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("HardCodedStringLiteral")
public class SelectLabAdapter extends RecyclerView.Adapter {
    public int fromPage = 0;
    /**
     * Page codes matched against fromPage; any value other than FROM_AHC gets the standard lab row
     * and its holder.
     */
    public static int FROM_LAB = 0, FROM_CART = 1, FROM_AHC = 2;
    /**
     * Starts as an empty list, so getItemCount gives 0 before setInvetory is called; a null stored
     * later by setInvetory is also counted as zero rows.
     */
    List<Inventory> invetory = new ArrayList<>();

    private final Context mContext;
    private LabView iLabView;
    private AHCView ahcView;

    public SelectLabAdapter(Context mContext, int fromPage) {
        this.mContext = mContext;
        this.fromPage = fromPage;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored: every row in one adapter uses the layout picked by fromPage, and
        // onBindViewHolder casts to the matching holder.
        if (fromPage == FROM_AHC) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_ahc_book_now, parent, false);
            return new LabViewHolderAHC(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_lab, parent, false);
            return new LabViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder mHolder, int position) {
        if (fromPage == FROM_AHC) {
            if (invetory != null) {
                Inventory item = invetory.get(position);
                LabViewHolderAHC holder = (LabViewHolderAHC) mHolder;
                holder.ratingBar1.setRating(item.getLab().getRating());
                holder.tvName.setText(item.getLab().getName());
                holder.tvSubtitle.setText(item.getLab().getAccreditation().getISO());
                // ahcView must be set through setAhcView before a tap, since this listener calls
                // it directly.
                holder.btnBooknow.setOnClickListener(v -> ahcView.selectedLab(item));
            }
        } else {
            LabViewHolder holder = (LabViewHolder) mHolder;
            Resources resources = mContext.getResources();

            Inventory item = invetory.get(mHolder.getAdapterPosition());

            holder.tvTestName.setText(item.getLab().getName());
            // For a final offered price of 450, the text is the Rs string, a space, then 450.
            holder.tvCost.setText(resources.getString(R.string.Rs)+" "+item.getNewInventoryPriceInfo().getFinalOfferedPrice());

            // The percent is compared after intValue(), so any percent whose int value is 0 hides
            // the MRP and percent views. Otherwise both are shown; a percent of 20, for example,
            // reads as 20 followed by "% Off".
            if (item.getNewInventoryPriceInfo().getDiscountPercent().intValue() == 0) {
                holder.tvCost2.setVisibility(View.GONE);
                holder.tvCostOff.setVisibility(View.GONE);
            } else {
                holder.tvCost2.setVisibility(View.VISIBLE);
                holder.tvCostOff.setVisibility(View.VISIBLE);
                holder.tvCost2.setText(resources.getString(R.string.Rs)+" "+item.getNewInventoryPriceInfo().getMrp());
                holder.tvCostOff.setText(item.getNewInventoryPriceInfo().getDiscountPercent() + "% Off");

            }

            if (item.getNewInventoryPriceInfo().getExtraDiscount() > 0) {
                holder.tvExtraDiscount.setVisibility(View.VISIBLE);
                // The percent sign is appended before formatting, so an extra discount of 5 fills
                // the extra_discount format with 5 followed by %.
                holder.tvExtraDiscount.setText(String.format(mContext.getString(R.string.extra_discount), item.getNewInventoryPriceInfo().getExtraDiscount() + "%"));
            } else {
                holder.tvExtraDiscount.setVisibility(View.GONE);
            }

            holder.ratingBar.setRating(item.getLab().getRating());
            // OR-ing keeps the view's other paint flags and makes repeat binds harmless, since
            // setting a bit that is already set changes nothing.
            holder.tvCost2.setPaintFlags(holder.tvCost2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            if (fromPage == FROM_CART) {
                // Only the first cart row shows the recommended label; other rows hide it, which
                // also clears it from reused views.
                if (position == 0) {//Recomended labs
                    holder.tvSuggetsion.setText(R.string.recomended_labs);
                    holder.tvSuggetsion.setVisibility(View.VISIBLE);
                    holder.tvSuggetsion.setTextColor(resources.getColor(R.color.loadmore_grey));
                } else
                    holder.tvSuggetsion.setVisibility(View.GONE);

                holder.selectLab2.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the Button's space in the layout while the tappable selectLab2
                // stands in for it.
                holder.selectLab.setVisibility(View.INVISIBLE);
                holder.selectLab2.setOnClickListener(v -> iLabView.selectedLab(item));
            } else if (fromPage == FROM_LAB) {
                // On the lab page the visibilities stay as the layout sets them, and iLabView must
                // be set through setiLabView before a tap.
                holder.selectLab.setOnClickListener(v -> iLabView.selectedLab(item));
            }
        }
    }

    @Override
    public int getItemCount() {
        if (invetory != null)
            return invetory.size();
        return 0;
    }

    public void setInvetory(List<Inventory> invetory) {
        this.invetory = invetory;
        // Keeps the caller's list itself and redraws every row.
        notifyDataSetChanged();
    }

    public void setiLabView(LabView iLabView) {
        this.iLabView = iLabView;
    }

    public void setAhcView(AHCView ahcView) {
        this.ahcView = ahcView;
    }

    /**
     * Holder for the standard lab row; ButterKnife.bind fills its fields through
     * SelectLabAdapter$LabViewHolder_ViewBinding when the row is created.
     */
    public class LabViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTestName;

        @BindView(R.id.tv_subtitle)
        TextView tvSubTitle;

        @BindView(R.id.tv_cost)
        TextView tvCost;

        @BindView(R.id.tv_cost2)
        TextView tvCost2;

        @BindView(R.id.tv_cost_off)
        TextView tvCostOff;

        @BindView(R.id.tv_extra_discount)
        TextView tvExtraDiscount;

        @BindView(R.id.tv_suggestion)
        TextView tvSuggetsion;

        @BindView(R.id.tv_select)
        Button selectLab;

        @BindView(R.id.tv_select2)
        TextView selectLab2;

        @BindView(R.id.rating_bar)
        RatingBar ratingBar;

        @BindView(R.id.bottom_border)
        View bottomBorder;

        @BindView(R.id.ll_costing)
        LinearLayout llCosting;

        @BindView(R.id.tv_loadmore)
        TextView tvLoadMore;

        public LabViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the AHC book-now row, filled the same way through its own generated binding.
     */
    public class LabViewHolderAHC extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_name)
        TextViewMx tvName;

        @BindView(R.id.ratingBar1)
        RatingBar ratingBar1;

        @BindView(R.id.tv_subtitle)
        TextViewMx tvSubtitle;

        @BindView(R.id.btn_booknow)
        TextViewMx btnBooknow;

        public LabViewHolderAHC(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
