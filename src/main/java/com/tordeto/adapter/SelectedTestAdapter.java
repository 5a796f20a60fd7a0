/*
 * Lists the chosen lab tests by name, lets the user open one or remove it, and reports both
 * actions to a LabView. The adapter works on the caller's ArrayList itself, so a removal here
 * changes that list too. setSelectedTest swaps the list without redrawing.
 */
package com.tordeto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordeto.R;
import com.tordeto.mvp.view.LabView;
import com.tordeto.network.model.DiagnosicAHC.inventory.LabTest;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class SelectedTestAdapter extends RecyclerView.Adapter {

    private final Context mContext;
    private ArrayList<LabTest> selectedTest;
    private LabView iLabView;

    public SelectedTestAdapter(Context mContext, ArrayList<LabTest> selectedTest) {
        this.mContext = mContext;
        this.selectedTest = selectedTest;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_selected_test, parent, false);

        return new LabViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder mHolder, int position) {

        LabViewHolder holder = (LabViewHolder) mHolder;
        holder.tvTestName.setText(selectedTest.get(position).getName());

        holder.ivRemove.setOnClickListener(v -> {
            selectedTest.remove(selectedTest.get(mHolder.getAdapterPosition()));
            notifyDataSetChanged();
        });

        // The click passes the position captured at bind time, and iLabView must be set through
        // setLabView before any tap.
        holder.tvTestName.setOnClickListener(v -> iLabView.testClicked(position));
        // Removes the test at the bound position from the shared list and tells the LabView. It
        // then redraws all rows so the remaining tests are renumbered.
        holder.ivRemove.setOnClickListener(v -> {
            selectedTest.remove(selectedTest.get(position));
            iLabView.testDeleted();
            notifyDataSetChanged();
        });

    }

    public void setSelectedTest(ArrayList<LabTest> selectedTest) {
        // There is no notifyDataSetChanged here, so the caller must refresh the view after
        // swapping lists.
        this.selectedTest = selectedTest;
    }

    @Override
    public int getItemCount() {
        // selectedTest must be non-null, as size() is called on it directly.
        return selectedTest.size();
    }

    public void setLabView(LabView iLabView) {
        this.iLabView = iLabView;
    }

    public class LabViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvTestName;

        @BindView(R.id.iv_remove)
        ImageView ivRemove;

        public LabViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
