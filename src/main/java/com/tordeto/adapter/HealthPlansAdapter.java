/*
 * Shows test packages as rows, keeps a selection of zero or one package, and reports each
 * selection change to the LabTestView given to setPackageView. Binding fills each row and, while
 * nothing is selected, may auto-select the first recommended package it meets. Tapping the book
 * area toggles a package, either at once or after a confirmation dialog for inconvenient packages.
 * selectedPackageList, selectedPosition and each package's selected flag are shared by binding,
 * the click handlers, setNotifyData and the dialog callback. Each change ends with
 * notifyDataSetChanged so all rows redraw from the list. setPackageView must be called before
 * binding, since iLabTestView is called without a null check.
 */
package com.tordeto.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.tordeto.R;
import com.tordeto.dialog.AsDialog;
import com.tordeto.helper.Utility;
import com.tordeto.interfaces.IDialogCallback;
import com.tordeto.model.TestsPackagesResponse;
import com.tordeto.mvp.view.LabTestView;
import com.tordeto.ui.fragment.HealthPlansFragment;

import java.util.ArrayList;
import java.util.List;

public class HealthPlansAdapter extends RecyclerView.Adapter {
    Context mContext;
    private HealthPlansFragment healthPlansFragment;
    List<TestsPackagesResponse.Package> packages;
    /**
     * Every change path clears this list before adding, so it holds zero or one package. Rows test
     * membership with contains, so selection follows the package's equals.
     */
    private final ArrayList<TestsPackagesResponse.Package> selectedPackageList = new ArrayList<>();
    private LabTestView iLabTestView;
    /**
     * Position of the last selection, or -1. displayInconvenientDialog compares against it and
     * does nothing when the tapped row is already selected.
     */
    int selectedPosition = -1;
    /**
     * Set by the first auto-selection and never reset, so recommended packages are auto-selected
     * at most once per adapter, even after the selection is cleared.
     */
    boolean isRecommended = false;
    /**
     * Holds the dialog so its own callback can dismiss it.
     */
    Dialog mInconvenientDialog;

    public HealthPlansAdapter(Context mContext, List<TestsPackagesResponse.Package> packages, HealthPlansFragment healthPlansFragment) {
        this.mContext = mContext;
        this.packages = packages;
        this.healthPlansFragment = healthPlansFragment;
    }

    public void setPackageView(LabTestView labTestView) {
        iLabTestView = labTestView;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_layout_health_plans, parent, false);
        DiagnosticsViewHolder viewHolder = new DiagnosticsViewHolder(listItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        DiagnosticsViewHolder holder = (DiagnosticsViewHolder) viewHolder;
        // The package is read by getAdapterPosition, while the rest of the method and the click
        // handlers use the position captured at bind time.
        final TestsPackagesResponse.Package testPackage = packages.get(holder.getAdapterPosition());
        // Auto-select the first recommended package while nothing is selected yet
        if (selectedPackageList != null && selectedPackageList.isEmpty()) {
            // The string fields are compared with equalsIgnoreCase, so "yes" also counts; a null
            // value would throw here.
            if (testPackage.getIsRecommended().equalsIgnoreCase("Yes") && !isRecommended) {
                selectedPosition = position;
                isRecommended = true;
                // The flag is toggled, not set. A package already flagged selected becomes
                // unselected and is removed, leaving the list empty, while isRecommended still
                // turns true, so no other package is auto-selected.
                testPackage.setSelected(!testPackage.isSelected());
                if (testPackage.isSelected())
                    selectedPackageList.add(packages.get(position));
                else
                    selectedPackageList.remove(packages.get(position));
                // Reports the auto-selection during binding without a notify; this row still shows
                // as selected because the package is already in the list when the styling below
                // runs.
                iLabTestView.onSelectpackage(testPackage,selectedPackageList);
            }
        }
        holder.tvTestName.setText(testPackage.getPackageName());
        holder.tvSubTitle.setText(testPackage.getPackageDescription());
        holder.tvPackageDetail.setText(testPackage.getPackageDescription());

        Glide.with(mContext).load(testPackage.getImageUrl()).placeholder(R.drawable.niva_one_new).into(holder.imgBanner);
        // Styling follows list membership, and the package's flag is rewritten to match, so a flag
        // left true on a package outside the list is reset on its next bind.
        if (selectedPackageList.contains(testPackage)) {
            holder.rlBookNow.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_bg_selected));
            holder.btnBookNow.setText("Selected");
            holder.btnBookNow.setTextColor(ContextCompat.getColor(mContext, R.color.revamp_orange));
            testPackage.setSelected(true);
        } else {
            holder.rlBookNow.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_bg_unselected));
            holder.btnBookNow.setText("Book Now");
            holder.btnBookNow.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            testPackage.setSelected(false);
        }
        // Both branches set the icon, background and subtitle, so a recycled row keeps nothing
        // from its previous package. The description written to tvSubTitle above is always
        // replaced here.
        if (testPackage.getHomeVisit().equalsIgnoreCase("Yes")) {
            holder.ivHomeVisit.setImageResource(R.drawable.home_package);
            holder.ivHomeVisit.clearColorFilter();
            holder.ll_subtitle.setBackgroundResource(R.drawable.round_corner_bottom_blue);
            holder.tvSubTitle.setText("Home Collection");
            holder.tvSubTitle.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            holder.ivHomeVisit.setImageResource(R.drawable.lab_visit);
            // The white tint is set only on this branch; the home-visit branch clears it, so a
            // recycled holder moving to a home-visit row drops the filter.
            holder.ivHomeVisit.setColorFilter(ContextCompat.getColor(mContext, R.color.white), PorterDuff.Mode.SRC_IN);
            holder.ll_subtitle.setBackgroundResource(R.drawable.rounded_corner_bottom);
            holder.tvSubTitle.setText("Centre Visit Required");
            holder.tvSubTitle.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        }
        // The booking percentage and the badge are shown only for recommended packages; other rows
        // hide both.
        if (testPackage.getIsRecommended().equalsIgnoreCase("Yes")) {
            holder.tv_recommended.setVisibility(View.VISIBLE);
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.setText(testPackage.getBookingPercentage());
        } else {
            holder.tv_recommended.setVisibility(View.GONE);
            holder.tvStatus.setVisibility(View.GONE);
        }
        // A row tap is passed on with the current list and position, and the adapter leaves the
        // selection unchanged; setNotifyData can apply a change made elsewhere.
        holder.llPackage.setOnClickListener(view -> iLabTestView.onClickedpackage(testPackage,selectedPackageList, position));
        holder.rlBookNow.setOnClickListener(view -> {
            // Skips a tap whose captured position lies past the end of a list that was replaced by
            // a shorter one.
            if (packages.size() > position) {
                if (testPackage.getIsInconvenient().equalsIgnoreCase("Yes")) {
                    displayInconvenientDialog(testPackage, position);
                } else {
                    selectedPosition = position;
                    testPackage.setSelected(!testPackage.isSelected());
                    // Clearing first keeps the choice single. Example: p2 is selected and p4 is
                    // tapped, so the list becomes [p4], and the rebind from notifyDataSetChanged
                    // resets p2's flag to false. Tapping p4 again sets its flag to false and
                    // leaves the list empty.
                    selectedPackageList.clear();
                    if (testPackage.isSelected())
                        selectedPackageList.add(packages.get(position));
                    else
                        selectedPackageList.remove(packages.get(position));
                    notifyDataSetChanged();
                    // The view is told after the rows are refreshed and receives the tapped
                    // package with the new list, which is empty on deselect.
                    iLabTestView.onSelectpackage(testPackage,selectedPackageList);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return packages.size();
    }

    /**
     * ButterKnife.bind in the constructor sets these fields through the binding class, which
     * assigns them directly, so they must stay visible to the package.
     */
    public class DiagnosticsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTestName;
        @BindView(R.id.ll_package)
        ConstraintLayout llPackage;
        @BindView(R.id.tv_recommended)
        TextView tv_recommended;
        @BindView(R.id.ll_subtitle)
        LinearLayout ll_subtitle;
        @BindView(R.id.rlBookNow)
        RelativeLayout rlBookNow;
        @BindView(R.id.ivHomeVisit)
        ImageView ivHomeVisit;
        @BindView(R.id.tv_subtitle)
        TextView tvSubTitle;
        @BindView(R.id.btnBookNow)
        TextView btnBookNow;
        @BindView(R.id.tvPackageDetail)
        TextView tvPackageDetail;
        @BindView(R.id.txtBookedBy)
        TextView tvStatus;
        @BindView(R.id.imgBanner)
        ImageView imgBanner;


        public DiagnosticsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Swaps the list and redraws. The selection list is kept, so a previous choice shows as
     * selected only if the new list contains an equal package. setSelectedLabList does the same.
     */
    public void setLabTestArray(ArrayList<TestsPackagesResponse.Package> packages) {
        this.packages = packages;
        notifyDataSetChanged();
    }

    /**
     * Applies a selection decided elsewhere. The flag is read from the passed list, but the
     * package stored is taken from the adapter's own list at the same index, so both lists must
     * line up and position must be in range. Because the list is cleared first, a false flag
     * leaves nothing selected.
     */
    public void setNotifyData(ArrayList<TestsPackagesResponse.Package> packages, int position) {
        this.selectedPosition = position;
        selectedPackageList.clear();
        if (packages.get(position).isSelected())
            selectedPackageList.add(this.packages.get(position));
        else
            selectedPackageList.remove(this.packages.get(position));
        notifyDataSetChanged();
        iLabTestView.onSelectpackage(packages.get(position),selectedPackageList);
    }

    public void setSelectedLabList(ArrayList<TestsPackagesResponse.Package> packages) {
        this.packages = packages;
        notifyDataSetChanged();
    }

    /**
     * The inconvenience message appears only when the tapped row is not the current selection.
     * Tapping the selected inconvenient package therefore neither opens the dialog nor deselects
     * it.
     */
    private void displayInconvenientDialog(TestsPackagesResponse.Package testPackage, int position) {
        if (selectedPosition != position) {
            mInconvenientDialog = AsDialog.showMessageDialog(mContext, Utility.getAppName(mContext), testPackage.getInconvenientMessage(), true, new IDialogCallback() {
                @Override
                public void onDialogCancel() {
                }

                @Override
                public void onButtonClick(int buttonCode, Object data) {
                    mInconvenientDialog.dismiss();
                    // Only BUTTON_OK toggles the package, using the same clear-then-add steps as a
                    // direct tap. Other buttons only close the dialog, and onDialogCancel does
                    // nothing, so the selection is unchanged.
                    if (buttonCode == IDialogCallback.BUTTON_OK) {
                        selectedPosition = position;
                        testPackage.setSelected(!testPackage.isSelected());
                        selectedPackageList.clear();
                        if (testPackage.isSelected())
                            selectedPackageList.add(packages.get(position));
                        else
                            selectedPackageList.remove(packages.get(position));
                        notifyDataSetChanged();
                        iLabTestView.onSelectpackage(testPackage,selectedPackageList);
                    }
                }
            }, "Yes", "No");
            mInconvenientDialog.show();
        }
    }
}
