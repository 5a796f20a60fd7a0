/*
 * Shows a fixed list of Faq entries in a RecyclerView, one question and its answer per row.
 */
package com.tordeto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordeto.R;
import com.tordeto.network.model.DiagnosicAHC.inventory.Faq;
import com.tordeto.ui.customView.TextViewMx;

import java.util.ArrayList;
import java.util.List;

public class TestDetailQuestAnsAdapter extends RecyclerView.Adapter {

    private final Context mContext;

    /**
     * Held as an ArrayList, so the constructor's cast throws ClassCastException for any other kind
     * of List; null passes the cast and is counted as no rows.
     */
    private final ArrayList<Faq> faqList;

    public TestDetailQuestAnsAdapter(Context mContext, List<Faq> faqList) {
        this.mContext = mContext;
        this.faqList = (ArrayList<Faq>) faqList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_concerns, parent, false);

        return new BranchHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder mHolder, int position) {

        BranchHolder holder = (BranchHolder) mHolder;
        // Each entry in the list must be non-null, since its getters are called directly.
        Faq faq = faqList.get(position);

        holder.tvQuest.setText(faq.getQuestion());
        holder.tvAnswer.setText(faq.getAnswer());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never reached for it.
        if (faqList == null)
            return 0;
        return faqList.size();
    }


    /**
     * Holder whose two text views are filled by ButterKnife.bind when the row view is created.
     */
    public class BranchHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_quest_value)
        TextViewMx tvQuest;

        @BindView(R.id.tv_answer_value)
        TextViewMx tvAnswer;

        public BranchHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
