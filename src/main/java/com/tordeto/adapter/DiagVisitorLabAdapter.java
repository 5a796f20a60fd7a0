package com.tordeto.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordeto.R;
import com.tordeto.model.VisitorLabResponse;
import com.tordeto.mvp.view.LabView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists visitor labs with prices; a tap reports the chosen lab to the LabView.
 */
public class DiagVisitorLabAdapter extends RecyclerView.Adapter<DiagVisitorLabAdapter.ViewHolder> {

    LabView iLabview;
    ArrayList<VisitorLabResponse.Labs> labResponses = new ArrayList<>();
    Context mcontext;
    boolean isAHCFlow;

    public DiagVisitorLabAdapter(Context mcontext, boolean isAHCFlow) {
        this.mcontext = mcontext;
        this.isAHCFlow = isAHCFlow;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_visitor_lab, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        Resources res = mcontext.getResources();
        final VisitorLabResponse.Labs labResponse = labResponses.get(position);

        // In the AHC flow the whole cost block is hidden, but the prices below are still set.
        if (isAHCFlow) {
            holder.ll_costing.setVisibility(View.GONE);
        } else {
            holder.ll_costing.setVisibility(View.VISIBLE);
        }

        holder.tvTitle.setText(labResponse.getName());
        holder.tvSubtitle.setText(labResponse.getAddress());
        // tv_cost2 shows the package price struck through, as the original next to a discount.
        holder.tv_cost2.setPaintFlags(holder.tv_cost2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // A discounted price above 0 is shown with the struck package price. Otherwise only the
        // package price is shown. "##.##" gives at most two decimals, so 499.5 prints as "499.5".
        if (labResponse.getPriceDetails().getDiscountedPrice() > 0) {
            holder.tvCost.setText(res.getString(R.string.Rs) + " " + new DecimalFormat("##.##").format(labResponse.getPriceDetails().getDiscountedPrice()));
            holder.tv_cost2.setVisibility(View.VISIBLE);
        } else {
            holder.tvCost.setText(res.getString(R.string.Rs) + " " + new DecimalFormat("##.##").format(labResponse.getPriceDetails().getPackagePrice()));
            holder.tv_cost2.setVisibility(View.GONE);
        }
        holder.tv_cost2.setText(res.getString(R.string.Rs) + " " + new DecimalFormat("##.##").format(labResponse.getPriceDetails().getPackagePrice()));


        holder.tvSelect.setOnClickListener(view -> iLabview.selectedVisitorLab(labResponse));
    }


    @Override
    public int getItemCount() {
        return labResponses.size();
    }

    public void setiLabView(LabView iLabView) {
        this.iLabview = iLabView;
    }

    public void setLabs(List<VisitorLabResponse.Labs> labResponses) {
        // The cast throws unless an ArrayList is passed. No notify happens here, so the caller
        // must refresh.
        this.labResponses = (ArrayList<VisitorLabResponse.Labs>) labResponses;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_subtitle)
        TextView tvSubtitle;
        @BindView(R.id.tv_cost)
        TextView tvCost;
        @BindView(R.id.tv_select)
        Button tvSelect;
        @BindView(R.id.tv_cost2)
        TextView tv_cost2;
        @BindView(R.id.ll_costing)
        LinearLayout ll_costing;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
