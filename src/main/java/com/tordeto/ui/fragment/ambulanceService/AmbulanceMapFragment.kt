/*
 * Lets the user pick one ambulance location on a map, either as the start or the end of a trip.
 * The point can come from a place autocomplete search limited to India, a tap on the map, the
 * current position from GpsTracker, or coordinates passed in the arguments. Every path ends in
 * addMarker, which moves the single marker and camera and then calls getAddress to reverse geocode
 * the point into the address field and pincode. The shared flag isFromPlaceApi decides whether
 * geocoded text may overwrite the field. The Continue button requires a pincode, then clears the
 * matching city and hospital fields on the host activity and goes back.
 */
package com.tordeto.ui.fragment.ambulanceService

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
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
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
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
import com.tordeto.helper.onClick
import com.tordeto.helper.performBackPress
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.ambulance.AmbulanceMapData
import com.tordeto.service.GpsTracker
import com.tordeto.ui.activity.AmbulanceServiceActivity
import com.tordeto.ui.fragment.BaseFragment
import java.util.Locale

class AmbulanceMapFragment : BaseFragment(), OnMapReadyCallback {
    /**
     * Kept across view recreation, so onCreateView inflates and sets up only once and later
     * returns the same root view.
     */
    var binding: FragmentAmbulanceMapBinding? = null
    var activityInstance: AmbulanceServiceActivity? = null
    var data: AmbulanceMapData? = null

    /**
     * True when this screen picks the start point. It selects which pair of activity fields
     * Continue clears.
     */
    var isFrom = false
    /**
     * When true, geocoder results only refresh pincode and leave the address field's text alone.
     * This keeps text that came from autocomplete or the arguments.
     */
    var isFromPlaceApi = false

    /**
     * Last coordinates given to getAddress, or 0.0 when null was passed. They are copied into
     * AmbulanceMapData on Continue.
     */
    var latitude = 0.0
    var longitude = 0.0

    /**
     * Assigned only in onMapReady. addMarker and the map click listener must not run before that.
     */
    private lateinit var mGoogleMap: GoogleMap

    var mFusedLocationClient: FusedLocationProviderClient? = null
    var mLastLocation: Location? = null
    var mLocationRequest: LocationRequest? = null
    val MY_PERMISSIONS_REQUEST_LOCATION = 99
    /**
     * Snapshot of the address field taken when Continue is pressed. The six-digit pincode search
     * reads it.
     */
    var address: String = ""
    /**
     * Set from the geocoder's postalCode, or to an empty string by clearAddress. If it is empty at
     * Continue, a six-digit number in the address text is used instead.
     */
    var pincode: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (binding == null) {
            binding = FragmentAmbulanceMapBinding.inflate(inflater, container, false)
            // Keeps the host activity's window awake while the map is used.
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            mContext = activity
            // A host activity of any other type makes this cast throw.
            activityInstance = activity as AmbulanceServiceActivity?
            isFrom = arguments?.getBoolean("IS_FROM_LOCATION") ?: false
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("map_loading"))
            Garvalor.logEvent(mContext!!, "Ambulance", "map_loading", GarvalorEvents.LOADING)
            // The map loads asynchronously, so click handlers are wired later in onMapReady.
            setUpMap()
            setAutoCompletePlaceFragment()
        }
        return binding!!.root
    }

    private fun setAutoCompletePlaceFragment() {
        // Initialize the SDK
        if (!Places.isInitialized()) {
            // Initializes Places once per process, with the map key from resources.
            Places.initialize(
                requireContext(),
                requireContext().resources.getString(R.string.google_map_key)
            )
        }
        // The layout must contain an AutocompleteSupportFragment with this id, or the cast fails.
        val autocompleteFragment =
            childFragmentManager.findFragmentById(R.id.autocomplete_fragment) as AutocompleteSupportFragment

        autocompleteFragment.setCountries("IN")
        // Only these fields are requested. Location, display name and formatted address are all
        // read below.
        autocompleteFragment.setPlaceFields(
            listOf(
                Place.Field.ID,
                Place.Field.LOCATION,
                Place.Field.DISPLAY_NAME,
                Place.Field.FORMATTED_ADDRESS
            )
        )

        autocompleteFragment.setOnPlaceSelectedListener(object : PlaceSelectionListener {
            override fun onPlaceSelected(place: Place) {
                val markerOptions = MarkerOptions()

                // The whole Place is serialized only for logging.
                val placeData = Gson().toJson(place)
                Utility.log("placeData", placeData)
                // Results without a location are ignored. The flag is set before addMarker so the
                // geocode that follows keeps the field text, e.g. "<name>, <formatted address>".
                if (place.location != null) {
                    isFromPlaceApi = true
                    addMarker(place.location!!)
                    binding!!.etAddress.setText(place.displayName+", "+place.formattedAddress)
                }

            }

            // Errors are only logged, and the marker and field stay as they were.
            override fun onError(status: Status) {
                var integer = status.statusCode
                var statusMessage = status.statusMessage
                Utility.log("status", "" + integer + ">>>" + statusMessage)
            }
        })
    }

    /**
     * Called from onMapReady because the map click listener needs mGoogleMap.
     */
    private fun setUpClick() {
        binding!!.btnContinue.onClick {
            address = binding!!.etAddress.text.toString()
            val zipCode = extractPincodeFromString()
            if (address.isEmpty()) {
                showToast("Please Select location to Continue", binding!!.root)
                return@onClick
            }
            // A geocoder pincode wins. With pincode "" and text "..., Pune 411001", pincode
            // becomes "411001".
            if (pincode.isEmpty() && zipCode.isNotEmpty()) {
                pincode = zipCode
            }
            // data is assigned before the pincode check, so it is set even when Continue is
            // rejected.
            data = AmbulanceMapData(address, latitude, longitude, pincode)
            if (pincode.isEmpty()) {
                showToast("Please Select another location to Continue", binding!!.root)
                return@onClick
            }
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("map_continue"))
            Garvalor.logEvent(mContext!!, "Ambulance", "map_continue", GarvalorEvents.CLICK)
            // Which side's hospital and city are reset depends on isFrom. A missing argument
            // counts as the destination side.
            if (isFrom) {
                activityInstance?.fromHospitalAddressData = null
                activityInstance?.FROM_CITY = null
            } else {
                activityInstance?.toHospitalAddressData = null
                activityInstance?.TO_CITY = null
            }
            performBackPress()
        }
        // A tapped point has no search text to protect, so the geocoded first address line
        // replaces the field.
        mGoogleMap.setOnMapClickListener { latLng ->
            isFromPlaceApi = false
            addMarker(latLng)
        }

        binding!!.tvCurrentLocation.onClick {
            FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("ambulance_map_current_location"))
            Garvalor.logEvent(mContext!!, "Ambulance", "ambulance_map_current_location", GarvalorEvents.CLICK)
            getLocation()
        }
    }

    /**
     * Matches exactly six digits not next to another digit and returns the first match. "Flat 12,
     * 560034 City" gives "560034", while "1234567" gives "".
     */
    private fun extractPincodeFromString(): String {
        val regex = Regex("(?<!\\d)\\d{6}(?!\\d)")
        return regex.find(address)?.value ?: ""
    }


    /**
     * Does nothing when the fragment is not attached. A null coordinate is stored as 0.0, but the
     * later !! throws inside the try, so clearAddress runs.
     */
    fun getAddress(latitude: Double?, longitude: Double?) {
        if (isAdded) {
            this.latitude = latitude ?: 0.0
            this.longitude = longitude ?: 0.0
            val geocoder = Geocoder(requireContext(), Locale.getDefault())
            try {
                // On API 33 and up, the lookup delivers its results to a listener. Views are
                // touched only after posting to the main looper.
                if (Build.VERSION.SDK_INT >= 33) {
                    geocoder.getFromLocation(
                        latitude!!,
                        longitude!!, 1
                    ) { addressList ->
                        Utility.log(
                            "markerPositon3", "" + latitude + " >> " + longitude
                        )
                        // At most one result is requested, and only the first is used.
                        if (addressList.isNotEmpty()) {
                            val address = addressList[0]
                            Handler(Looper.getMainLooper()).post {
                                val addressText = (address.getAddressLine(0) + "," + address.subAdminArea + ", " + address.locality + ", " + address.adminArea)
                                Utility.log("address", addressText)
                                if (!isFromPlaceApi) {
                                    binding!!.etAddress.setText(address.getAddressLine(0).toString())
                                }
                                // A missing postal code becomes "", which later sends Continue to
                                // the text fallback.
                                pincode = address.postalCode ?: ""
                            }
                        } else {
                            // No match clears the pincode and, unless isFromPlaceApi is set, the
                            // field.
                            Handler(Looper.getMainLooper()).post { clearAddress() }
                        }
                    }
                } else {

                    Utility.log(
                        "markerPositon4", "" + latitude!! + " >> " + longitude!!
                    )
                    // The blocking lookup runs on a worker thread and the result is posted back.
                    Thread {
                        // Stays null when the lookup throws, which leads to clearAddress below.
                        var addressList: List<Address>? = null
                        try {
                            if (Build.VERSION.SDK_INT >= 33) {
                                geocoder.getFromLocation(latitude, longitude, 1) { addresses ->
                                    addressList = addresses
                                }
                            } else {
                                addressList = geocoder.getFromLocation(
                                    latitude,
                                    longitude, 1
                                )
                            }
                        } catch (e: Exception) {
                            Utility.log("azxswq", e.localizedMessage)
                        }
                        // Covers both null and empty results.
                        if (addressList?.isNotEmpty() == true) {
                            val address = addressList?.get(0)!!
                            Handler(Looper.getMainLooper()).post {
                                val addressText = (address.getAddressLine(0))
                                Utility.log(
                                    "address1",
                                    addressText
                                )
                                if (!isFromPlaceApi) {
                                    binding!!.etAddress.setText(address.getAddressLine(0).toString())
                                }
                                pincode = address.postalCode ?: ""
                            }
                        } else {
                            Handler(Looper.getMainLooper()).post { clearAddress() }
                        }
                    }.start()
                }
            } catch (e: Exception) {
                Utility.log("azxswq", e.localizedMessage)
                clearAddress()
            }
        }
    }

    /**
     * The pincode is always cleared, so Continue then succeeds only if the text contains a
     * six-digit number.
     */
    private fun clearAddress() {
        pincode = ""
        if (!isFromPlaceApi) {
            binding!!.etAddress.setText("")
        }
    }

    /**
     * Needs a SupportMapFragment with id R.id.map. getMapAsync later calls onMapReady on this
     * fragment.
     */
    private fun setUpMap() {
        childFragmentManager.findFragmentById(R.id.map).apply {
            (this as SupportMapFragment).getMapAsync(this@AmbulanceMapFragment)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mGoogleMap = googleMap
        // Preset coordinates are used only when both are non-zero. For example, latitude 0.0 with
        // longitude 77.5 falls back to the current location.
        if (arguments?.getDouble(Constants.LATITUDE, 0.0) != 0.0 &&
            arguments?.getDouble(Constants.LONGITUDE, 0.0) != 0.0
        ) {
            val lat = arguments?.getDouble(Constants.LATITUDE) ?: 0.0
            val lng = arguments?.getDouble(Constants.LONGITUDE) ?: 0.0
            // The passed address text is shown, and the flag stops the geocoder from replacing it,
            // though pincode is still refreshed.
            val address = arguments?.getString("BUNDLE_ADDRESS", "")
            binding!!.etAddress.setText(address)
            isFromPlaceApi = true
            addMarker(LatLng(lat, lng))
        } else {
            getLocation()
        }
        // Wired only here, after mGoogleMap is set.
        setUpClick()
    }

    /**
     * Clearing the map first leaves exactly one marker. The zoomed animation started second takes
     * over from the plain pan. The address lookup runs last.
     */
    private fun addMarker(position: LatLng) {
        val markerOptions = MarkerOptions()
        markerOptions.position(position)
        mGoogleMap.clear()
        mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL)
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLng(position))
        mGoogleMap.addMarker(markerOptions)
        val cameraPosition: CameraPosition = CameraPosition.Builder()
            .target(
                LatLng(
                    position.latitude, position.longitude
                )
            ) // Sets the center of the map to the selected position
            .zoom(18F) // Sets the zoom
            .build() // Creates a CameraPosition from the builder
        mGoogleMap.animateCamera(
            CameraUpdateFactory.newCameraPosition(cameraPosition)
        )
        getAddress(position.latitude, position.longitude)
    }

    /**
     * Requests fine location through the activity when it is not granted. It first shows an
     * explanation dialog if the system advises one. The result is reported to the activity under
     * request code 99.
     */
    private fun checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            // Asking user if explanation is needed
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {

                // Show an explanation to the user *asynchronously* -- don't block
                // this thread waiting for the user's response! After the user
                // sees the explanation, try again to request the permission.
                AlertDialog.Builder(requireContext())
                    .setTitle("Location Permission Needed")
                    .setMessage("This app needs the Location permission, please accept to use location functionality")
                    .setPositiveButton(
                        "OK"
                    ) { _, _ ->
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

    /**
     * Uses GpsTracker's current coordinates as a map-tap-like pick, so the geocoded line replaces
     * the field. When canGetLocation() is false, it shows the settings alert and leaves the marker
     * unchanged.
     */
    fun getLocation() {
        val gpsTracker = GpsTracker(requireContext())
        if (gpsTracker.canGetLocation()) {
            val latitudeCur = gpsTracker.latitude
            val longitudeCur = gpsTracker.longitude

            isFromPlaceApi = false
            addMarker(LatLng(latitudeCur, longitudeCur))
        } else {
            gpsTracker.showSettingsAlert()
        }
    }

}
