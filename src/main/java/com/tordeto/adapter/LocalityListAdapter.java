/*
 * Lists localities by name in a RecyclerView, one row per entry of the list given to the
 * constructor or to setmList. Binding only writes each entry's locality text into the row's title
 * view.
 */
package com.tordeto.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordeto.R;
import com.tordeto.network.model.LocalityList;
import com.tordeto.ui.activity.DiagnosticsActivity;
import com.tordeto.ui.customView.TextViewMx;

import java.util.List;

public class LocalityListAdapter extends RecyclerView.Adapter<LocalityListAdapter.ViewHolder> {

    private final DiagnosticsActivity mActivity;
    private List<LocalityList.LocalityDetails> mList;

    /**
     * Replaces the list reference and redraws every row. getmList returns that same reference, so
     * a caller that edits it in place must notify the adapter itself.
     */
    public void setmList(List<LocalityList.LocalityDetails> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public List<LocalityList.LocalityDetails> getmList() {
        return mList;
    }

    public LocalityListAdapter(DiagnosticsActivity mActivity, List<LocalityList.LocalityDetails> mList) {
        this.mActivity = mActivity;
        this.mList = mList;
    }

    @NonNull
    @Override
    public LocalityListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city_locality_list, parent, false);
        LocalityListAdapter.ViewHolder viewHolder = new LocalityListAdapter.ViewHolder(listItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull LocalityListAdapter.ViewHolder holder, final int position) {
        holder.tvTitle.setText(mList.get(position).getLocality());
    }


    @Override
    public int getItemCount() {
        // mList must be non-null from construction on, because size is called on it directly.
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextViewMx tvTitle;
        private final LinearLayout rlParent;

        public ViewHolder(View itemView) {
            super(itemView);
            // The cast requires the row layout's tv_title to be a TextViewMx; any other view type
            // makes holder creation throw ClassCastException.
            tvTitle = (TextViewMx) itemView.findViewById(R.id.tv_title);
            rlParent = (LinearLayout) itemView.findViewById(R.id.rl_parent);
        }
    }
}
