/*
 * Supplies ViewPager pages from a list of Data items and inflates each page fresh from a layout
 * chosen by the item's view type. Type 0 shows a booking with member, joined test or package names
 * and a formatted appointment time. Types 1 and 11 show a banner, from a drawable or from a URL
 * stored in UserPref. Any other type shows an application's status. Taps on detail buttons or
 * banners go to the IRecyclerViewClick set by setListener, when one is set.
 */
package com.tordeto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.tordeto.R;
import com.tordeto.constants.Utils;
import com.tordeto.database.UserPref;
import com.tordeto.interfaces.IRecyclerViewClick;
import com.tordeto.model.bookingHistoryNew.Data;
import com.tordeto.model.bookingHistoryNew.Test;

import java.util.ArrayList;
import java.util.List;

public class RecentBookingAdapter extends PagerAdapter {

    private IRecyclerViewClick iCallback;
    /**
     * The constructor replaces this empty list with its argument, so a null argument makes
     * getCount throw.
     */
    List<Data> mList = new ArrayList<>();
    private final Context mCOntext;

    public void setmList(List<Data> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public RecentBookingAdapter(List<Data> list, Context context) {
        mList = list;
        mCOntext = context;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    public void setListener(IRecyclerViewClick iCallback) {
        this.iCallback = iCallback;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        View itemView;
        TextView tvName;
        final Data item = mList.get(position);
        if (item.getViewType() == 0) {
            itemView = LayoutInflater.from(mCOntext).inflate(R.layout.item_booking, container, false);
            tvName = itemView.findViewById(R.id.tv_name);
            TextView tvTitle = itemView.findViewById(R.id.tv_test);
            TextView tvDate = itemView.findViewById(R.id.tv_time);
            // INVISIBLE rather than GONE keeps the button's space, so booking pages keep the same
            // layout whether or not details exist.
            if(item.getIsDetailAvailable()) {
                itemView.findViewById(R.id.btn_details).setVisibility(View.VISIBLE);
            } else {
                itemView.findViewById(R.id.btn_details).setVisibility(View.INVISIBLE);
            }

            // Names are joined with ", ", so packages [A, B] give "A, B". If the item also has
            // tests, the joined test names overwrite that text; with neither, tv_test keeps the
            // layout's own text.
            StringBuilder title = new StringBuilder();
            if (item.getPackages() != null && !item.getPackages().isEmpty()) {
                for (int i = 0; i < item.getPackages().size(); i++) {
                    if (i == 0) {
                        title = new StringBuilder(item.getPackages().get(i).getName());
                    } else {
                        title.append(", ").append(item.getPackages().get(i).getName());
                    }
                }
                tvTitle.setText(title);
            }


            if (item.getTests() != null && !item.getTests().isEmpty()) {
                title = new StringBuilder();
                for (int i = 0; i < item.getTests().size(); i++) {
                    if (i == 0) {
                        title = new StringBuilder(item.getTests().get(i).getName());
                    } else {
                        title.append(", ").append(item.getTests().get(i).getName());
                    }
                }
                tvTitle.setText(title);
            }

            itemView.findViewById(R.id.btn_details).setOnClickListener(view -> {
                // Booking and application pages pass the Data item itself, while banner pages pass
                // a string, so the listener must tell the two apart by the object's type.
                if (iCallback != null) iCallback.onItemClick(position, null, item);
            });

            tvName.setText(item.getMemberName());
            tvDate.setText(Utils.formatBookingDate(item.getAppointmentTime()));

        } else if (item.getViewType() == 1) {
            itemView = LayoutInflater.from(mCOntext).inflate(R.layout.home_vp_item, container, false);
            ImageView title_image = itemView.findViewById(R.id.title_image);
            RelativeLayout rootLayout = itemView.findViewById(R.id.ll_root);
            rootLayout.setOnClickListener(v -> {
                // The type string is rebuilt on every tap from the "Banner" prefix and the action
                // type, so action type 3 gives "Banner3", and that string is what the callback
                // receives.
                item.setType("Banner" + item.getActionType());
                if (iCallback != null) iCallback.onItemClick(position, null, item.getType());
            });
            // getImage is used as a drawable resource id.
            title_image.setImageResource(item.getImage());

        }else if(item.getViewType() == 11){
            itemView = LayoutInflater.from(mCOntext).inflate(R.layout.home_vp_item, container, false);
            ImageView title_image = itemView.findViewById(R.id.title_image);
            RelativeLayout rootLayout = itemView.findViewById(R.id.ll_root);
            rootLayout.setOnClickListener(v -> {
                item.setType("Banner" + item.getActionType());
                if (iCallback != null) iCallback.onItemClick(position, null, item.getType());
            });
            // Unlike type 1, this image comes from the URL stored in UserPref and is loaded by
            // Glide with no placeholder.
            Glide.with(mCOntext).load(UserPref.getInstance(mCOntext).getRedirectionImageUrl()).into(title_image);
        }
        else {
            // Every view type other than 0, 1 and 11 ends here; the labels are set in code, and
            // the status and update time come straight from the item.
            itemView = LayoutInflater.from(mCOntext).inflate(R.layout.item_recent_application, container, false);

            tvName = itemView.findViewById(R.id.tv_name);
            TextView tvTitle = itemView.findViewById(R.id.tv_title);
            TextView tvDateTitle = itemView.findViewById(R.id.tv_title_date);
            TextView tvTitleValue = itemView.findViewById(R.id.tv_test);
            TextView tvDate = itemView.findViewById(R.id.tv_time);
            ImageView iv_booking = itemView.findViewById(R.id.iv_booking);
            Button btn_details = itemView.findViewById(R.id.btn_details);

            tvName.setText("Application No. : " + item.getApplicationNumber());
            tvTitle.setText("Current Status");
            tvDateTitle.setText("Last updated at");
            tvTitleValue.setText(item.getStatus());
            tvDate.setText(item.getUpdatedAt());
            iv_booking.setImageDrawable(ContextCompat.getDrawable(mCOntext, R.drawable.application_status));

            btn_details.setOnClickListener(view -> {
                if (iCallback != null) iCallback.onItemClick(position, null, item);
            });

        }
        // The page view is added to the container and also returned as the page's key.
        // isViewFromObject compares the two by identity, and destroyItem casts the key back to a
        // View to remove it.
        container.addView(itemView);
        return itemView;
    }

    // Forces every page to be recreated on notifyDataSetChanged
    @Override
    public int getItemPosition(Object object) {
        // The price is that every visible page is destroyed and inflated again on each setmList,
        // even when its item is unchanged.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return object == view;
    }
}
