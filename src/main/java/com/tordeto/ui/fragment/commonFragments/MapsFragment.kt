/*
 * Shows a map where the user picks a location, turns that point into an address and postal code,
 * and hands the result to the hosting activity. A point comes from the launch arguments, the
 * device location, a map tap or a place chosen in the autocomplete widget. Each of these goes
 * through addMarker, which moves the single marker and the camera and then calls getAddress.
 * getAddress reverse-geocodes the point and posts the address line and postal code back on the
 * main thread. isFromPlaceApi decides whether that geocoded line may replace the text already in
 * the address field. The Continue handler reads the shared fields when tapped and builds a MapData
 * for the activity.
 */
package com.tordeto.ui.fragment.commonFragments

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import com.google.gson.Gson
import com.tordeto.R
import com.tordeto.constants.Constants
import com.tordeto.constants.GarvalorEvents
import com.tordeto.databinding.FragmentAmbulanceMapBinding
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.Utility
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.interfaces.MapDataProvider
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.MapData
import com.tordeto.model.addressModel.AddressList
import com.tordeto.service.GpsTracker
import com.tordeto.ui.fragment.BaseFragment
import java.util.Arrays
import java.util.Locale

/**
 * Click handlers use mGoogleMap, so setUpClick runs only from onMapReady, after the map has been
 * assigned.
 */
class MapsFragment : BaseFragment(), OnMapReadyCallback {

    /**
     * Assigned in onMapReady. addMarker and setUpClick throw if they run before then.
     */
    private lateinit var mGoogleMap: GoogleMap
    var binding: FragmentAmbulanceMapBinding? = null
    /**
     * latitude and longitude hold the last point sent to getAddress. A null coordinate is stored
     * as 0.0.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var address: String = ""
    /**
     * Holds the postal code from the last reverse-geocode. getAddress clears it first, so Continue
     * stays blocked until a lookup posts a code.
     */
    var pincode: String = ""
    /**
     * Holds the address line up to, but not including, the locality, as computed in getAddress.
     */
    var addressBeforeCity: String = ""
    /**
     * Request code passed to ActivityCompat.requestPermissions with the fine-location request.
     */
    val MY_PERMISSIONS_REQUEST_LOCATION = 99
    var data: MapData? = null
    var selectedAddress = ""
    var isFromEditAddress = false
    /**
     * When true, geocoded results update pincode and addressBeforeCity but leave the address
     * field's text unchanged. It is set for autocomplete picks and argument-supplied points, and
     * cleared for map taps and device location.
     */
    var isFromPlaceApi = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated only once. If the fragment's view is recreated, the same view is
        // returned, and arguments and analytics are not processed again.
        if (binding == null) {
            binding = FragmentAmbulanceMapBinding.inflate(inflater, container, false)
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            mContext = activity
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("map_loading"))
            Garvalor.logEvent(
                mContext!!,
                "Ambulance",
                "map_loading",
                GarvalorEvents.LOADING
            );
            isFromEditAddress = arguments?.getBoolean("IS_EDIT_ADDRESS", false) ?: false
            // Holds the serialized address passed in. It is returned unchanged to the activity on
            // Continue.
            selectedAddress = arguments?.getString("ADDRESS_OBJECT").toString()
            if (isFromEditAddress) {
                binding!!.etAddressType.visible()
                // In edit mode the passed JSON is parsed as AddressList only to prefill the
                // address-type field.
                val data = Gson().fromJson(selectedAddress, AddressList::class.java)
                binding!!.etAddressType.setText(data?.addressType)
            } else {
                binding!!.etAddressType.gone()
            }
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpMap()
        setAutoCompletePlaceFragment()
    }

    private fun setAutoCompletePlaceFragment() {
        // Places is initialized only once per process. Later openings of this fragment reuse that
        // client.
        if (!Places.isInitialized())
            Places.initializeWithNewPlacesApiEnabled(requireContext(), requireContext().resources.getString(R.string.google_map_key))

        val autocompleteFragment =
            (childFragmentManager.findFragmentById(R.id.autocomplete_fragment) as AutocompleteSupportFragment).apply {
                // Restricts autocomplete suggestions to India.
                setCountries("IN")
                // Only these fields are requested, so location, display name and formatted address
                // are the only fields the listener can read.
                setPlaceFields(
                    Arrays.asList(
                        Place.Field.LOCATION,
                        Place.Field.DISPLAY_NAME,
                        Place.Field.FORMATTED_ADDRESS
                    )
                )
            }

        autocompleteFragment.setOnPlaceSelectedListener(object : PlaceSelectionListener {
            override fun onPlaceSelected(place: Place) {
                val placeDetails = Gson().toJson(place)
                Utility.log("placeData", placeDetails)
                // Places without a location are ignored. Setting the flag before addMarker stops
                // the later geocoder callback from overwriting the name and address written on the
                // next line.
                place.location?.let {
                    isFromPlaceApi = true
                    addMarker(it)
                    binding!!.etAddress.setText(place.displayName + ", " + place.formattedAddress)
                }
            }

            override fun onError(status: Status) {
                val statusCode = status.statusCode
                val message = status.statusMessage
                Utility.log("status", "$statusCode>>>$message")
            }
        })

    }

    private fun setUpClick() {
        binding!!.btnContinue.onClick {
            // The address sent on is whatever text is in the field, whether geocoded, from
            // autocomplete or typed.
            address = binding!!.etAddress.text.toString()
            val pincodeFromAddress = extractPincodeFromString()
            if (address.isEmpty()) {
                showToast(
                    "Please Select location to Continue",
                    binding!!.root
                )
                return@onClick
            }
            // A pincode found in the text wins over the geocoded one. For example, "Baner, Pune
            // 411045" yields "411045" even if the geocoder returned a different code.
            val pincodePass = if (pincodeFromAddress.isEmpty()) pincode else pincodeFromAddress
            data = MapData(addressBeforeCity, address, latitude, longitude, pincodePass)
            // Continue also requires the geocoder to have supplied a postal code, whatever the
            // text contains.
            if (pincode.isEmpty()) {
                showToast(
                    "Please Select another location to Continue",
                    binding!!.root
                )
                return@onClick
            }
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("map_continue"))
            Garvalor.logEvent(
                mContext!!,
                "Ambulance",
                "map_continue",
                GarvalorEvents.CLICK
            );
            (activity as? MapDataProvider)?.getMapData(data!!, isFromEditAddress, selectedAddress)
        }
        mGoogleMap.setOnMapClickListener { latLng: LatLng ->
            if (Utility.isClickedOnce()) {
                return@setOnMapClickListener
            }
            // A tapped point has no place name, so the geocoded address line is allowed to fill
            // the field.
            isFromPlaceApi = false
            addMarker(latLng)
        }
        binding!!.tvCurrentLocation.onClick {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("ambulance_map_current_location"))
            Garvalor.logEvent(mContext!!,"Ambulance","ambulance_map_current_location", GarvalorEvents.CLICK)
            getLocation()
        }
    }


    private fun extractPincodeFromString(): String {
        // Matches six digits with no digit directly before or after. "Pune 411001, India" gives
        // "411001". "1234567" and "41100" give no match, so the result is "".
        val pattern = "(?<!\\d)\\d{6}(?!\\d)".toRegex()
        val matchResult = pattern.find(address)
        return matchResult?.value ?: ""
    }


    fun getAddress(latitude: Double?, longitude: Double?) {
        // Callbacks may arrive after the fragment is detached. requireContext would then throw, so
        // the lookup is skipped.
        if (isAdded) {
            this.latitude = latitude ?: 0.0
            this.longitude = longitude ?: 0.0
            // Stale values are cleared before the lookup. If it fails or finds nothing, pincode
            // stays empty and Continue refuses.
            pincode = ""
            addressBeforeCity = ""
            val geocoder = Geocoder(requireContext(), Locale.getDefault())
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From API 33 the geocoder delivers results to a listener instead of blocking,
                    // and only the first match is requested.
                    geocoder.getFromLocation(latitude!!, longitude!!, 1) { addresses ->
                        Utility.log("markerPositon3", latitude.toString() + " >> " + longitude)
                        if (addresses.isNotEmpty()) {
                            val address = addresses[0]
                            // The listener may run off the main thread, so field and view updates
                            // are posted to the main looper.
                            Handler(Looper.getMainLooper()).post {
                                Utility.log(
                                    "address",
                                    "${address.getAddressLine(0)},"
                                            + "${address.subAdminArea}, ${address.locality}, ${address.adminArea}"
                                )
                                // Cuts the line at the first occurrence of the locality and trims
                                // trailing commas and spaces. For example, "12 MG Road,
                                // Indiranagar, Bengaluru, Karnataka" with locality "Bengaluru"
                                // gives "12 MG Road, Indiranagar". A null locality gives "".
                                addressBeforeCity = address.getAddressLine(0).substringBefore(
                                    address.locality ?: ""
                                ).trimEnd(',', ' ')
                                if (isFromPlaceApi.not())
                                    binding!!.etAddress.setText(address.getAddressLine(0).toString())
                                pincode = address.postalCode ?: ""
                            }
                        }
                    }
                } else {
                    Utility.log("markerPositon4", latitude!!.toString() + " >> " + longitude!!)
                    // Below API 33, getFromLocation blocks, so it runs on a new background thread.
                    Thread {
                    try {
                    var addresses: List<Address>? = null
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        geocoder.getFromLocation(latitude, longitude, 1) { result ->
                            addresses = result
                        }
                    } else {
                        @Suppress("DEPRECATION")
                        addresses = geocoder.getFromLocation(latitude, longitude, 1)
                    }
                    if (!addresses.isNullOrEmpty()) {
                        val address = addresses?.get(0)!!
                        Handler(Looper.getMainLooper()).post {
                            Utility.log("address1", address.getAddressLine(0))
                            addressBeforeCity = address.getAddressLine(0).substringBefore(
                                address.locality ?: ""
                            ).trimEnd(',', ' ')
                            if (isFromPlaceApi.not())
                                binding!!.etAddress.setText(address.getAddressLine(0).toString())
                            pincode = address.postalCode ?: ""
                        }
                    }
                    } catch (e: Exception) {
                        Utility.log("azxswq", e.localizedMessage)
                    }
                    }.start()
                }
            } catch (e: Exception) {
                Utility.log("azxswq", e.localizedMessage)
            }
        }
    }


    private fun setUpMap() {
        // getMapAsync triggers onMapReady, which in turn wires the click handlers.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment!!.getMapAsync(this)
    }


    override fun onMapReady(googleMap: GoogleMap) {
        mGoogleMap = googleMap
        // A nonzero latitude and longitude in the arguments mean the caller already has a point
        // and address. The supplied address text is kept and is not replaced by the geocoded line.
        if (arguments?.getDouble(Constants.LATITUDE, 0.0) != 0.0 && arguments?.getDouble(Constants.LONGITUDE, 0.0) != 0.0) {
            val lat = arguments?.getDouble(Constants.LATITUDE) ?: 0.0
            val long = arguments?.getDouble(Constants.LONGITUDE) ?: 0.0
            val address = arguments?.getString("BUNDLE_ADDRESS", "")
            binding!!.etAddress.setText(address)
            isFromPlaceApi = true
            addMarker(LatLng(lat, long))
        } else {
            // Without a usable point in the arguments, the map starts at the device location.
            getLocation()
        }
        setUpClick()
    }

    private fun addMarker(latLng: LatLng) {
        val markerOptions = MarkerOptions()
        markerOptions.position(latLng)
        // Clearing first keeps at most one marker on the map.
        mGoogleMap.clear()
        mGoogleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLng(latLng))
        mGoogleMap.addMarker(markerOptions)
        // CameraPosition Creation
        val cameraPosition =
            CameraPosition.Builder().target(LatLng(latLng.latitude, latLng.longitude))
                .zoom(18f).build()
        // This zoom-18 animation follows the plain pan above and supersedes it.
        mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        // Every marker move triggers a new reverse-geocode, which refreshes latitude, longitude,
        // pincode and addressBeforeCity.
        getAddress(latLng.latitude, latLng.longitude)
    }

    private fun checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            != PackageManager.PERMISSION_GRANTED
        ) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {

                AlertDialog.Builder(requireContext())
                    .setTitle("Location Permission Needed")
                    .setMessage("This app needs the Location permission, please accept to use location functionality")
                    .setPositiveButton(
                        "OK"
                    ) { dialogInterface, i ->
                        //Prompt the user once explanation has been shown
                        ActivityCompat.requestPermissions(
                            requireActivity(),
                            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                            MY_PERMISSIONS_REQUEST_LOCATION
                        )
                    }
                    .create()
                    .show()
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    MY_PERMISSIONS_REQUEST_LOCATION
                )
            }
        }
    }

    fun getLocation() {
        val gpsTracker = GpsTracker(requireContext())
        // When GpsTracker reports a location is available, its coordinates go through addMarker.
        // Otherwise its settings alert is shown and the marker is left unchanged.
        if (gpsTracker.canGetLocation()) {
            val latitude = gpsTracker.latitude
            val longitude = gpsTracker.longitude
            // Clearing the flag lets the geocoded address replace the field text for the device's
            // point.
            isFromPlaceApi = false
            addMarker(LatLng(latitude, longitude))
        } else {
            // can't get location
            // GPS or Network is not enabled
            // Ask user to enable GPS/network in settings
            gpsTracker.showSettingsAlert()
        }
    }
}
