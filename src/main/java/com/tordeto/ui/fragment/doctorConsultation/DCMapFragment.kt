/*
 * Lets the user pick a delivery location on a map, by the device position, a tap on the map or a
 * Places autocomplete search, and turns it into an address text and a pincode by reverse
 * geocoding. On continue it asks the presenter for the city and state of that pincode, and when
 * they arrive it sends a pharmacy redirection request whose returned URL opens in a web view.
 * onCreateView starts the map asynchronously, and only onMapReady wires the click handlers and
 * loads the first position, because both need mGoogleMap. latitude, longitude, pincode and
 * isFromPlaceApi are written by addMarker, getAddress and the place listener, then read later by
 * the continue button and setCityConfiguration.
 */
package com.tordeto.ui.fragment.doctorConsultation

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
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

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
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
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentAmbulanceMapBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.AES256Encrypt
import com.tordeto.helper.Utility
import com.tordeto.helper.onClick
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.ambulance.AmbulanceMapData
import com.tordeto.mvp.presenter.PharmacyPresenter
import com.tordeto.mvp.view.PharmacyView
import com.tordeto.network.model.LabCityList
import com.tordeto.service.GpsTracker
import com.tordeto.ui.activity.DocConsultActivity
import com.tordeto.ui.activity.WebViewActivity
import com.tordeto.ui.fragment.BaseFragment

import java.util.Locale

/**
 * Acts as the map-ready callback and as the presenter's PharmacyView, so presenter results return
 * to pharmacyResponse, pharmacyResponseError and setCityConfiguration.
 */
class DCMapFragment : BaseFragment(), OnMapReadyCallback, PharmacyView {

    /**
     * Once set, this makes onCreateView skip all setup and return the same root, so a view rebuilt
     * from the back stack keeps its map and listeners.
     */
    var binding: FragmentAmbulanceMapBinding? = null
    var presenter: PharmacyPresenter? = null
    var activityInstance: DocConsultActivity? = null
    private lateinit var mGoogleMap: GoogleMap

    /**
     * Request code passed with the fine-location request in checkLocationPermission; the grant
     * result goes to the activity, not to this fragment.
     */
    val MY_PERMISSIONS_REQUEST_LOCATION = 99

    /**
     * Coordinates of the last geocoded pin, stored by getAddress before the lookup starts; 0.0
     * when it got null.
     */
    var latitude: Double = 0.0
    var longitude = 0.0
    var address = ""
    /**
     * Postal code from the last successful reverse geocode, set on the main thread after the
     * lookup returns; empty until then, or when the result had no postal code.
     */
    var pincode = ""
    var isFrom = false
    var data : AmbulanceMapData? = null
    /**
     * True while the pin came from autocomplete, so the geocoder result updates only pincode and
     * leaves the place's name and address in the text field.
     */
    var isFromPlaceApi = false

    /**
     * Registered as a property initializer, so it is in place before the fragment starts, which
     * registerForActivityResult requires.
     */
    private val webActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                Utility.checkRefrralAPI(requireActivity(),"MEDICINES_FLOW")

            }
            // Runs for every result code, so closing the web view with or without success always
            // leaves this screen.
            activityInstance?.supportFragmentManager?.popBackStack()
        }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            binding = FragmentAmbulanceMapBinding.inflate(inflater, container, false)
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            mContext = activity
            // A non-null host of any other type throws here, so this fragment needs
            // DocConsultActivity as its host.
            activityInstance = activity as DocConsultActivity?
            presenter = PharmacyPresenter(requireContext())
            presenter?.setView(this)

            isFrom = arguments?.getBoolean("IS_FROM_LOCATION") ?: false
            FAnalytics.logEvent(
                mContext!!,
                FAnalytics.getEventName(
                    "online_consult_map_loading"
                )
            )
            Garvalor.logEvent(
                mContext!!,
                "Online Consultation Home",
                "online_consult_map_loading",
                GarvalorEvents.LOADING,
            )

            // The map loads asynchronously; click handlers are attached later in onMapReady.
            setUpMap()
            setAutoCompletePlaceFragment()
        }
        return binding!!.root
    }

    private fun setAutoCompletePlaceFragment() {
        // Places is initialized once per process; later calls reuse the existing client.
        if (!Places.isInitialized()) {
            Places.initializeWithNewPlacesApiEnabled(requireContext(), requireContext().resources.getString(R.string.google_map_key))
        }

        // Initialize the AutocompleteSupportFragment.
        val autocompleteFragment = childFragmentManager.findFragmentById(R.id.autocomplete_fragment) as AutocompleteSupportFragment
        // Limits suggestions to the country code given here.
        autocompleteFragment.setCountries("IN")
        // Specify the types of place data to return.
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
                var markerPosition = MarkerOptions()
                Utility.log("placeData",Gson().toJson(place))
                val location : LatLng? = place.location
                // A place without a location is ignored: no pin, no text change.
                location?.let {
                    // Set before addMarker, because addMarker calls getAddress, whose posted
                    // callback checks this flag.
                    isFromPlaceApi = true
                    addMarker(it)
                    // The field is filled at once from the place; the later geocoder result only
                    // supplies pincode.
                    binding!!.etAddress.setText("${place.displayName}, ${place.formattedAddress}")
                }
            }

            // Errors are only logged; the map and field keep their state.
            override fun onError(errorStatus: Status) {
                val status = errorStatus.statusCode
                val message = errorStatus.statusMessage
                Utility.log("status", "$status>>>$message")
            }
        })

    }

    private fun setUpClick() {

        // Reads the field into address first, because extractPincodeFromString searches that
        // property. A geocoded pincode wins; the text is used only when pincode is empty. Example:
        // no geocoded code and text "Plot 4, Sector 2, 560001" gives pincode "560001".
        binding!!.btnContinue.onClick {
            address = binding!!.etAddress.text.toString()
            val extractedPincode = extractPincodeFromString()
            if (address.isEmpty()) {
                showToast("Please Select location to Continue", binding!!.root)
                return@onClick
            }else if(pincode.isEmpty() && extractedPincode.isNotEmpty()){
               pincode = extractedPincode
            }
            // data is built before the pincode check, so it holds the values even when the check
            // below stops the flow.
            data = AmbulanceMapData(address,latitude,longitude, pincode)

            // Still empty when the geocoder gave no postal code and the text has no six-digit run.
            if(pincode.isEmpty()){
                showToast("Please Select another location to Continue", binding!!.root)
                return@onClick
            }


            // Without a booking detail the button does nothing after validation;
            // setCityConfiguration needs its prescriptionId.
            if(activityInstance?.bookingDetail != null){

                FAnalytics.logEvent(
                    mContext!!,
                    FAnalytics.getEventName(
                        "online_consult_map_continue"
                    )
                )
                Garvalor.logEvent(
                    mContext!!,
                    "Online Consultation Home",
                    "online_consult_map_continue",
                    GarvalorEvents.CLICK,
                )

                // The city and state come back through setCityConfiguration.
                presenter?.getCityAndStateFromPincode(pincode)
            }

        }
        // A tap clears the autocomplete flag, so the geocoder's address line replaces the field
        // text.
        mGoogleMap.setOnMapClickListener {
            isFromPlaceApi = false
            addMarker(it)

        }
        binding!!.tvCurrentLocation.onClick {

            FAnalytics.logEvent(
                mContext!!,
                FAnalytics.getEventName(
                    "oc_map_current_location"
                )
            )
            Garvalor.logEvent(
                mContext!!,
                "Online Consultation Home",
                "oc_map_current_location",
                GarvalorEvents.CLICK,
            )

            getLocation()
        }
    }

    /**
     * Returns the first six-digit run in address, or "". Example: "Area 560001" gives "560001",
     * while "1234567" and "12345" give "".
     */
    private fun extractPincodeFromString(): String {
        // Six digits not surrounded by other digits
        val regex = Regex("(?<!\\d)\\d{6}(?!\\d)")
        val matchResult = regex.find(address)
        return matchResult?.value ?: ""
    }

    /**
     * Returns early when detached, because requireContext would throw. It stores the coordinates,
     * then asks the Geocoder for one result and posts the field text and pincode update to the
     * main thread.
     */
    fun getAddress(latitude: Double?, longitude: Double?) {
        if (!isAdded) {
            return
        }
        this.latitude = latitude ?: 0.0
        this.longitude = longitude ?: 0.0
        val geocoder = Geocoder(requireContext(), Locale.getDefault())
        var addresses : List<Address>?= null
        try {
            // On API 33 and up the listener overload is used; its callback may run off the main
            // thread, so the UI update is posted through a main-looper Handler.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                geocoder.getFromLocation(latitude!!, longitude!!, 1) { addresses ->
                    Utility.log("markerPositon3", "$latitude >> $longitude")
                    // An empty result list changes nothing.
                    if (addresses.isNotEmpty()) {
                        val address = addresses[0]
                        Handler(Looper.getMainLooper()).post {

                            Utility.log(
                                "address",
                                address.getAddressLine(0) + "," + address.subAdminArea + ", " + address.locality + ", " + address.adminArea
                            )

                            if (!isFromPlaceApi) {
                                binding!!.etAddress.setText(address.getAddressLine(0).toString())
                            }
                            // A null postal code becomes "", which makes continue fall back to the
                            // text or show the "another location" toast.
                            pincode = address.postalCode ?: ""

                        }

                    }
                }
            } else {
                Utility.log("markerPositon4", "$latitude >> $longitude")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                    geocoder.getFromLocation(latitude!!, longitude!!, 1) {
                        addresses = it
                    }
                } else {
                    // Below API 33 getFromLocation blocks, so it runs on a new thread and only the
                    // UI update is posted back.
                    Thread {
                        try {
                            addresses = geocoder.getFromLocation(latitude!!, longitude!!, 1)
                            addresses?.run {
                                if (isNotEmpty()) {
                                    val address = this[0]
                                    Handler(Looper.getMainLooper()).post {
                                        Utility.log("address1",address.getAddressLine(0))
                                        if (!isFromPlaceApi) {
                                            binding!!.etAddress.setText(address.getAddressLine(0).toString())
                                        }
                                        pincode = address.postalCode ?: ""
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Failures on the worker thread, such as a geocoder service error, are
                            // only logged.
                            Utility.log("azxswq", e.localizedMessage)
                        }
                    }.start()
                }
            }
        } catch (e: Exception) {
            // Catches exceptions thrown synchronously on the calling thread; the worker thread has
            // its own catch.
            Utility.log("azxswq", e.localizedMessage)
        }
    }

    private fun setUpMap() {
        // The layout must host a SupportMapFragment with id map as a child fragment, or this cast
        // throws.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    /**
     * mGoogleMap is lateinit and assigned here first, since getLocation and setUpClick both use
     * it.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mGoogleMap = googleMap
        getLocation()
        setUpClick()
    }

    /**
     * Clears all markers so only one pin shows. The second camera animation, to zoom 18, replaces
     * the first pan. It then reverse-geocodes the new point.
     */
    private fun addMarker(latLng: LatLng) {
        val markerPosition = MarkerOptions()
        markerPosition.position(latLng)
        mGoogleMap.clear()
        mGoogleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLng(latLng))
        mGoogleMap.addMarker(markerPosition)
        val cameraPosition = CameraPosition.Builder().target(LatLng(latLng.latitude, latLng.longitude)).zoom(18f).build()
        mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))

        getAddress(latLng.latitude, latLng.longitude)
    }

    /**
     * Asks for fine location, first showing an explanation dialog when the system says one is due;
     * nothing happens when the permission is already granted.
     */
    private fun checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {

                // Show an explanation to the user *asynchronously* -- don't block
                // this thread waiting for the user's response! After the user
                // sees the explanation, try again to request the permission.

                //Prompt the user once explanation has been shown
                AlertDialog.Builder(requireContext())
                    .setTitle("Location Permission Needed")
                    .setMessage("This app needs the Location permission, please accept to use location functionality")
                    .setPositiveButton(
                        "OK"
                    ) { dialogInterface, i -> //Prompt the user once explanation has been shown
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
     * Reads the position from GpsTracker and pins it like a map tap. When no position is available
     * it shows the tracker's settings alert instead; it does not request the permission.
     */
    fun getLocation() {
        val gps = GpsTracker(requireContext())
        if (gps.canGetLocation()) {
            val latitude = gps.latitude
            val longitude = gps.longitude
            isFromPlaceApi = false
            addMarker(LatLng(latitude, longitude))
        } else gps.showSettingsAlert()
    }

    /**
     * A null response only hides the waiting dialog; otherwise the returned URL opens in
     * WebViewActivity, and webActivityResultLauncher handles its result.
     */
    override fun pharmacyResponse(responseData: String?) {
        hideWatingDialog()
        if (responseData != null) {
            val intent = Intent(mContext, WebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString("html_url", responseData)
            bundle.putString("title", "Order Review")
            intent.putExtras(bundle)
            webActivityResultLauncher.launch(intent)
        }
    }

    override fun pharmacyResponseError(errorCode: Int, message: String?) {
        hideWatingDialog()
        // Keeps repeated errors from stacking dialogs while one is still shown.
        if (mDialog?.isShowing == true) return
        mDialog = AsDialog.showMessageDialog(
            mContext!!,
            mContext!!.resources.getString(R.string.app_name1),
            message, false, object : IDialogCallback {
                override fun onDialogCancel() {}
                override fun onButtonClick(buttonId: Int, result: Any?) {
                    mDialog!!.dismiss()
                }
            }, "OK", "Cancel"
        )
        mDialog!!.show()
    }

    /**
     * Called after the pincode lookup. A null result does nothing. Otherwise it shows a wait
     * dialog and sends address, city, state, pincode, coordinates and the prescription id to the
     * presenter.
     */
    override fun setCityConfiguration(data: LabCityList?, sessionId: String?) {
        if(data != null) {
            showWaitingDialog("Please Wait..")
            val memberDetails = activityInstance?.bookingDetail?.memberDetails
            val request = HashMap<String, Any?>().apply {
                // userType is sent only for guest or prospect users: "0" for a guest, "1"
                // otherwise.
                if (Utility.getInstance(mContext).isGuestOrProspect()) {
                    put(
                        "userType",
                        if (UserPref.getInstance(mContext!!).isGuestUser) "0" else "1"
                    )
                }
                put("address", address)
                put("state", data.state)
                put("city", data.city)
                put("pincode", pincode)
                put("prescriptionId", activityInstance?.bookingDetail!!.prescriptionId)
                put("isFromDC", true)
                // These are the coordinates stored by the last getAddress call, not re-read from
                // the map.
                put("latitude",this@DCMapFragment.latitude)
                put("longitude",this@DCMapFragment.longitude)
                if(memberDetails != null) {
                    // Only the mobile number is encrypted with AES256Encrypt.encrpytECB; the other
                    // member fields are sent as they are.
                    put("secondaryMobile", AES256Encrypt.encrpytECB(memberDetails.mobile))
                    put("name", memberDetails.name)
                    put("email", memberDetails.email)
                    put("memberId", memberDetails.memberId ?: "")
                    put("gender", memberDetails.gender)
                    put("dob", memberDetails.dob)
                }
            }
            // The answer returns through pharmacyResponse or pharmacyResponseError, both of which
            // hide the waiting dialog.
            presenter?.hitPharmacyRedirection(request as HashMap<String, Any>)
        }

    }


}
