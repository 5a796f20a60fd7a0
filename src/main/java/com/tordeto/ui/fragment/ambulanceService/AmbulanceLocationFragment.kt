/*
 * Lets the user pick an ambulance pickup and destination, each from a cashless hospital list or a
 * map picker, and can also fill a side from the device's GPS position turned into an address.
 * Every result is written into the hosting activity's pickupAddress and destinationAddress
 * objects. The activity's isFromSelected flag decides which of the two each step fills, so it must
 * be set before navigating or locating. onResume copies what the hospital list or map screen left
 * on the activity into those objects and the labels, and enables Continue once both sides have an
 * address. Continue sends both points, the ambulance type and the partner to the presenter, and a
 * non-null service response opens the ambulance type screen.
 */
package com.tordeto.ui.fragment.ambulanceService

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.tordeto.R
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentAmbulanceLocationBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.helper.PermissionUtils
import com.tordeto.helper.Utility
import com.tordeto.helper.clickEventsFirebase
import com.tordeto.helper.gone
import com.tordeto.helper.loadingEventsFirebase
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.model.ambulance.AddressDetails
import com.tordeto.model.ambulance.AmbulanceServiceResponse
import com.tordeto.model.ambulance.CityResponse
import com.tordeto.mvp.presenter.AmbulancePresenter
import com.tordeto.mvp.view.AmbulanceServiceView
import com.tordeto.mvp.view.CommonView
import com.tordeto.service.GpsTracker
import com.tordeto.ui.activity.AmbulanceServiceActivity
import com.tordeto.ui.fragment.BaseFragment

import java.util.Locale

/**
 * Implements both view interfaces so the presenter, built with this fragment in onCreateView,
 * reports its results and errors straight back here.
 */
class AmbulanceLocationFragment : BaseFragment(), AmbulanceServiceView,CommonView {
    /**
     * Kept across view recreation: onCreateView inflates only while this is null, so a returning
     * fragment reuses the same view tree and click listeners.
     */
    var binding: FragmentAmbulanceLocationBinding?=null
    var activityInstance: AmbulanceServiceActivity?=null
    var presenter:AmbulancePresenter?=null
    /**
     * True when the last pick on a side came from a map row, false when it came from a hospital
     * list row. updateAddress uses it to choose between the activity's hospital data and its map
     * selection.
     */
    var isClickedOnMap:Boolean=false;
    /**
     * Stays -1 until a row is tapped. checkPermission and onRequestPermissionsResult send
     * OPTION_MAP to the activity's map screen and any other value to getLocation.
     */
    var OPTION_SELECTED:Int=-1
     /**
      * Option codes compared only for equality with OPTION_SELECTED, so they just need to differ
      * from each other and from -1.
      */
     var OPTION_CASHLESS_HOSPITAL:Int=1;
     var OPTION_CURRENT_LOCATION:Int=2;
     var OPTION_MAP:Int=3;

    //region ::::::::::::::::::::::::::::::::::: onCreateView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Setup runs only on the first call. Later calls return the cached root, so the address
        // objects reset below are not cleared when the user comes back from a child screen.
        if (binding == null) {
            binding = FragmentAmbulanceLocationBinding.inflate(inflater, container, false)
            // The flag is added to the whole activity window, not just this fragment's view, and
            // nothing in this class clears it.
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

            mContext = activity
            // The cast throws if the fragment is hosted elsewhere; all shared booking state
            // (addresses, selected type, partner, hospital and map picks) lives on this activity.
            activityInstance = activity as AmbulanceServiceActivity
            // Fresh empty objects, so Continue's emptiness check fails until both sides have been
            // filled.
            activityInstance?.pickupAddress=AddressDetails()
            activityInstance?.destinationAddress=AddressDetails()
            // The analytics event name depends on the user kind: guest first, then prospect,
            // otherwise regular. Each click handler below repeats the same three-way choice.
            if (UserPref.getInstance(mContext!!).isGuestUser) {
                loadingEventsFirebase(mContext!!, "Ambulance", "guest_ambulance_location_loading")
            }
            else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                loadingEventsFirebase(mContext!!, "Ambulance", "prospect_ambulance_location_loading");
            } else {
                loadingEventsFirebase(mContext!!, "Ambulance", "ambulance_location_loading");

            }
             presenter = AmbulancePresenter(this,mContext!!)


            setUpClick();

        }
        return binding!!.root


    }
    //endregion

    //region ::::::::::::::::::::::::::::::::::: setUpClick

    private fun setUpClick() {
        // Hospital-list row for the destination: isFromSelected false marks the "to" side as the
        // one being chosen.
        binding?.llToSelectHospital?.onClick(){
            if (UserPref.getInstance(mContext!!).isGuestUser) {
                clickEventsFirebase(mContext!!, "Ambulance", "guest_ambulance_cashless_click")
            }
            else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                clickEventsFirebase(mContext!!, "Ambulance", "prospect_ambulance_cashless_click");
            } else {
                clickEventsFirebase(mContext!!, "Ambulance", "ambulance_cashless_click");

            }
            // Clearing isClickedOnMap makes updateAddress read toHospitalAddressData on return
            // instead of the map selection.
            activityInstance!!.isFromSelected=false;
            isClickedOnMap=false
            OPTION_SELECTED=OPTION_CASHLESS_HOSPITAL
            var bundle= Bundle()
            // Tells the hospital list screen which side the choice is for, using the same value
            // the activity now holds.
            bundle.putBoolean("IS_FROM_LOCATION",activityInstance!!.isFromSelected)
            if(OPTION_SELECTED==OPTION_CASHLESS_HOSPITAL){
                activityInstance?.onFragmentChange(IFragmentCallback.FragmentType.HOSPITAL_LIST,bundle)
            }
        }
        // Hospital-list row for the pickup: the same flow as above, but isFromSelected true, so
        // the pick fills pickupAddress.
        binding?.llSelectFromHospital?.onClick(){
            if (UserPref.getInstance(mContext!!).isGuestUser) {
                clickEventsFirebase(mContext!!, "Ambulance", "guest_ambulance_cashless_click")

            }
            else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                clickEventsFirebase(mContext!!, "Ambulance", "prospect_ambulance_cashless_click");
            } else {
                clickEventsFirebase(mContext!!, "Ambulance", "ambulance_cashless_click");

            }
            activityInstance!!.isFromSelected=true;
            isClickedOnMap=false
            OPTION_SELECTED=OPTION_CASHLESS_HOSPITAL
            var bundle= Bundle()
            bundle.putBoolean("IS_FROM_LOCATION",activityInstance!!.isFromSelected)
            if(OPTION_SELECTED==OPTION_CASHLESS_HOSPITAL){
                activityInstance?.onFragmentChange(IFragmentCallback.FragmentType.HOSPITAL_LIST,bundle)
            }
        }
        binding?.btnContinue?.onClick(){
            // Both addresses must be non-empty. They are filled only by updateAddress or by
            // reverse geocoding, so a side the user never completed blocks the request.
            if(activityInstance!!.pickupAddress.address.isNullOrEmpty()|| activityInstance!!.destinationAddress.address.isNullOrEmpty()){
                showToast("Pickup and Destination Address is required to Continue.",binding!!.root)
            }
            else {  if (mDialog?.isShowing==true) return@onClick

                if (UserPref.getInstance(mContext!!).isGuestUser) {
                    clickEventsFirebase(
                        mContext!!,
                        "Ambulance",
                        "guest_ambulance_location_cont"
                    )
                }
                else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                    clickEventsFirebase(
                        mContext!!,
                        "Ambulance",
                        "prospect_ambulance_location_cont"
                    );
                } else {
                    clickEventsFirebase(mContext!!, "Ambulance", "ambulance_location_cont");

                }

                // Request body for the serviceability check. asId and categoryId are null when the
                // activity has no SELECTED_AMBULANCE_TYPE; the two points come from the builders
                // below.
                val input: HashMap<String, Any?> =
                    HashMap()
                input["asId"] = activityInstance?.SELECTED_AMBULANCE_TYPE?.asId
                input["categoryId"] = activityInstance?.SELECTED_AMBULANCE_TYPE?.category
                input["partnerId"] = activityInstance!!.partnerId
                input["pickUpPoint"] = getPickupData()
                input["dropoffPoint"] = getDestinationData()

                // The waiting dialog is shown before the call and closed by hideWatingDialog in
                // the presenter callbacks further down.
                showWaitingDialog("Please Wait..")
                presenter?.getPincodeServiceability(input)
            }
        }

// Map row for the destination. isClickedOnMap true makes updateAddress read selectedAddressTo on
// return.
binding!!.llToSelectFromMap.onClick(){
    activityInstance!!.isFromSelected=false
    isClickedOnMap=true
    OPTION_SELECTED=OPTION_MAP
    if (UserPref.getInstance(mContext!!).isGuestUser) {
        clickEventsFirebase(
            mContext!!,
            "Ambulance",
            "guest_ambulance_map_click"
        )
    }
    else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
        clickEventsFirebase(
            mContext!!,
            "Ambulance",
            "prospect_ambulance_map_click"
        );
    } else {
        clickEventsFirebase(mContext!!, "Ambulance", "ambulance_map_click");

    }
    // OPTION_SELECTED is OPTION_MAP at this point, so once permission is granted checkPermission
    // opens the activity's map screen rather than calling getLocation.
    checkPermission()




}
        // Map row for the pickup: the same as the destination map row, but isFromSelected true, so
        // the result fills pickupAddress through selectedAddressFrom.
        binding!!.llFromSelectFromMap.onClick(){
            activityInstance!!.isFromSelected=true
            isClickedOnMap=true
            OPTION_SELECTED=OPTION_MAP
            if (UserPref.getInstance(mContext!!).isGuestUser) {
                clickEventsFirebase(
                    mContext!!,
                    "Ambulance",
                    "guest_ambulance_map_click"
                )
            }
            else if (UserPref.getInstance(mContext!!).isGuestProspectUser) {
                clickEventsFirebase(
                    mContext!!,
                    "Ambulance",
                    "prospect_ambulance_map_click"
                );
            } else {
                clickEventsFirebase(mContext!!, "Ambulance", "ambulance_map_click");

            }

            checkPermission()





        }

    }
    /**
     * Builds the pickup point as a nested map: addressDetails (address, city, state, pincode,
     * cityId) and coordinates (latitude, longitute). Keys are sent exactly as written, and
     * coordinates are 0.0 when updateAddress found none.
     */
    private fun getPickupData(): Any {
        val input: HashMap<String, Any> =
            HashMap()
        val addressDetails: HashMap<String, Any?> =
            HashMap()
        addressDetails["address"] = activityInstance!!.pickupAddress.address
        addressDetails["city"] = activityInstance!!.pickupAddress.city
        addressDetails["state"] = activityInstance!!.pickupAddress.state
        addressDetails["pincode"] = activityInstance!!.pickupAddress.pincode
        addressDetails["cityId"] = activityInstance!!.pickupAddress.cityId
        val coordinates: HashMap<String, Any> =
            HashMap()
        coordinates["latitude"] =activityInstance!!.pickupAddress.latitude
        coordinates["longitute"] = activityInstance!!.pickupAddress.longitude

        input["addressDetails"] = addressDetails
        input["coordinates"] = coordinates


        return input

    }
    /**
     * Destination counterpart of getPickupData, with the same keys and shape but read from
     * destinationAddress.
     */
    private fun getDestinationData(): Any {
        val input: HashMap<String, Any> =
            HashMap()
        val addressDetails: HashMap<String, Any?> =
            HashMap()
        addressDetails["address"] = activityInstance!!.destinationAddress.address
        addressDetails["city"] = activityInstance!!.destinationAddress.city
        addressDetails["state"] = activityInstance!!.destinationAddress.state
        addressDetails["pincode"] = activityInstance!!.destinationAddress.pincode
        addressDetails["cityId"] = activityInstance!!.destinationAddress.cityId
        val coordinates: HashMap<String, Any> =
            HashMap()
        coordinates["latitude"] =activityInstance!!.destinationAddress.latitude
        coordinates["longitute"] = activityInstance!!.destinationAddress.longitude

        input["addressDetails"] = addressDetails
        input["coordinates"] = coordinates


        return input

    }



    /**
     * Looks up the city for a geocoded postal code through the presenter, using the selected
     * ambulance type. If that type is null, the !! throws inside the try and no lookup is sent.
     */
    private fun getcityDetails(currentaddresspincode: String) {
                try {


            // show the waiting dialog on the main thread unless one is already visible
            Handler(Looper.getMainLooper()).post() {
                if (mDialog?.isShowing == true) {
                    return@post
                } else {
                    showWaitingDialog("Please Wait..")
                }
            }
            // This call runs at once, without waiting for the posted dialog block, so the request
            // can start before the waiting dialog appears.
            presenter?.getCityFromPincode(
                activityInstance?.SELECTED_AMBULANCE_TYPE!!,
                currentaddresspincode
            )
        }catch (e:Exception){

        }
    }


    /**
     * Three outcomes: ask for permission, send the user to settings when asking is no longer
     * possible, or continue straight to the map or location step when fine location is already
     * granted.
     */
    private fun checkPermission() {
        try {
            if (ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // When PermissionUtils reports never-ask-again, a system request would not show,
                // so the settings dialog is offered instead.
                if (PermissionUtils.neverAskAgainSelected(
                        activityInstance!!, Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    displayNeverAskAgainDialog()
                } else {
                    // Requested through the activity, so the result goes to the activity; this
                    // fragment's onRequestPermissionsResult runs only if the activity passes it
                    // on.
                    ActivityCompat.requestPermissions(
                        activityInstance!!, arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ), PERMISSION_REQUEST_CODE
                    )
                }
            } else {
                // Same routing as in onRequestPermissionsResult: the map option opens the
                // activity's address picker, and every other value reads the GPS position.
                when(OPTION_SELECTED){
                    OPTION_MAP->{
                        activityInstance!!.moveToAddress()
                    }
                    else->{
                        getLocation()
                    }
                }
            }
        }catch (e:java.lang.Exception){
            // Any failure here, including a null activityInstance, is only logged, so the tap has
            // no visible effect.
            Utility.log("checkPermission: ",e.localizedMessage)
        }
    }

override fun onRequestPermissionsResult(
    requestCode: Int, permissions: Array<String>, grantResults: IntArray
) {
    when (requestCode) {
        PERMISSION_REQUEST_CODE -> {
            // PERMISSION_REQUEST_CODE matches the one passed in checkPermission; the first entry is fine
            // location, so coarse-only grants fall to the denied branch.
            if (permissions.isNotEmpty() && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                when(OPTION_SELECTED){
                    OPTION_MAP->{
                        activityInstance!!.moveToAddress()
                    }
                    else->{
                        getLocation()
                    }
                }
            } else {
                // The denied permission is recorded through PermissionUtils, which is the helper
                // the next checkPermission call asks about never-ask-again.
                Utility.log("permission", permissions[0])
                PermissionUtils.setShouldShowStatus(mContext!!, permissions[0])
            }
        }
    }
}

    //endregion

    //region ::::::::::::::::::::::::::::::::::: dialog for permission
    private fun displayNeverAskAgainDialog() {
        // Not cancelable by tapping outside, so the user must choose Allow Manually or Cancel.
        val builder = AlertDialog.Builder(mContext)
        builder.setTitle("Location Permission Required")
        builder.setMessage(
            "Please allow the permission through Settings screen.\n\nSelect Permission -> Enable permission"
        )
        builder.setCancelable(false)
        builder.setPositiveButton("Allow Manually") { dialog: DialogInterface, which: Int ->
            dialog.dismiss()
            val intent = Intent()
            // Opens this app's details page in system settings. Nothing here watches for the
            // return, so after granting the user must tap a map row again.
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", mContext!!.packageName, null)
            intent.data = uri
            startActivity(intent)
        }
        builder.setNegativeButton("Cancel", null)
        builder.show()
    }
    /**
     * Takes a position from GpsTracker and stores it on the side named by isFromSelected (pickup
     * when true, destination otherwise), then reverse-geocodes it to fill the address text. When
     * canGetLocation is false, GpsTracker's own settings alert is shown and nothing is stored.
     */
    fun getLocation() {
        var latitude:Double;
        var longitude:Double;
        val gpsTracker = GpsTracker(requireContext())
        if (gpsTracker.canGetLocation()) {
            latitude = gpsTracker.latitude
            longitude = gpsTracker.longitude

                if (activityInstance!!.isFromSelected==true){
                    activityInstance!!.pickupAddress.latitude=latitude
                    activityInstance!!.pickupAddress.longitude=longitude
                }
                else{
                    activityInstance!!.destinationAddress.latitude=latitude
                    activityInstance!!.destinationAddress.longitude=longitude

                }

            getAddress(latitude, longitude)
        } else {
            gpsTracker.showSettingsAlert()
        }
    }

    /**
     * Reverse-geocodes to at most one result and writes its first address line to the side chosen
     * by isFromSelected, then starts a city lookup when a postal code is present. Only activity
     * data is updated; the labels are refreshed by updateAddress, not here.
     */
    fun getAddress(latitude: Double?, longitude: Double?) {
        val geocoder = Geocoder(requireContext(), Locale.getDefault())
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                // Only use the listener on Android T and above
                geocoder.getFromLocation(latitude!!, longitude!!, 1) { addresses ->
                    if (addresses.isNotEmpty()) {
                        val address = addresses[0]
                        Utility.log(
                            "address",
                            "${address.getAddressLine(0)},${address.subAdminArea}, ${address.locality}, ${address.adminArea}"
                        )

                        if (activityInstance!!.isFromSelected==true){
                            activityInstance!!.pickupAddress?.address=address.getAddressLine(0)
                        }
                        else{
                            activityInstance!!.destinationAddress?.address=address.getAddressLine(0)

                        }

                        var getcurrentaddresspincode: String? = address.postalCode
                        // A missing postal code keeps the address but makes no city lookup.
                        getcurrentaddresspincode?.let { getcityDetails(it) }


                    }
                }
            } else {

                var getcurrentaddress: List<Address?>? = null
                if (Build.VERSION.SDK_INT >= 33) {
                    // Only use the listener on Android T and above
                    geocoder.getFromLocation(latitude!!, longitude!!, 1) { result ->
                        getcurrentaddress = result
                    }
                } else {
                    // Below API 33 getFromLocation blocks, so it runs on a new worker thread, and
                    // everything that touches the activity or the UI is posted back to the main
                    // looper.
                    Thread {
                        try {
                            getcurrentaddress =
                                geocoder.getFromLocation(latitude!!, longitude!!, 1)
                            if (getcurrentaddress?.isNotEmpty() == true) {
                                // A null first entry makes the !! throw, which the catch below
                                // logs, and nothing is written.
                                val address = getcurrentaddress!![0]!!
                                // Writing the address and calling getcityDetails happen on the
                                // main thread, where updateAddress also reads these fields.
                                Handler(Looper.getMainLooper()).post {
                                    Utility.log("address1", address.getAddressLine(0))


                                    if (activityInstance!!.isFromSelected==true){
                                        activityInstance!!.pickupAddress.address=address.getAddressLine(0)
                                    }
                                    else{
                                        activityInstance!!.destinationAddress?.address=address.getAddressLine(0)

                                    }
                                    var getcurrentaddresspincode: String? = address.postalCode
                                    getcurrentaddresspincode?.let { getcityDetails(it) }
                                }
                            }
                        } catch (e: Exception) {
                            Utility.log("azxswq", e.localizedMessage)
                        }
                    }.start()

                }

            }
        } catch (e: Exception) {
            // Catches failures that occur while starting the lookup, such as a null coordinate
            // hitting !!; failures inside the worker thread are caught by its own handler above.
            Utility.log("azxswq", e.localizedMessage)
        }
    }
    //endregion
    override fun onResume() {
        super.onResume()
        updateAddress()


    }

    /**
     * Refreshes only the side named by isFromSelected; the other side keeps its earlier data and
     * labels. A hospital pick is used when isClickedOnMap is false and hospital data exists. A map
     * pick is used when isClickedOnMap is true and a selected address exists. Otherwise that side
     * is left unchanged.
     */
    private fun updateAddress() {
        Utility.log(
            "optionSelected",
            OPTION_SELECTED.toString() + " >>>>> " + activityInstance!!.isFromSelected
        )
        if (activityInstance!!.isFromSelected==true) {
            binding!!.tvFromName.gone()
            if(!isClickedOnMap&&activityInstance?.fromHospitalAddressData != null){
                //from list
                binding!!.llFromAddressDetail.visible()
                var fromHospitalAddressData= activityInstance?.fromHospitalAddressData
                var hospitalAddress=fromHospitalAddressData?.locationDetails
                // The stored address joins the hospital name and street, for example name "A" and
                // address "B" give "A, B". The label below shows street, city, state and pincode
                // separately.
                activityInstance!!.pickupAddress.address =  "${fromHospitalAddressData?.name}, ${hospitalAddress?.address}"
                activityInstance!!.pickupAddress.hospitalId = fromHospitalAddressData?.hospitalId
                activityInstance!!.pickupAddress.city = hospitalAddress?.city
                activityInstance!!.pickupAddress.state = hospitalAddress?.state
                activityInstance!!.pickupAddress.pincode=hospitalAddress?.pincode
                activityInstance!!.pickupAddress.cityId=hospitalAddress?.cityId
                // Missing hospital coordinates fall back to 0.0, and that value is sent as-is in
                // getPickupData.
                activityInstance!!.pickupAddress.latitude = fromHospitalAddressData?.coordinates?.latitude ?: 0.0
                activityInstance!!.pickupAddress.longitude = fromHospitalAddressData?.coordinates?.longitute ?: 0.0

                binding!!.tvFromName.visible()
                binding!!.tvFromName.text = fromHospitalAddressData?.name
                binding!!.tvFromAddress.text =
                    "${hospitalAddress?.address}, ${hospitalAddress?.city}, ${hospitalAddress?.state}, ${hospitalAddress?.pincode}"

            } else if (activityInstance?.selectedAddressFrom != null&&isClickedOnMap) {
                // When the activity reports no address list, the detail row is hidden and the map
                // pick is cleared. The early return skips the Continue check, and any older
                // pickupAddress value stays in place.
                if(activityInstance!!.noAddressListFound){
                    binding!!.llFromAddressDetail.gone()
                    activityInstance?.selectedAddressFrom=null
                    return
                }
                binding!!.llFromAddressDetail.visible()
                // Clearing hospitalId keeps an earlier hospital pick on this side from carrying
                // over into a map-chosen address.
                activityInstance!!.pickupAddress.hospitalId = ""
                activityInstance!!.pickupAddress.address = getAddress()
                activityInstance!!.pickupAddress.city = activityInstance!!.selectedAddressFrom?.city
                activityInstance!!.pickupAddress.state =
                    activityInstance!!.selectedAddressFrom?.state
                activityInstance!!.pickupAddress.pincode =
                    activityInstance!!.selectedAddressFrom?.pincode
                // The city id comes from the activity's SELECTED_CITY_DATA_FROM, not from the map
                // address itself.
                activityInstance!!.pickupAddress.cityId =
                    activityInstance!!.SELECTED_CITY_DATA_FROM?.cityId
                activityInstance!!.pickupAddress.latitude =
                    activityInstance?.selectedAddressFrom?.latitude.takeIf { !it.isNullOrEmpty() }
                        ?.toDouble() ?: 0.0
                activityInstance!!.pickupAddress.longitude =
                    activityInstance?.selectedAddressFrom?.longitude.takeIf { !it.isNullOrEmpty() }
                        ?.toDouble() ?: 0.0
                binding!!.tvFromAddress.text = getAddress()
            }
        } else {
            binding!!.tvToName.gone()
            // Destination counterpart of the pickup branch above, reading toHospitalAddressData,
            // selectedAddressTo and SELECTED_CITY_DATA_TO.
            if(!isClickedOnMap&&activityInstance?.toHospitalAddressData != null){
                //from list
                binding!!.llToAddressDetail.visible()
                val toHospitalAddressData= activityInstance?.toHospitalAddressData
                var hospitalAddress=toHospitalAddressData?.locationDetails
                activityInstance!!.destinationAddress.address =  "${toHospitalAddressData?.name}, ${hospitalAddress?.address}"
                activityInstance!!.destinationAddress.city = hospitalAddress?.city
                activityInstance!!.destinationAddress.hospitalId = toHospitalAddressData?.hospitalId
                activityInstance!!.destinationAddress.state = hospitalAddress?.state
                activityInstance!!.destinationAddress.pincode=hospitalAddress?.pincode
                activityInstance!!.destinationAddress.cityId=hospitalAddress?.cityId
                activityInstance!!.destinationAddress.latitude = toHospitalAddressData?.coordinates?.latitude ?: 0.0
                activityInstance!!.destinationAddress.longitude = toHospitalAddressData?.coordinates?.longitute ?: 0.0

                binding!!.tvToName.visible()
                binding!!.tvToName.text = toHospitalAddressData?.name
                binding!!.tvToAddress.text =
                    "${hospitalAddress?.address}, ${hospitalAddress?.city}, ${hospitalAddress?.state}, ${hospitalAddress?.pincode}"

            } else if (activityInstance?.selectedAddressTo != null&&isClickedOnMap) {
                // Same no-address-list handling as for pickup: hide the row, clear
                // selectedAddressTo, and return before the Continue check.
                if(activityInstance!!.noAddressListFound){
                    binding!!.llToAddressDetail.gone()
                    activityInstance?.selectedAddressTo=null
                    return
                }
                binding!!.llToAddressDetail.visible()
                activityInstance!!.destinationAddress.hospitalId = ""
                activityInstance!!.destinationAddress.address = getAddress()
                activityInstance!!.destinationAddress.city = activityInstance?.selectedAddressTo?.city
                activityInstance!!.destinationAddress.state =
                    activityInstance?.selectedAddressTo?.state
                activityInstance!!.destinationAddress.pincode=activityInstance?.selectedAddressTo?.pincode
                activityInstance!!.destinationAddress.cityId=
                    activityInstance?.SELECTED_CITY_DATA_TO?.cityId
                // The same string-to-double rule as for pickup, with 0.0 for null or empty values.
                activityInstance!!.destinationAddress.latitude = activityInstance?.selectedAddressTo?.latitude.takeIf { !it.isNullOrEmpty() }?.toDouble() ?: 0.0
                activityInstance!!.destinationAddress.longitude = activityInstance?.selectedAddressTo?.longitude.takeIf { !it.isNullOrEmpty() }?.toDouble() ?: 0.0
                binding!!.tvToAddress.text = getAddress()
            }
        }
        // Continue is only ever enabled here, never disabled, and only when both sides already
        // hold a non-empty address.
        if(!activityInstance!!.pickupAddress?.address.isNullOrEmpty()&&!activityInstance!!.destinationAddress?.address.isNullOrEmpty()){
            binding!!.btnContinue.isEnabled=true
            binding!!.btnContinue.alpha=1f

        }
    }

    /**
     * Builds the display address for the side chosen by isFromSelected from the activity's map
     * selection. Empty locality or landmark parts are skipped. For example, address "12 Main Rd",
     * locality "Andheri", empty landmark, city "Mumbai", state "MH" and pincode "400053" give "12
     * Main Rd, Andheri, Mumbai, MH, 400053, India". The result then goes through
     * Utility.toTitleCase.
     */
    fun getAddress(): String {
        var fullAddress: String? = null
        if(activityInstance!!.isFromSelected==true){
            val addInfo = activityInstance!!.selectedAddressFrom
            fullAddress = addInfo?.address
            if (!addInfo?.loacality.isNullOrEmpty()) fullAddress += ", " + addInfo?.loacality
            if (!addInfo?.landmark.isNullOrEmpty()) fullAddress += ", " + addInfo?.landmark
            fullAddress += ", " + addInfo?.city + ", " + addInfo?.state + ", " + addInfo?.pincode + ", India"

        }
        else{
            val addInfo = activityInstance!!.selectedAddressTo
            fullAddress = addInfo?.address
            if (!addInfo?.loacality.isNullOrEmpty()) fullAddress += ", " + addInfo?.loacality
            if (!addInfo?.landmark.isNullOrEmpty()) fullAddress += ", " + addInfo?.landmark
            fullAddress += ", " + addInfo?.city + ", " + addInfo?.state + ", " + addInfo?.pincode + ", India"

        }
        // A null result, possible only when the base address is null, is turned into an empty
        // string by the return below.
        fullAddress = fullAddress?.let { Utility.toTitleCase(it) }

        return fullAddress ?:""
    }

    /**
     * Only closes the waiting dialog; the CityResponse is not read here.
     */
    override fun onGettingCityDetailFromPincode(result: CityResponse?) {
        hideWatingDialog()

    }

    /**
     * A non-null response is passed as a Parcelable under "serviceResponse" to the ambulance type
     * screen. A null response only closes the dialog.
     */
    override fun onGettingServicesAndAddons(result: AmbulanceServiceResponse?) {
        hideWatingDialog()
        if(result!=null){
        val bundle = Bundle()
        bundle.putParcelable("serviceResponse", result)
        activityInstance?.onFragmentChange(IFragmentCallback.FragmentType.AMBULANCE_TYPE, bundle)
    }
    }


    /**
     * Puts the message dialog into mDialog, the same field the waiting dialog and Continue's
     * repeat-tap check use. Both button ids simply dismiss it.
     */
    override fun onError(message: String?) {
        mDialog = AsDialog.showMessageDialog(requireContext(), mContext!!.resources.getString(R.string.app_name1), message, false, object : IDialogCallback {
            override fun onButtonClick(buttonId: Int, result: Any?) {
                mDialog!!.dismiss()
            }

            override fun onDialogCancel() {}
        }, "OK", "Cancel")
        mDialog!!.show()
    }
}
