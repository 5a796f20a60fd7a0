/*
 * Shows branches both as a scrolling list and as pin markers on a Google map, and filters both by
 * text typed in a search box. Branch data arrives through setBranchList, which stores it even
 * before the map is ready. onMapReady then replays the stored list, so markers and list rows are
 * filled only once a map exists. Search works on a subset: filter builds the matches and draws
 * them without replacing the stored list, so clearing the box brings back every branch.
 */
package com.tordeto.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.tordeto.R;
import com.tordeto.adapter.BranchesAdapter;
import com.tordeto.database.UserPref;
import com.tordeto.firebase.FAnalytics;
import com.tordeto.network.model.Branch;

import java.util.ArrayList;

public class BranchesFragment extends Fragment implements OnMapReadyCallback {
    private Context mContext;
    /**
     * The full, unfiltered branch set; it is replaced by setBranchesOnMap and read by filter,
     * onMapReady and the empty-query path.
     */
    private ArrayList<Branch> branchList = new ArrayList<>();

    @BindView(R.id.et_branches)
    EditText rlSearch;

    @BindView(R.id.app_bar)
    AppBarLayout appbar;

    private BranchesAdapter branchesAdapter;
    private GoogleMap mMap;
    /**
     * Static, so one loaded map marks all instances ready; this is why mMap is also checked before
     * drawing.
     */
    static boolean isMapReady;

    @BindView(R.id.ll_empty_search)
    RelativeLayout rlEmpty;

    /**
     * Looked up directly with findViewById instead of through the field bindings.
     */
    private RecyclerView rlBranches;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_branches, container, false);
        // Keeps the display on while this screen's window is showing.
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mContext = getActivity();
        ButterKnife.bind(this, view);

        FAnalytics.logEvent(mContext, FAnalytics.getEventName("contactus_branches_click"));
        rlBranches = view.findViewById(R.id.rl_branches);
        branchesAdapter = new BranchesAdapter(mContext, branchList);
        rlBranches.setAdapter(branchesAdapter);

        SupportMapFragment mapFragment = (SupportMapFragment)
                getChildFragmentManager().findFragmentById(R.id.map_fragment);
        // The map loads asynchronously and reports back through onMapReady on this fragment.
        mapFragment.getMapAsync(this);

        CoordinatorLayout.LayoutParams layoutParams =
                (CoordinatorLayout.LayoutParams) appbar.getLayoutParams();

        // A drag callback that always refuses means the app bar can't be dragged by touching it
        // directly.
        AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
        behavior.setDragCallback(
                new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                        return false;
                    }
                });
        layoutParams.setBehavior(behavior);

        rlSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty query restores the full list through setBranchesOnMap and sets the
                // empty-state visibility back.
                if (s.length() == 0) {
                    rlEmpty.setVisibility(View.GONE);
                    rlBranches.setVisibility(View.VISIBLE);
                    setBranchesOnMap(branchList);
                } else
                    filter(s.toString());
            }
        });

        Bundle bundle = new Bundle();
        bundle.putString("policyNumber", UserPref.getInstance(mContext).getPolicyNumber());
        bundle.putString("memberId", UserPref.getInstance(mContext).getMemberId());

        return view;
    }

    /**
     * Matches a case-insensitive substring of the administrative area, and branches with no area
     * never match. For example, "del" keeps a branch in "New Delhi", but "del " with a trailing
     * space does not, because the text is not trimmed.
     */
    void filter(String text) {
        ArrayList<Branch> temp = new ArrayList<>();
        for (Branch branch : branchList) {
            if (branch.getAdministrativeArea() != null && branch.getAdministrativeArea().toLowerCase().contains(text.toLowerCase())) {
                temp.add(branch);
            }
        }

        // An empty result shows the empty-search view and hides the list, but the map is still
        // redrawn with the empty subset, which clears its markers.
        if (temp.size() == 0) {
            rlEmpty.setVisibility(View.VISIBLE);
            rlBranches.setVisibility(View.GONE);
        } else {
            rlEmpty.setVisibility(View.GONE);
            rlBranches.setVisibility(View.VISIBLE);
        }

        setBranchesOnMapOnSearch(temp);
    }

    /**
     * Entry point for new data; it may be called before the map loads, because setBranchesOnMap
     * stores the list before its readiness checks.
     */
    public void setBranchList(ArrayList<Branch> list) {
        setBranchesOnMap(list);
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        mMap = googleMap;
        isMapReady = true;
        // Replays whatever list arrived before the map finished loading.
        setBranchesOnMap(branchList);
    }

    private void setBranchesOnMap(ArrayList<Branch> list) {
        // Stored before the checks so a list delivered early is not lost and can be replayed by
        // onMapReady.
        this.branchList = list;
        if (!isMapReady) return;
        // An empty list returns without clearing the map or the adapter, so the previous markers
        // and rows stay on screen.
        if (list.isEmpty()) return;

        if (mMap == null) return;

        mMap.clear();

        boolean isFirstTime = false;

        for (Branch branch : list) {
            LatLng latLng = new LatLng(branch.getLatitude(), branch.getLongitude());

            mMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin))
                    .position(latLng)
                    .title(branch.getLocality()));

            // Only the first branch recentres the camera: with branches A then B, the camera moves
            // to A and B just gets a marker.
            if (!isFirstTime) {
                isFirstTime = true;
                mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            }
        }

        // Controls to pan and zoom in the GoogleMap.
        UiSettings uiSettings = mMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(true);

        // After centring on the first branch, the zoom animates to level 8 instead of fitting all
        // markers, so distant branches may be off screen.
        mMap.animateCamera(CameraUpdateFactory.zoomTo(8.0f));


        // The adapter is refreshed only here, after the map checks, so the list rows change only
        // when the markers are redrawn too.
        branchesAdapter.setBranchesList(list);
    }

    /**
     * Unlike setBranchesOnMap, this neither replaces branchList nor skips an empty list: an empty
     * subset clears the map and empties the adapter.
     */
    private void setBranchesOnMapOnSearch(ArrayList<Branch> list) {
        // isMapReady is shared between instances, so this instance's map may not be loaded yet
        if (!isMapReady || mMap == null) return;

        mMap.clear();

        boolean isFirstTime = false;

        for (Branch branch : list) {
            LatLng latLng = new LatLng(branch.getLatitude(), branch.getLongitude());

            mMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin))
                    .position(latLng)
                    .title(branch.getLocality()));

            if (!isFirstTime) {
                isFirstTime = true;
                mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            }
        }

        // Controls to pan and zoom in the GoogleMap.
        UiSettings uiSettings = mMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(true);

        mMap.animateCamera(CameraUpdateFactory.zoomTo(8.0f));


        // The adapter shows the filtered subset while branchList still holds the full set for when
        // the query is cleared.
        branchesAdapter.setBranchesList(list);
    }
}
