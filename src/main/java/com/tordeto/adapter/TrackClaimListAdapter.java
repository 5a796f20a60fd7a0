/*
 * Renders each ClaimListResponse as a row with member name, claim number, status, claimed and
 * approved amounts and a reformatted submission date. When the hosting Fragment implements
 * IRecyclerViewClick, it also serves as the click handler, and a row's view-detail button passes
 * the tapped claim to it. notifyMList swaps in a new list and redraws all rows.
 */
package com.tordeto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tordeto.R;
import com.tordeto.constants.Utils;
import com.tordeto.interfaces.IRecyclerViewClick;
import com.tordeto.model.ClaimListResponse;
import com.tordeto.ui.customView.TextViewMx;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TrackClaimListAdapter extends RecyclerView.Adapter<TrackClaimListAdapter.ViewHolder> {

    private List<ClaimListResponse> mClaimDetailsList;
    private final Context mContext;
    /**
     * Stays null when the fragment passed in does not implement IRecyclerViewClick.
     */
    private IRecyclerViewClick mCallback;

    public void notifyMList(List<ClaimListResponse> mClaimDetailsList) {
        this.mClaimDetailsList = mClaimDetailsList;
        notifyDataSetChanged();
    }

    public TrackClaimListAdapter(Fragment callback, List<ClaimListResponse> claimList, Context context) {
        this.mClaimDetailsList = claimList;
        this.mContext = context;
        if (callback instanceof IRecyclerViewClick) {
            mCallback = (IRecyclerViewClick) callback;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        //Inflate the layout, initialize the View Holder
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_track_claim_list, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Reset on every bind, since row views are reused.
        viewHolder.tvMemberName.setVisibility(View.VISIBLE);
        double mApproveAmount = Utils.getStringToDouble(mClaimDetailsList.get(i).getApprovedAmount());
        double mClaimAmount = Utils.getStringToDouble(mClaimDetailsList.get(i).getClaimedAmount());

        // "##.##" drops trailing zeros and keeps at most two decimals, so 1250.0 prints as 1250
        // and 99.456 as 99.46, each after the rupees_symbol string.
        DecimalFormat df_calimed = new DecimalFormat("##.##");
        String mFormatedApprovedAmount = mContext.getResources().getString(R.string.rupees_symbol) + df_calimed.format(mApproveAmount);
        String mFormatedClaimAmount = mContext.getResources().getString(R.string.rupees_symbol) + df_calimed.format(mClaimAmount);

        viewHolder.tv_approved.setText(mFormatedApprovedAmount);
        viewHolder.tv_claimedAmount.setText(mFormatedClaimAmount);
        String mClaimId = mContext.getResources().getString(R.string.txt_claim_id) + mClaimDetailsList.get(i).getClaimId();
        String mMemberName = mClaimDetailsList.get(i).getMemberName();

        viewHolder.tvClaimStatus.setText("Status: " + mClaimDetailsList.get(i).getStatus());
        viewHolder.tvMemberName.setText(mMemberName);
        String mDate = formatBookingDate(mClaimDetailsList.get(i).getSubmissionDateTime());
        viewHolder.tv_claim_regist_date.setText(mDate);
        viewHolder.tvClaimNumber.setText(mClaimId);
    }

    /**
     * Parses the text as yyyy-MM-dd and rewrites it as weekday, day, month and year in the default
     * locale. Because parse reads only the leading part, a value with a time after the date still
     * works. On any failure, including null input, the catch leaves mDate unchanged, so the raw
     * text is shown.
     */
    private String formatBookingDate(String mDate) {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            Date date = formatter.parse(mDate);
            formatter = new SimpleDateFormat("EEE dd MMM, yyyy");
            mDate = formatter.format(date);
        } catch (Exception e) {
        }

        return mDate;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, as size() is called on it directly.
        return mClaimDetailsList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final TextViewMx tvMemberName;

        private final TextViewMx tvClaimNumber;

        private final TextViewMx tv_claimedAmount;

        private final TextViewMx tv_approved;
        private final TextViewMx tv_claim_regist_date;

        private final TextViewMx tvClaimStatus;

        private final TextViewMx btn_view_detail;

        /**
         * Views are looked up once per holder, so each bind only sets text.
         */
        public ViewHolder(View view) {
            super(view);
            tvMemberName = view.findViewById(R.id.tv_member_name);
            tvClaimNumber = view.findViewById(R.id.tv_claim_number);
            tvClaimStatus = view.findViewById(R.id.tv_claim_status);
            btn_view_detail = view.findViewById(R.id.btn_view_detail);
            tv_claimedAmount = view.findViewById(R.id.tv_claimedAmount);
            tv_approved = view.findViewById(R.id.tv_approved);
            tv_claim_regist_date = view.findViewById(R.id.tv_claim_regist_date);

            // The listener is set once per holder and reads getAdapterPosition at click time, so a
            // reused holder reports the claim it currently shows.
            btn_view_detail.setOnClickListener(view1 -> TrackClaimListAdapter.this.mCallback.onItemClick(mClaimDetailsList.get(getAdapterPosition())));
        }
    }
}
