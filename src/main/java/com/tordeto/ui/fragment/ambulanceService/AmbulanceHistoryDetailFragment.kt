/*
 * Shows the detail view of an ambulance trip: a map with a straight line between two fixed
 * coordinates, a marker at the first one, and a list of two hard-coded contacts. Setup runs once,
 * when the retained binding is first inflated. setUpMap asks the child SupportMapFragment for the
 * map asynchronously, and onMapReady then draws on it. onMapReady also starts a background request
 * for a directions URL between the same two points; its response is only written to the log. The
 * host activity must be an AmbulanceServiceActivity.
 */
package com.tordeto.ui.fragment.ambulanceService

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.tordeto.R
import com.tordeto.adapter.AmbulanceContactAdapter
import com.tordeto.databinding.FragmentAmbulanceHistoryDetailBinding
import com.tordeto.helper.getMapsApiDirectionsUrl
import com.tordeto.helper.googleMap.FetchUrl
import com.tordeto.model.ambulance.AmbulanceContactModel
import com.tordeto.ui.activity.AmbulanceServiceActivity
import com.tordeto.ui.fragment.BaseFragment
import com.tordeto.helper.Utility
import java.util.concurrent.Executors

class AmbulanceHistoryDetailFragment : BaseFragment(), OnMapReadyCallback {

    /**
     * Kept across view recreation, so the map and list are set up only once.
     */
    var binding: FragmentAmbulanceHistoryDetailBinding? = null

    var activityInstance: AmbulanceServiceActivity? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if(binding == null) {
            binding = FragmentAmbulanceHistoryDetailBinding.inflate(inflater, container, false)
            requireActivity().window.addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            )
            // Replaces the base class's context with the hosting activity.
            mContext = activity
            // A host of any other activity type makes this cast throw a ClassCastException; only a
            // null activity yields null.
            activityInstance = activity as AmbulanceServiceActivity?

            setUpMap()
            setAdapter()

        }

        return binding!!.root
    }

    /**
     * Builds a fixed list of two contacts; the second has an empty string as its third field.
     */
    private fun setAdapter() {
        val contact1 = AmbulanceContactModel(
            "Arun Verma",
            "Ambulance Driver",
            "XY 56 6776",
            "88888888",
            R.drawable.ic_regular_checkup
        )
        val contact2 = AmbulanceContactModel(
            "Meera",
            "Nurse",
            "",
            "899888888",
            R.drawable.ic_2nd_medical_option
        )


        val finalList = ArrayList<AmbulanceContactModel>()
        finalList.add(contact1)
        finalList.add(contact2)

        binding?.rvContact?.adapter = AmbulanceContactAdapter(this,finalList)
    }

    private fun setUpMap() {
        // The cast assumes the layout holds a SupportMapFragment with id map; if it is missing,
        // the cast throws.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        val chandigarhLatLng = LatLng(30.7046, 76.7179)
        val amballaLatLng = LatLng(30.3398, 76.3869)

        val polylineOptions = PolylineOptions()
        // The line joins the two points directly and does not follow roads.
        polylineOptions.add(chandigarhLatLng).add(amballaLatLng)

        googleMap.addPolyline(polylineOptions)

        val name = googleMap.isMyLocationEnabled
        val contact = googleMap.isTrafficEnabled

        // Only the starting point gets a marker.
        val markerOptions = MarkerOptions()
        markerOptions.position(chandigarhLatLng)
        googleMap.addMarker(markerOptions)

        // Centres the camera on the starting point at zoom 6, tilted 45 degrees, with north up.
        val cameraPosition: CameraPosition = CameraPosition.Builder()
            .target(chandigarhLatLng) // Sets the center of the map
            .zoom(6F) // Sets the zoom
            .bearing(0F) // Sets the orientation of the camera
            .tilt(45F) // Sets the tilt of the camera to 45 degrees
            .build() // Creates a CameraPosition from the builder

        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))


        // Directions are requested from the starting point to the end point.
        val url = getMapsApiDirectionsUrl(chandigarhLatLng, amballaLatLng)


        // Both callbacks only log, so the response is never drawn on the map.
        val fetch = FetchUrl(url,object :FetchUrl.Callback{
            override fun onSuccess(result: String) {
                Utility.log("vbbbvb",result)
            }

            override fun onFailure(exception: Exception) {
                Utility.log("vbbbvb_exception",exception.localizedMessage)
            }

        })

        // A new four-thread pool is created on every onMapReady call and runs this single fetch
        // off the main thread; it is shut down once the fetch has been submitted.
        val service = Executors.newFixedThreadPool(4)
        service.submit(fetch)
        // shutdown still lets the fetch already submitted run to completion, and then the pool's
        // threads end.
        service.shutdown()

    }
}
