/*
 * Lets the user pick a location on a map and saves it as a "Policy Address", limited to one
 * pincode when the PINCODE_ADDRESS argument is given. onCreateView inflates the layout once and
 * reads the arguments, onViewCreated requests the map and sets up place autocomplete, and
 * onMapReady starts either the device location or a lookup of the policy pincode, then wires the
 * clicks. Map taps, autocomplete picks, GPS fixes and the pincode lookup all go through
 * getAddressFromLatLng, which reverse-geocodes the point and, on the main thread, updates the
 * shared pincode, addressBeforeCity, coordinate and marker state. Continue sends that state to
 * CommonPresenter.createAddress, and createUserResponse then pops the back stack and reports the
 * coordinates to the activity.
 */
package com.tordeto.ui.fragment.commonFragments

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
import com.tordeto.databinding.FragmentAmbulanceMapBinding
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.Utility
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.interfaces.MapDataProvider
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.MapData
import com.tordeto.model.addressModel.AddressList
import com.tordeto.model.userModel.CreateUserResponse
import com.tordeto.mvp.presenter.CommonPresenter
import com.tordeto.mvp.view.CommonView
import com.tordeto.network.model.NetworkResponse
import com.tordeto.service.GpsTracker
import com.tordeto.ui.activity.AmbulanceServiceActivity
import com.tordeto.ui.fragment.BaseFragment
import java.util.Locale

/**
 * Is its own OnMapReadyCallback, through getMapAsync in setUpMap, and its own CommonView, so the
 * presenter's result comes back in createUserResponse.
 */
class PolicyAddressMapFragment : BaseFragment(),  OnMapReadyCallback, CommonView {
    /**
     * Assigned only in onMapReady, so setUpClick and addMarker must not run before the map is
     * ready.
     */
    private lateinit var mGoogleMap: GoogleMap
    var presenter: CommonPresenter? = null

    /**
     * Kept across view recreation, so returning from the back stack shows the same view and input.
     */
    var binding: FragmentAmbulanceMapBinding? = null
    val MY_PERMISSIONS_REQUEST_LOCATION = 99
    /**
     * Value sent as "address" on Continue, which refuses to proceed while it is empty; it is
     * assigned only from the BUNDLE_ADDRESS argument in getAddressFromPolicyAddress.
     */
    var address = ""
    /**
     * Postal code from the latest reverse geocode, written before the pincode check runs; empty
     * when the geocoder returns none.
     */
    var pincode = ""
    var geocoder: Geocoder? = null
    /**
     * Both stay 0.0 until some location passes the pincode check.
     */
    var latitude = 0.0
    var longitude = 0.0
    var isFromEditAddress = false
    var data: MapData? = null
    /**
     * Null means any location is accepted; otherwise a geocoded postal code must equal it exactly.
     */
    var policyAddressPincode:String? = null
    /**
     * True after an autocomplete pick, false after a GPS request; read only on the pre-API-33
     * geocoding path.
     */
    var isFromPlaceApi = false
    /**
     * Part of the geocoded address line before the locality, sent as the first MapData field.
     */
    var addressBeforeCity = ""
    var selectedAddress = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Setup runs only on first inflation, so analytics, presenter and argument reading are not
        // repeated for a reused view.
        if(binding == null){
            binding  = FragmentAmbulanceMapBinding.inflate(inflater,container,false)
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        mContext = activity
        FAnalytics.logEvent(mContext!!,FAnalytics.getEventName("map_loading"))
        Garvalor.logEvent(mContext!!,"Ambulance",
            "map_loading", GarvalorEvents.LOADING)

        geocoder = Geocoder(requireContext(), Locale.getDefault())
        presenter = CommonPresenter(mContext!!)
        presenter?.setView(this)
        isFromEditAddress = arguments?.getBoolean("IS_EDIT_ADDRESS",false) ?: false
        // A missing argument turns into the text "null" here, because toString on a null String?
        // returns "null".
        selectedAddress = arguments?.getString("ADDRESS_OBJECT").toString()
            visible(binding!!.etAddressType)
        val mAddressData = (Gson().fromJson(selectedAddress,AddressList::class.java))
        binding!!. etAddressType.setText("Policy Address")
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map loads asynchronously; autocomplete is configured right away and does not wait
        // for onMapReady.
        setUpMap()
        setAutoCompletePlaceFragment()


    }


    private fun setAutoCompletePlaceFragment() {
        // Places is initialized only once per process, with the key from the string resources.
        if (!Places.isInitialized()){
            Places.initializeWithNewPlacesApiEnabled(requireContext(),requireContext().resources.getString(R.string.google_map_key))
        }
        val autocompleteFragment = childFragmentManager.findFragmentById(R.id.autocomplete_fragment) as AutocompleteSupportFragment
        // Suggestions are limited to India.
        autocompleteFragment.setCountries("IN")
        // LOCATION feeds reverse geocoding, while DISPLAY_NAME and FORMATTED_ADDRESS make up the
        // text shown in the address field.
        autocompleteFragment.setPlaceFields(listOf(Place.Field.ID, Place.Field.LOCATION,Place.Field.DISPLAY_NAME,Place.Field.FORMATTED_ADDRESS))
        autocompleteFragment.setOnPlaceSelectedListener(object: PlaceSelectionListener{
            override fun onPlaceSelected(place: Place) {
                val markerOptions = MarkerOptions()
                Utility.log("placeData",Gson().toJson(place))
                if (place.location != null) {
                    val location = place.location
                    // Set before geocoding starts so the pre-API-33 path keeps the autocomplete
                    // text written just below.
                    isFromPlaceApi = true
                    getAddressFromLatLng(location)
                    binding!!.etAddress.setText(
                        "${place.displayName}, ${place.formattedAddress}"
                    )
                }
            }

            // Failures are only logged, and the current selection is left unchanged.
            override fun onError(status: Status) {
                Utility.log("status","${status.statusCode}>>>${status.statusMessage}")
            }

        })
    }

    private fun setUpClick() {
        onClick(binding!!. btnContinue) {
            val pincodeFromAddress = extractPincodeFromString()
            if(address.isEmpty())
            {
                showToast("Please Select location to Continue", binding!!.root)
            }else{
                // The pincode inside the address text wins, so "12 MG Road, Pune 411001" gives
                // "411001"; text with no six-digit number falls back to the geocoded pincode.
                val finalPin = pincodeFromAddress.ifEmpty {pincode }
                data = MapData(addressBeforeCity,address,latitude,longitude,finalPin)
                // The geocoded pincode must be non-empty even when finalPin came from the address
                // text.
                if(pincode.isEmpty()){
                    showToast("Please Select another location to Continue", binding!!.root)

                }else{
                    FAnalytics.logEvent(mContext!!,FAnalytics.getEventName("map_continue"))
                    Garvalor.logEvent(mContext!!,"Ambulance",
                        "map_continue", GarvalorEvents.CLICK)
                    val addressParams = HashMap<String,Any>()
                    addressParams ["addressType"] = "Policy Address"
                    addressParams.apply {
                        put("address",address)
                        put("city",arguments?.getString("CITY_ADDRESS","")?:"")
                        put("state",arguments?.getString("STATE_ADDRESS","")?:"")
                        put("pincode",finalPin)
                        put("latitude","$latitude")
                        put("longitude","$longitude")
                    }
                    // The answer comes back asynchronously in createUserResponse.
                    presenter?.createAddress(addressParams, true, "A_DEFAULT_ADDRESS")
                }
            }

        }
        // A tap is geocoded only when Utility.isClickedOnce() returns false.
        mGoogleMap.setOnMapClickListener { latLng ->
            if (!Utility.isClickedOnce())  getAddressFromLatLng(latLng)


        }
        onClick(binding!!.tvCurrentLocation){
            FAnalytics.logEvent(mContext!!,FAnalytics.getEventName("ambulance_map_current_location"))
            Garvalor.logEvent(mContext!!,"Ambulance",
                "ambulance_map_current_location", GarvalorEvents.CLICK)
            // getLocation clears isFromPlaceApi, so the geocoded line replaces any autocomplete
            // text.
            getLocation()
        }

    }

    /**
     * Returns the first standalone six digit number (pincode) found in [address],
     * or an empty string if there is none.
     */
    private fun extractPincodeFromString(): String {
        // The lookarounds reject digits that are part of longer runs: in "Flat 1234567, 411001"
        // the seven-digit run is skipped and "411001" is found.
        return """(?<!\d)\d{6}(?!\d)""".toRegex().find(this.address)?.value ?: ""
    }
    /**
     * Reverse-geocodes one point and, when its postal code passes the policy check, stores the
     * coordinates and moves the marker; the local address shadows the field, so this never changes
     * the field address.
     */
    private fun getAddressFromLatLng(latLng: LatLng?) {
        try {
            var addresses: List<Address>? = null
            var address: Address? = null

            // Coordinates are stored only once the pincode check accepts the spot.
            latLng!!

            // API 33 and above use the listener form of getFromLocation; older levels call the
            // blocking form on a new thread. A null latLng throws at the line above and is only
            // logged by the outer catch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                geocoder?.getFromLocation(
                    latLng.latitude, latLng.longitude, 1
                ) { pAddresses ->
                    addresses = pAddresses
                    // An empty result leaves every field and the map unchanged.
                    if (addresses!!.isNotEmpty()) {
                        address = addresses!![0]
                        if (address != null) {
                            // Views and fields are touched only after posting to the main looper,
                            // because the geocoder callback may run on another thread.
                            Handler(Looper.getMainLooper()).post {
                                Utility.log(
                                    "address",
                                    "${address!!.getAddressLine(0)}," +
                                            "${address!!.subAdminArea}, ${address!!.locality}, ${address!!.adminArea}"
                                )
                                val locality = address?.locality ?: ""
                                val fullAddress: String = address!!.getAddressLine(0)

                                // For "12 MG Road, Shivajinagar, Pune, Maharashtra" with locality
                                // "Pune", this gives "12 MG Road, Shivajinagar"; a null locality
                                // gives "", and a locality missing from the line keeps the whole
                                // line.
                                addressBeforeCity = fullAddress.substringBefore(locality).trimEnd(',',' ')
                                pincode = address?.postalCode ?: ""
                                // When a policy address pincode is set, only locations inside it are accepted
                                if (policyAddressPincode == null || pincode == policyAddressPincode) {
                                    // On this path the geocoded line replaces the address text
                                    // even after an autocomplete pick.
                                    binding!!.etAddress.setText(
                                        address?.getAddressLine(0).toString()
                                    )
                                    latitude = latLng.latitude
                                    longitude = latLng.longitude
                                    addMarker(latLng)
                                } else {
                                    // Coordinates and marker keep their earlier values, but
                                    // pincode already holds the rejected code.
                                    showToast(
                                        "You can select only in pincode " +
                                                "${policyAddressPincode}",
                                        binding!!.root
                                    )
                                }
                            }
                        }

                    }
                }

            } else {
                // The blocking geocoder call runs off the main thread, and results are posted back
                // below.
                Thread {
                    try {
                        @Suppress("DEPRECATION")
                        addresses =
                            geocoder?.getFromLocation(latLng.latitude, latLng.longitude, 1)
                        if (addresses != null && addresses!!.isNotEmpty()) {
                            address = addresses!![0]!!
                            if (address != null) {
                                Handler(Looper.getMainLooper()).post {
                                    Utility.log(
                                        "address",
                                        "${address!!.getAddressLine(0)}," +
                                                "${address!!.subAdminArea}, ${address!!.locality}, ${address!!.adminArea}"
                                    )
                                    val locality = address?.locality ?: ""
                                    val fullAddress: String = address!!.getAddressLine(0)

                                    addressBeforeCity = fullAddress.substringBefore(locality).trimEnd(',',' ')
                                    if (!isFromPlaceApi) {
                                        this.binding!!.etAddress.setText(address?.getAddressLine(0).toString())
                                    }
                                    pincode = address?.postalCode ?: ""
                                    if (policyAddressPincode == null || pincode == policyAddressPincode) {
                                        latitude = latLng.latitude
                                        longitude = latLng.longitude
                                        addMarker(latLng)

                                    } else {
                                        // A rejected point clears the address text on this path
                                        // only.
                                        this.binding!!.etAddress.setText("")
                                        showToast(
                                            "You can select only in pincode " +
                                                    "${policyAddressPincode}",
                                            binding!!.root
                                        )
                                    }
                                }
                            }

                        }
                    } catch (ex: Exception) {
                        // Geocoder errors such as I/O failures end the thread here with only a log
                        // entry.
                        Utility.log("azxswq",ex.localizedMessage)
                    }
                }.start()
            }
        } catch (ex: Exception) {
            Utility.log("azxswq",ex.localizedMessage)
        }
    }
    private fun setUpMap() {
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // onMapReady is called back on the main thread once the map is ready.
        mapFragment.getMapAsync(this)
    }
    override fun onMapReady(googleMap: GoogleMap) {
        mGoogleMap = googleMap
        // With no pincode argument the map opens at the device location; otherwise it opens at the
        // policy pincode.
        if((arguments?.getString("PINCODE_ADDRESS","")).isNullOrEmpty()){
            getLocation()
        }else{
            policyAddressPincode =   arguments?.getString("PINCODE_ADDRESS","")
            getAddressFromPolicyAddress()
        }
        // Runs last because the map click listener needs mGoogleMap.
        setUpClick()
    }

      /**
       * Forward-geocodes the policy pincode to its first match, then reverse-geocodes that point,
       * so the check in getAddressFromLatLng passes only if the geocoder maps the point back to
       * the same pincode.
       */
      fun getAddressFromPolicyAddress() {
          if(policyAddressPincode!=null && isAdded && !isDetached){
              address = arguments?.getString("BUNDLE_ADDRESS","")?:""
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                geocoder?.getFromLocationName(
                    policyAddressPincode!!, 1 ,
                    object: Geocoder.GeocodeListener{
                        override fun onGeocode(addresses: MutableList<Address>) {
                            if (addresses.isNotEmpty()) {
                                val lat = addresses[0]
                                getAddressFromLatLng(LatLng(lat.latitude,lat.longitude))
                            }
                        }

                    })
            }else{
                // On this path the blocking lookup runs on the calling thread, which is the main
                // thread when called from onMapReady.
                @Suppress("DEPRECATION")
                val locations =
                    geocoder?.getFromLocationName(policyAddressPincode!!, 1)
                if (locations != null && locations.isNotEmpty()) {
                    val lat = locations[0]
                    getAddressFromLatLng(LatLng(lat.latitude,lat.longitude))
                }
            }
        }


    }

    /**
     * Clears the map first, so at most one marker is shown; the second animation, at zoom 18,
     * replaces the plain pan started earlier.
     */
    private fun addMarker(latLng: LatLng) {
        val markerOptions = MarkerOptions()
        markerOptions.position(latLng)
        mGoogleMap.clear()
        mGoogleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLng(latLng))
        mGoogleMap.addMarker(markerOptions)
        val cameraPosition = CameraPosition.Builder()
            .target(LatLng(latLng.latitude, latLng.longitude))
            .zoom(18f)
            .build()
        mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))

    }

    /**
     * When GpsTracker reports no location it shows its settings alert and nothing is geocoded.
     */
    fun getLocation() {
        val gps = GpsTracker(requireContext())
        if (!gps.canGetLocation()){
            gps.showSettingsAlert()
        }else{
            isFromPlaceApi = false
            getAddressFromLatLng(LatLng(gps.latitude, gps.longitude))
        }

    }

    /**
     * Handles the presenter's createAddress result, ignoring it once the fragment is no longer
     * added.
     */
    override fun createUserResponse(response: NetworkResponse<CreateUserResponse>?) {
        if(isAdded && !isDetached){
            binding!!.btnContinue.isEnabled = true
            if(activity is AmbulanceServiceActivity)
                parentFragmentManager.popBackStack()
            else{
                // Pops once per fragment now in the parent manager; with three fragments, three
                // pops are queued.
                repeat(  parentFragmentManager.run { fragments.count()} ){
                    parentFragmentManager.popBackStack()
                }
            }

            (activity as? MapDataProvider)?.onPolicyAddressUpdate(
                            latitude.toString(),
                            longitude.toString()
            )
        }


    }

}
