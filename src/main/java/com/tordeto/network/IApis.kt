/*
 * Declares the Retrofit contract for the app's backend, where each abstract method turns into one
 * HTTP request whose relative path resolves against the base URL of the Retrofit instance that
 * builds the proxy. Three call styles sit side by side. RxJava2 Observables do nothing until
 * subscribed, and each subscription sends a new request. Suspend functions return the parsed body
 * directly and throw on non-2xx replies. One method returns a Call. Many endpoints come in pairs:
 * a member path and a "guest/" path, where the guest variant often adds a userType value.
 * @JvmSuppressWildcards on the interface keeps plain type arguments such as Map<String, Any> in
 * the Java signatures that Retrofit reads through reflection.
 */
package com.tordeto.network

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.tordeto.model.AllMemberPolicyResponse
import com.tordeto.model.AvailableHealthCheckupModel
import com.tordeto.model.BajajOPDResponse
import com.tordeto.model.BorderLessResponse
import com.tordeto.model.ClaimListResponse
import com.tordeto.model.ClaimResponse
import com.tordeto.model.CouponListResponse
import com.tordeto.model.CrossSellUrlResponse
import com.tordeto.model.DoorBiSmitEligibilityResponse
import com.tordeto.model.DownloadDocumentModel
import com.tordeto.model.ExistMemberEndorseDataModel
import com.tordeto.model.FlextDetailResponse
import com.tordeto.model.GuestDashboardModel
import com.tordeto.model.HRAQuestionResponse
import com.tordeto.model.HRASubmitResponse
import com.tordeto.model.InstantBookingResponse
import com.tordeto.model.NRIotpResponse
import com.tordeto.model.NeedAssisstanceResponse
import com.tordeto.model.NivaOneRequestModel
import com.tordeto.model.PaymentPartnerResponse
import com.tordeto.model.PlanData
import com.tordeto.model.PlayIntegrityResponse
import com.tordeto.model.ProfileUpdateResponse
import com.tordeto.model.ProposerApiResponse
import com.tordeto.model.ReportData
import com.tordeto.model.ReviewResponse
import com.tordeto.model.SeekMedResponse
import com.tordeto.model.SmartTestResponse
import com.tordeto.model.SrResponse
import com.tordeto.model.StateData
import com.tordeto.model.SurpriseAvailableResponse
import com.tordeto.model.TestsPackagesResponse
import com.tordeto.model.VisitSlotsResponse
import com.tordeto.model.VisitorLabResponse
import com.tordeto.model.WalletResponse
import com.tordeto.model.addressModel.AddressListResponse
import com.tordeto.model.ambulance.AmbulanceBookingDetailsResponse
import com.tordeto.model.ambulance.AmbulanceCityResponse
import com.tordeto.model.ambulance.AmbulanceHistoryModel
import com.tordeto.model.ambulance.AmbulanceMedicalCondition
import com.tordeto.model.ambulance.AmbulanceServiceResponse
import com.tordeto.model.ambulance.CityResponse
import com.tordeto.model.ambulance.DashboardServiceModel
import com.tordeto.model.ambulance.HospitalListResponse
import com.tordeto.model.bookingHistoryCancel.BookingHistoryCancelResponse
import com.tordeto.model.bookingHistoryFetchStatus.FetchStatusResponse
import com.tordeto.model.bookingHistoryNew.BookingHistoryResponseNew
import com.tordeto.model.bookingHistoryOrderSummary.BookingHistoryOrderSummaryResponse
import com.tordeto.model.bookingHistoryReschedule.RescheduleBookingHistoryResponse
import com.tordeto.model.claimDetail.ClaimDetailResponse
import com.tordeto.model.cmp.CDMAddons
import com.tordeto.model.cmp.CDMBookingDetailResponse
import com.tordeto.model.cmp.CDMBookingResponse
import com.tordeto.model.cmp.CDMProgramResponse
import com.tordeto.model.cmp.CDMTenureResponse
import com.tordeto.model.digitalSBU.SbuOfferingModelResponse
import com.tordeto.model.digitalSBU.ServiceRequestDetailResponse
import com.tordeto.model.digitalSBU.ServiceRequestListResponse
import com.tordeto.model.docConsult.BookingResponseModelDC
import com.tordeto.model.docConsult.DCBHDetailResponse
import com.tordeto.model.docConsult.DCBookingHistoryResponseModel
import com.tordeto.model.docConsult.DocConsultAvailableModel
import com.tordeto.model.docConsult.DoctorResponseModel
import com.tordeto.model.docConsult.FetchStatusResponseDC
import com.tordeto.model.docConsult.FollowUpGettingPriceResponse
import com.tordeto.model.docConsult.PaymentDoctorResponseModel
import com.tordeto.model.docConsult.SpecialistResponseModel
import com.tordeto.model.docConsult.SymptomModel
import com.tordeto.model.docConsult.UploadDocResponseModel
import com.tordeto.model.kotlin.HTFolderModel
import com.tordeto.model.niva1.NivaOneResponseModel
import com.tordeto.model.pharmacy.FetchCancelPharmacyModel
import com.tordeto.model.pharmacy.PharmacyHistoryDetailModel
import com.tordeto.model.pharmacy.PharmacyHistoryModel
import com.tordeto.model.pharmacy.PharmacyRedirectionModel
import com.tordeto.model.physiotherapy.PhysiotherapyClaimResponse
import com.tordeto.model.physiotherapy.PhysiotherapyHistoryDetailModel
import com.tordeto.model.physiotherapy.PhysiotherapyHistoryModel
import com.tordeto.model.physiotherapy.PhysiotherapyListResponse
import com.tordeto.model.physiotherapy.PhysiotherapyMedicalConditionResponse
import com.tordeto.model.physiotherapy.PhysiotherapyUploadResponse
import com.tordeto.model.prosepectLoginModel.ApplicationDetailModel
import com.tordeto.model.prosepectLoginModel.ApplicationModel
import com.tordeto.model.userModel.CreateUserResponse
import com.tordeto.model.userModel.UserListResponse
import com.tordeto.network.dataModel.EndoresmentaData
import com.tordeto.network.model.AhcDiagnosticData
import com.tordeto.network.model.ApplicationData
import com.tordeto.network.model.BaseNetworkResponse
import com.tordeto.network.model.BookConsultationRequest
import com.tordeto.network.model.BookConsultationResponse
import com.tordeto.network.model.CityList
import com.tordeto.network.model.DocumentData
import com.tordeto.network.model.ECardData
import com.tordeto.network.model.HealthLockerCategoryModel
import com.tordeto.network.model.LabCityList
import com.tordeto.network.model.LoginResponse
import com.tordeto.network.model.NetworkResponse
import com.tordeto.network.model.NetworkResponseList
import com.tordeto.network.model.NomineeData
import com.tordeto.network.model.PhysiotherapyResponse
import com.tordeto.network.model.PolicyDetails
import com.tordeto.network.model.RenewalUrl
import com.tordeto.network.model.SimVarification
import com.tordeto.network.model.UpdateUserResponse
import com.tordeto.network.model.Version
import com.tordeto.network.model.cashbag.CashbagData
import com.tordeto.network.model.pharmacy.PharmacyData
import com.tordeto.network.model.policy_detail.PolicyDetail

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Interface to add APIs
 */
@JvmSuppressWildcards
interface IApis {

    /**
     * Login
     * @param body Body
     *
     * @return Observable<NetworkResponse<LoginResponse>>
     */
    @POST("user/appLogin")
    fun login(@Body body: HashMap<String, Any?>): Observable<NetworkResponse<LoginResponse>>
    @FormUrlEncoded
    @POST("manageUser/createUser")
    suspend fun createUser(@Field("name") name: String?, @Field("dob") dob: String?,
                           @Field("gender") gender: String?, @Field("userType") userType: String?,
                           @Field("email") email: String?,
                           @Field("mobile") mobile: String?): NetworkResponse<CreateUserResponse>

    /**
     * Takes no parameters, so the server has to identify the user from whatever the shared client
     * attaches to every request. The result is wrapped in the same NetworkResponse envelope as the
     * other user-management calls.
     */
    @GET("manageUser/getUserList")
    suspend fun getUserList(): NetworkResponse<UserListResponse>


    @POST
    suspend fun editUser(@Url url: String, @Body body: HashMap<String, Any?>): NetworkResponse<CreateUserResponse>
    /**
     * The POST has no body parameter, so Retrofit sends an empty request body. The user to delete
     * can only be named inside the url string the caller builds.
     */
    @POST
    suspend fun deleteUser(@Url url: String): NetworkResponse<CreateUserResponse>
    /**
     * The address fields travel as a converter-serialized map. The reply reuses
     * CreateUserResponse, the same type as the user calls, so one parsing path serves both.
     */
    @POST("manageUser/createAddress")
    suspend fun createAddress(@Body body: HashMap<String, Any?>): NetworkResponse<CreateUserResponse>
    @POST("manageUser/editAddress/{id}")
    suspend fun editAddress(@Path("id") id: String, @Body body: HashMap<String, Any?>): NetworkResponse<CreateUserResponse>
    /**
     * Works like deleteUser: a bodyless POST whose target address is embedded in the caller-built
     * url. This differs from editAddress, which builds its path from a template.
     */
    @POST
    suspend fun deleteAddress(@Url url: String): NetworkResponse<CreateUserResponse>
    /**
     * A parameterless GET that returns the saved addresses inside a NetworkResponse envelope.
     */
    @GET("manageUser/getAddressList")
    suspend fun getAddressList(): NetworkResponse<AddressListResponse>
    @POST("referral/postReferralData")
    suspend fun postReferralData(@Body body: Map<String, String?>?): NetworkResponse<NRIotpResponse>

    /**
     * Returns the same NomineeData shape as getNomineeData. Only the path differs, referral/ here
     * against user/ there, so one adapter can render either list.
     */
    @GET("referral/getRelationshipList")
    fun getReferralRelationshipList(): Observable<NetworkResponse<NomineeData>>

    /**
     * Returns the relationship list under user/, typed as NomineeData, and shares its model with
     * the referral lookup above.
     */
    @GET("user/getRelationshipList")
    fun getNomineeData(): Observable<NetworkResponse<NomineeData>>

    @FormUrlEncoded
    @POST("referral/checkReferralAvailable")
    suspend fun checkRefrralAvailable(@Field("screenFlow") screenFlow:String?): NetworkResponse<NRIotpResponse>
    /**
     * The Kotlin parameter mobile is sent under the key mobileNumber, because the annotation value
     * decides the wire name. The reply is parsed as ClaimResponse, the type getClaimUrl also uses.
     */
    @FormUrlEncoded
    @POST("user/createMobileNumberChangeSr")
    suspend fun createMobileNumberChangeSr(@Field("masterId") masterId: String?, @Field("mobileNumber") mobile: String?): NetworkResponse<ClaimResponse>

    /**
     * Form keys are matched literally, so this endpoint receives "DOB" in upper case, while
     * attachPolicyTemp sends "dob". The reply is a list envelope of PolicyDetails, the same type
     * getPolicyDetailByMobile returns.
     */
    @FormUrlEncoded
    @POST("user/checkNewPolicy")
    fun checkNewPolicy(
        @Field("DOB") dob: String?
    ): Observable<NetworkResponseList<PolicyDetails>>

    /**
     * Kotlin callers that leave out the argument get expiryCheck=true, because the default is
     * filled in at the call site before the proxy runs. Java callers see no default and must pass
     * the value, which is written to the query string as "true" or "false".
     */
    @GET("user/getUserDetailsWithProposerNew")
    fun getUserDetailsWithProposerNew(@Query("expiryCheck") expiryCheck: Boolean = true): Observable<NetworkResponse<ProposerApiResponse>>

    // AUTHENTICATION APIS
    /**
     * Initialize OTP for alternate mobile number
     * @param mobileNumber Mobile Number
     * @return Observable<NetworkResponse<NRIotpResponse>>
      */
    @GET("user/alternateOtp")
    fun initializeNRiOTP(@Query("mobile") mobileNumber: String?): Observable<NetworkResponse<NRIotpResponse>>

    /**
     * This overload sends six text parts and no file. Each RequestBody becomes a part named by its
     * annotation, and a null argument is left out of the multipart body instead of being sent
     * empty.
     */
    @Multipart
    @POST("user/endorsementNFTR")
    fun uploadFileFTrEndorsement(@Part("masterId") masterId: RequestBody?,
                                       @Part("memberId") memberId: RequestBody?,
                                       @Part("policyNumber") policyNumber: RequestBody?,
                                       @Part("emailId") emailId: RequestBody?,
                                       @Part("endorsementType") endorsementType: RequestBody?,
                                       @Part("endorsementField") endorsementField: RequestBody?): Observable<ProfileUpdateResponse?>

    @Multipart
    @POST("user/endorsementNFTR")
    fun uploadFileFTrEndorsement(@Part("masterId") masterId: RequestBody?,
                                 @Part("memberId") memberId: RequestBody?,
                                 @Part("policyNumber") policyNumber: RequestBody?,
                                 @Part("emailId") emailId: RequestBody?,
                                 @Part("documentId") documentId: RequestBody?,
                                 @Part("documentName") documentName: RequestBody?,
                                 @Part("endorsementType") endorsementType: RequestBody?,
                                 @Part("endorsementField") endorsementField: RequestBody?,
                                 @Part("oldValue") oldValue: RequestBody?,
                                 @Part("newValue") newValue: RequestBody?,
                                 @Part file: MultipartBody.Part?): Observable<ProfileUpdateResponse?>

    /**
     * Get Account Statement with platform wise categories
     *
     * @param productId product Id
     *
     * @return Observable<NetworkResponse<CashbagData>>
     */
    @FormUrlEncoded
    @POST("user/getWalletSummary")
    fun getWalletSummary(@Field("productId") productId: String?): Observable<NetworkResponse<CashbagData>>

    /**
     * Check the api and app version
     *
     * @return Observable<NetworkResponse<Version>>
     */
    @GET("operation/checkApiVersion")
    fun checkVersion(@Query("apiVersion") apiVersion: String?,
                     @Query("appVersion") appVersion: String?,
                     @Query("deviceType") deviceType: String?): Observable<NetworkResponse<Version>>

    /**
     * Logout user
     * @return Observable<BaseNetworkResponse>
     */
    @POST("user/logout")
    fun logoutUser(): Observable<BaseNetworkResponse>

    /**
     * get Tests or Packages
     * return list of tests and packages
     * @param map request fields
     * @return
     */
    @FormUrlEncoded
    @POST("booking/getPackagesAndTests")
    fun getTestAndPackages(@FieldMap map: Map<String, Any>): Observable<NetworkResponse<TestsPackagesResponse>>


    /**
     * The request is a typed model that the converter serializes as the body. The reply is parsed
     * into NivaOneResponseModel.DataPayload, a nested type, rather than into the outer model.
     */
    @POST("user/getNiva1Details")
    fun getNiva1Details(@Body data: NivaOneRequestModel): Observable<NetworkResponse<NivaOneResponseModel.DataPayload>>

    /**
     * get Tests or Packages
     * return list of tests and packages
     * @param pincode pincode
     * @param userType User Type
     * @return
     */
    @FormUrlEncoded
    @POST("guest/getPackagesAndTests")
    fun getTestAndPackagesGuest(@Field("partnerId") partnerId: String?,
                                @Field("categoryId") categoryId: String?,
                                @Field("gender") gender: String?, @Field("age") age: String?,
                                @Field("productId") productId: Int?, @Field("type") type: Int?,
                                @Field("eligibilityAmount") eligibileAmount: Int?,
                                @Field("homeVisit") homeVisit: String?,
                                @Field("cityId") cityId: String?,
                                @Field("pincode") pincode: String?,
                                @Field("latitude") latitude: String?,
                                @Field("longitude") longitude: String?,
                                @Field("userType") userType: String?,
                                @Field("isPPMC") isPPMC: String?): Observable<NetworkResponse<TestsPackagesResponse>>

    /**
     * Get City and State by pincode
     * @param city pincode
     * @param type Type
     * @param serviceType Service Type
     * @param latitude Latitude
     * @param longitude Longitude
     * @return
     */
    @FormUrlEncoded
    @POST("booking/getBookingConfigByPincode")
    fun getCityAndStateFromPincode(@Field("pincode") city: String?, @Field("type") type: Int?, @Field("serviceType") serviceType: Int?, @Field("latitude") latitude: String, @Field("longitude") longitude: String): Observable<NetworkResponse<LabCityList>>

    /**
     * Get Pincode service-ability by pincode
     * return Boolean Value of service-ability
     * @param body request body
     * @return
     */
    @POST("user/checkServiceabilityViaPincode")
    fun checkServiceabilityViaPincode(@Body body: HashMap<String, Any?>): Observable<NetworkResponse<LabCityList>>

    /**
     * latitude and longitude are nullable here, so a null coordinate is dropped from the form. In
     * the five-field getCityAndStateFromPincode they are non-null Strings and are always sent.
     */
    @FormUrlEncoded
    @POST("user/getGenericPincodes")
    fun getCityAndStateFromPincodeGeneric(@Field("pincode") pincode: String?, @Field("latitude") latitude: String?, @Field("longitude") longitude: String?): Observable<NetworkResponse<LabCityList>>

    /**
     * The reply is parsed straight into CityList, with no NetworkResponse envelope. Callers read
     * the status and data from that model's own fields.
     */
    @GET("user/getHospLocatorCities")
    fun getHospitalCityList():Observable<CityList>
    /**
     * Get City and State by pincode
     *
     * @param city pincode
     *
     * @return
     */
    @FormUrlEncoded
    @POST("guest/pharmacy/getBookingConfigByPincode")
    fun getCityAndStateFromPincode(@Field("pincode") city: String?): Observable<NetworkResponse<LabCityList>>




    /**
     * get All Labs by pincode
     * return list of labs
     * @param pincode pincode
     * @param partnerTestIds Partner Test Ids
     * @param partnerPackageId Partner Package Id
     * @param type Type
     * @param categoryId Category Id
     * @param packageId Package Id
     * @param state State
     * @param city City
     * @param partnerId Partner Id
     * @param productId Product Id
     * @return
      */
    @GET("booking/getLabs")
    fun getLabs(@Query("partnerId") partnerId: String?,
                @Query("productId") productId: Int?, @Query("type") type: Int?,
                @Query("packageId") packageId: String?, @Query("pincode") pincode: String?,
                @Query("state") state: String?, @Query("city") city: String?,
                @Query("categoryId") categoryId: String?, @Query("partnerPackageId") partnerPackageId: String?,
                @Query("cityId") cityId: String?, @Query("testIds") testIds: String?,
                @Query("partnerTestIds") partnerTestIds: String?, @Query("latitude") latitude: String?,
                @Query("longitude") longitude: String?,@Query("smartTestIds") smartTestIds: String?): Observable<NetworkResponse<VisitorLabResponse>>

    /**
     * get All Labs by pincode for guest
     * return list of labs
     *
     * @param pincode pincode
     * @param partnerTestIds Partner Test Ids
     * @param partnerPackageId Partner Package Id
     * @param type Type
     * @param categoryId Category Id
     * @param packageId Package Id
     * @param state State
     * @param city City
     * @param partnerId Partner Id
     * @param productId Product Id
     *
     * @return
     */
    @GET("guest/getLabs")
    fun getLabsGuest(
        @Query("partnerId") partnerId: String?,
        @Query("productId") productId: Int?, @Query("type") type: Int?,
        @Query("packageId") packageId: String?, @Query("pincode") pincode: String?,
        @Query("state") state: String?, @Query("city") city: String?,
        @Query("categoryId") categoryId: String?, @Query("partnerPackageId") partnerPackageId: String?,
        @Query("cityId") cityId: String?, @Query("testIds") testIds: String?,
        @Query("partnerTestIds") partnerTestIds: String?, @Query("latitude") latitude: String?,
        @Query("longitude") longitude: String?, @Query("userType") userType: String?,@Query("smartTestIds") smartTestIds: String?
    ): Observable<NetworkResponse<VisitorLabResponse>>

    /**
     * An overload of the query-based getLabsGuest. It sends a JSON map by POST to
     * guest/labsWithPricing, whereas the other sends a GET with query parameters to guest/getLabs.
     * Kotlin picks this one when the single argument is a HashMap.
     */
    @POST("guest/labsWithPricing")
    fun getLabsGuest(
        @Body body: HashMap<String, Any?>
    ): Observable<NetworkResponse<VisitorLabResponse>>
    /**
     * The member-side twin of the body-based guest lab lookup. It differs only in the booking/
     * path, and its declared return type is nullable.
     */
    @POST("booking/labsWithPricing")
    fun getLabsNew(@Body body: HashMap<String, Any?>): Observable<NetworkResponse<VisitorLabResponse>>?

    /**
     * get All Slots against lab Ids
     * return list of all Time Slots
     * @param pincode pincode
     * @param partnerTestIds Partner Test Ids
     * @param partnerPackageId Partner Package Id
     * @param type Type
     * @param categoryId Category Id
     * @param packageId Package Id
     * @param partnerId Partner Id
     * @param productId Product Id
     * @return
      */
    @FormUrlEncoded
    @POST("booking/getSlots")
    fun getVisitTestsSlot(@Field("labId") labId: String?,
                          @Field("pincode") pincode: String?, @Field("packageId") packageID: String?,
                          @Field("partnerId") partnerId: String?,
                          @Field("productId") productId: Int?, @Field("categoryId") categoryId: String?,
                          @Field("partnerPackageId") partnerPackageId: String?, @Field("cityId")
                          cityId: String?, @Field("type") type: Int?, @Field("testIds")
                          testIds: String?, @Field("partnerTestIds")
                          partnerTestIds: String?, @Field("bookingId")
                          bookingId: String?): Observable<NetworkResponse<VisitSlotsResponse>>

    /**
     * get All Slots against lab Ids Guest
     * return list of all Time Slots
     * @param pincode pincode
     * @param partnerTestIds Partner Test Ids
     * @param partnerPackageId Partner Package Id
     * @param type Type
     * @param categoryId Category Id
     * @param packageId Package Id
     * @param partnerId Partner Id
     * @param productId Product Id
     * @param userType User Type
     * @return
     */
    @FormUrlEncoded
    @POST("guest/getSlots")
    fun getVisitTestsSlotGuest(@Field("labId") labId: String?,
                          @Field("pincode") pincode: String?, @Field("packageId") packageID: String?,
                          @Field("partnerId") partnerId: String?,
                          @Field("productId") productId: Int?, @Field("categoryId") categoryId: String?,
                          @Field("partnerPackageId") partnerPackageId: String?, @Field("cityId")
                          cityId: String?, @Field("type") type: Int?, @Field("testIds")
                          testIds: String?, @Field("partnerTestIds")
                          partnerTestIds: String?,@Field("userType")
                          userType: String?,@Field("bookingId") bookingId: String?):Observable<NetworkResponse<VisitSlotsResponse>>


    /**
     * Some api for ambulance
     */
    @POST("ambulance/getCityfromPincode")
    fun getAmbulanceCityFromPincode(@Body body: HashMap<String, Any>): Observable<NetworkResponse<CityResponse>>

    /**
     * Hits user/getCityfromPincode rather than the ambulance/ path above, yet parses into the same
     * CityResponse. The map's value type is Any, not Any?, so the compiler keeps null values out
     * of this body.
     */
    @POST("user/getCityfromPincode")
    fun getCityFromPincode(@Body body: HashMap<String, Any>): Observable<NetworkResponse<CityResponse>>

    /**
     * Member hospital lookup. The guest twin below takes the same map shape and returns the same
     * HospitalListResponse.
     */
    @POST("ambulance/getHospitals")
    fun getHospitals(@Body body: HashMap<String, Any>): Observable<NetworkResponse<HospitalListResponse>>
    /**
     * Guest twin of getHospitals. Only the guest/ path prefix differs, so one caller can choose
     * the method by session type.
     */
    @POST("guest/ambulance/getHospitals")
    fun getHospitalsGuest(@Body body: HashMap<String, Any>): Observable<NetworkResponse<HospitalListResponse>>

    /**
     * Returns the medical conditions offered for ambulance booking, inside a NetworkResponse
     * envelope.
     */
    @POST("ambulance/getMedicalConditions")
    fun getMedicalConditions(@Body body: HashMap<String, Any>): Observable<NetworkResponse<AmbulanceMedicalCondition>>

    /**
     * Guest twin of getMedicalConditions, with the same body and reply types.
     */
    @POST("guest/ambulance/getMedicalConditions")
    fun getMedicalConditionsGuest(@Body body: HashMap<String, Any>): Observable<NetworkResponse<AmbulanceMedicalCondition>>

    @POST("user/animationActivation")
    @FormUrlEncoded
    suspend fun animationActivationApi(@Field("productId") productId: String?, @Field("memberId") memberId: String? ): NetworkResponse<SurpriseAvailableResponse>

    /**
     * Takes the same productId and memberId form pair as animationActivationApi and returns the
     * same response type. The two differ only in endpoint.
     */
    @POST("user/checkSurpriseAvailability")
    @FormUrlEncoded
    suspend fun checkSurpriseAvailabilityApi(@Field("productId") productId: String?, @Field("memberId") memberId: String? ): NetworkResponse<SurpriseAvailableResponse>

    /**
     * A suspend call with a JSON body. A non-2xx reply throws HttpException in the calling
     * coroutine.
     */
    @POST("user/getSurpriseCoupons")
    suspend fun getCouponList(@Body body: HashMap<String, Any?>): NetworkResponse<CouponListResponse>

    /**
     * Sends one optional productId field, and a null value yields an empty form. Its reply type,
     * BorderLessResponse, is shared with gateKeeperBenefitApi.
     */
    @POST("user/borderLessBenefit")
    @FormUrlEncoded
    suspend fun getborderLessBenefitApi(@Field("productId") productId: String?): NetworkResponse<BorderLessResponse>

    /**
     * Mirrors getborderLessBenefitApi field for field and parses into the same BorderLessResponse.
     * Only the path differs.
     */
    @POST("user/gateKeeperBenefit")
    @FormUrlEncoded
    suspend fun gateKeeperBenefitApi(@Field("productId") productId: String?): NetworkResponse<BorderLessResponse>

    /**
     * Returns the cities where the ambulance service operates, as AmbulanceCityResponse.
     */
    @POST("ambulance/getServiceableCities")
    fun getServiceabeCities(@Body body: HashMap<String, Any>): Observable<NetworkResponse<AmbulanceCityResponse>>

    /**
     * Member request for ambulance details. It returns AmbulanceServiceResponse, as the guest twin
     * below does.
     */
    @POST("ambulance/getAmbulanceDetails")
    fun getAmbulanceDetails(@Body body: HashMap<String, Any>): Observable<NetworkResponse<AmbulanceServiceResponse>>

    /**
     * Guest twin of getAmbulanceDetails, differing only in the guest/ prefix.
     */
    @POST("guest/ambulance/getAmbulanceDetails")
    fun getAmbulanceDetailsGuest(@Body body: HashMap<String, Any>): Observable<NetworkResponse<AmbulanceServiceResponse>>

    /**
     * Loads one ambulance booking. Its reply type, AmbulanceBookingDetailsResponse, is also what
     * the fetchStatus calls return, so one parser serves both.
     */
    @POST("ambulance/getBookingDetails")
    fun getAmbulanceBookingDetails(@Body body: HashMap<String, Any>): Observable<NetworkResponse<AmbulanceBookingDetailsResponse>>

    /**
     * Guest twin of getAmbulanceBookingDetails.
     */
    @POST("guest/ambulance/getBookingDetails")
    fun getAmbulanceBookingDetailsGuest(@Body body: HashMap<String, Any>): Observable<NetworkResponse<AmbulanceBookingDetailsResponse>>

    /**
     * Status refresh for an ambulance booking. It reuses the booking-details reply type, so
     * callers can rebind the same view model after polling.
     */
    @POST("ambulance/fetchStatus")
    fun fetchAmbulanceBookingStatus(@Body body: HashMap<String, Any>): Observable<NetworkResponse<AmbulanceBookingDetailsResponse>>

    /**
     * Guest twin of fetchAmbulanceBookingStatus.
     */
    @POST("guest/ambulance/fetchStatus")
    fun fetchAmbulanceBookingStatusGuest(@Body body: HashMap<String, Any>): Observable<NetworkResponse<AmbulanceBookingDetailsResponse>>

    /**
     * The two-parameter overload goes to booking/. A null query value is omitted from the URL
     * instead of being sent as an empty string.
     */
    @GET("booking/availableHealthCheckups")
    fun getAvailableHealthCheckups(@Query("productId") productId: String?,
                                   @Query("isFromBanner") isFromBanner: String?):
                                    Observable<NetworkResponse<AvailableHealthCheckupModel>>

    /**
     * The four-parameter overload of getAvailableHealthCheckups goes to the guest/ path and adds
     * userType and isPPMC. Kotlin resolves the overload by argument count, so the argument list
     * decides the endpoint.
     */
    @GET("guest/availableHealthCheckups")
    fun getAvailableHealthCheckups(@Query("productId") productId: String?,
                                   @Query("isFromBanner") isFromBanner: String?,@Query("userType") type: String?,@Query("isPPMC") isPPMC: String?):
            Observable<NetworkResponse<AvailableHealthCheckupModel>>


    /**
     * Sends five optional form fields. Any that are null are omitted, so the server receives only
     * the member details that were available. The reply is a PhysiotherapyResponse envelope.
     */
    @FormUrlEncoded
    @POST("user/getPhysiotherapyEncryptUrl")
    fun getPhysioTherapyUrl(@Field("productId") productId: String?, @Field("memberId") memberId: String?,
                            @Field("emailId") emailId: String?,
                            @Field("name") name: String?,
                            @Field("corporatePolicyNumber") corporatePolicyNumber: String?):
            Observable<NetworkResponse<PhysiotherapyResponse>>

    /**
     * Save referral details
     * @param referralUrl Referral Url
     * @return Observable<NetworkResponse<ApplicationData>>
     */
    @FormUrlEncoded
    @POST("user/saveReferralDetails")
    fun refferalAPI(@Field("referralUrl") referralUrl: String?,
                    @Field("referralClickTime") referralClickTime: String?,
                    @Field("appInstallTime") appInstallTime: String?,
                    @Field("utmSource") utmSource: String? ):Observable<NetworkResponse<ApplicationData>>


    /**
     * The request goes to user/getApplicationData1, since the path string and not the method name
     * decides the endpoint. The reply type ApplicationData is shared with refferalAPI.
     */
    @GET("user/getApplicationData1")
    fun getApplicationData(): Observable<NetworkResponse<ApplicationData>>

    /**
     * get all policies
     * @return Observable<NetworkResponse<ECardData>>
     */
    @POST("user/getAllPolicies")
    fun getAllPolicies(): Observable<NetworkResponse<ECardData>>

    /**
     * guest initiateLead
     * @return Observable<NetworkResponse<String>>
     */
    @POST("guest/initiateLead")
    fun inititateLead():Observable<NetworkResponse<String>>

    /**
     * guest configuration data
     * @return Observable<NetworkResponse<GuestDashboardModel>>
     */
    @GET("guest/configurationData")
    fun getGuestConfiguration():Observable<NetworkResponse<GuestDashboardModel>>

    /**
     * Returns a Call rather than an Observable. Nothing is sent until execute or enqueue runs, and
     * a Call runs once, so a retry needs clone(). The same endpoint is exposed again as
     * initilizeOtp.
     */
    @GET("operation/initializeOtp")
    fun verifyNumber(@Query("mobile") mobileNumber: String?): Call<NetworkResponse<JsonElement>>

    /**
     * otp is placed into the path segment after percent-encoding. A null otp makes Retrofit throw
     * IllegalArgumentException while building the request, whereas a null mobile simply drops the
     * query parameter. The reply stays as a raw JsonElement.
     */
    @GET("user/verifyUser/{otp}")
    fun verifyOTP(@Path("otp") otp: String?, @Query("mobile") mobileNumber: String?): Call<JsonElement>

    /**
     * The new PIN is sent under the key "mPin". A null value leaves the form body empty rather
     * than failing.
     */
    @POST("user/forgotNewMPIN")
    @FormUrlEncoded
    fun forgotMpin(@Field("mPin") newMpin :String?):Observable<BaseNetworkResponse>

    /**
     * A bodyless POST. Retrofit sends an empty body, so the server can only act on the request's
     * headers.
     */
    @POST("user/switchUser")
    fun switchUser():Observable<BaseNetworkResponse>

    /**
     * Both values go in one form body under the keys newMPin and oldMPin. Either one is omitted if
     * null.
     */
    @POST("user/changeNewMPIN")
    @FormUrlEncoded
    fun updateMPin(@Field("newMPin") mPin :String?,
                   @Field("oldMPin") oldMPin :String?):Observable<BaseNetworkResponse>

    /**
     * The reply's data is typed as an org.json JSONObject. This differs from the Gson JsonObject
     * that verifyOTPEmail uses.
     */
    @POST("hra/createHRALead")
    fun createHRALead(
            @Body body: HashMap<String, Any>
    ):Observable<NetworkResponse<JSONObject>>

    /**
     * is_guest is sent as a string query value and omitted when null. The reply is a list envelope
     * of HRAQuestionResponse.
     */
    @GET("hra/getHRAQuestions")
    fun getHRAQuestions(@Query("is_guest") isGuest: String?): Observable<NetworkResponseList<HRAQuestionResponse>>

    /**
     * Posts the answer map collected for the questions from getHRAQuestions and returns
     * HRASubmitResponse.
     */
    @POST("hra/postHRAQuestion")
    fun submitHRAQuestions(@Body body: HashMap<String, Any>): Observable<NetworkResponse<HRASubmitResponse>>

    /**
     * Guest smart-test lookup with the same body and reply types as getSmartTest. Only the guest/
     * prefix differs.
     */
    @POST("guest/getSmartTest")
    fun getGuestSmartTest(
        @Body body: HashMap<String, Any>
    ): Observable<NetworkResponse<SmartTestResponse>>

    /**
     * Member smart-test lookup that returns SmartTestResponse.
     */
    @POST("booking/getSmartTest")
    fun getSmartTest(
        @Body body: HashMap<String, Any>
    ): Observable<NetworkResponse<SmartTestResponse>>

    /**
     * Starts email OTP delivery. The reply data is typed as org.json JSONObject, while the
     * matching verify call below uses the Gson JsonObject.
     */
    @POST("user/sendOTPViaEmail")
    fun sendOtpViaEmail(@Body body: HashMap<String, Any>):Observable<NetworkResponse<JSONObject>>


    /**
     * Checks the emailed OTP. The reply data is a Gson JsonObject, which callers read by key.
     */
    @POST("user/verifyOTPEmail")
    fun verifyOTPEmail(@Body body: HashMap<String, Any>):Observable<NetworkResponse<JsonObject>>

    /**
     * The OTP goes into the path, and a null value throws while the request is being built. The
     * body map is sent as JSON alongside it, and the reply is the SimVarification envelope that
     * verifyOTPNew also returns.
     */
    @POST("user/verifyAppUserAndGetPolicies/{otp}")
    fun verifyAppUsersAndGetPolicies(@Path("otp") otp: String?,@Body body: HashMap<String, Any>):Observable<NetworkResponse<SimVarification>>

    /**
     * isActive is sent as "true" or "false" through toString, or left out when null. As a suspend
     * call it throws HttpException on a non-2xx status.
     */
    @FormUrlEncoded
    @POST("user/getFlexiPopupDetails")
    suspend fun getFlexiPopupDetails(@Field("productId") productId:String?,
                                     @Field("isActive") isActive:Boolean?):NetworkResponse<FlextDetailResponse>

    /**
     * Posts the body map and parses the server's verdict into PlayIntegrityResponse.
     */
    @POST("user/verifyIntegrityToken")
    fun verifyIntegrityToken(@Body body: HashMap<String, Any>):Observable<NetworkResponse<PlayIntegrityResponse>>


    /**
     * Sends three optional form fields. Note the lower-case "dob" key, in contrast to
     * checkNewPolicy's "DOB".
     */
    @FormUrlEncoded
    @POST("user/insertNewPolicy")
    fun attachPolicyTemp(@Field("dob") dob: String?, @Field("policyNumber") policyNumber: String?,
                         @Field("name") name: String?): Observable<BaseNetworkResponse>

    /**
     * Despite the "get" prefix, this is a POST that sends its map as a JSON body. It returns only
     * the base envelope.
     */
    @POST("user/updateDobAttempts")
    fun getVerifyDob(@Body body: HashMap<String, Any?>): Observable<BaseNetworkResponse>

    /**
     * The reply parses into the same LoginResponse envelope that login produces, so callers can
     * refresh session data from it.
     */
    @FormUrlEncoded
    @POST("user/updatePrimaryPolicy")
    fun updatePrimaryPolicy(@Field("policyNumber") policyNumber: String?): Observable<NetworkResponse<LoginResponse>>

    /**
     * Posts the user-detail map and returns UpdateUserResponse.
     */
    @POST("user/updateUserDetails")
    fun updateUser(@Body body: HashMap<String, Any?>): Observable<NetworkResponse<UpdateUserResponse>>

    /**
     * The reply data is a plain String inside the envelope.
     */
    @POST("user/getPolicyBuyUrl")
    fun getPolicyBuyUrl(@Body body: HashMap<String, Any?>): Observable<NetworkResponse<String>>

    /**
     * No body parameter exists, so Retrofit sends an empty body, and the supplied Content-Type
     * header becomes that empty body's media type. The reply is read as ClaimResponse without the
     * NetworkResponse envelope.
     */
    @POST("user/EncryptPolicyAndDob")
    fun getClaimUrl(@Header("Content-Type") contentType:String):Observable<ClaimResponse>

    /**
     * This overload is a GET with claimId in the query and returns an unwrapped
     * ClaimDetailResponse. The two-argument overload below goes to a different path and returns a
     * list envelope.
     */
    @GET("claim/getClaimDetail")
    fun getClaimDetail(@Query("claimId") claimId: String?): Observable<ClaimDetailResponse>

    /**
     * The form-POST overload targets claim/getClaimDetailNew and sends claimId and claimNumber,
     * dropping either one if it is null. Kotlin selects it by argument count.
     */
    @FormUrlEncoded
    @POST("claim/getClaimDetailNew")
    fun getClaimDetail(@Field("claimId") claimId: String?,
                       @Field("claimNumber") claimNumber: String?): Observable<NetworkResponseList<ClaimListResponse>>

    /**
     * A bodyless POST that returns a list envelope of ClaimListResponse, the same type the
     * two-argument getClaimDetail yields.
     */
    @POST("claim/claimListNew")
    fun getClaimList(): Observable<NetworkResponseList<ClaimListResponse>>

    @POST("docsapp/transfer")
    fun bookConsultation(@Header("Content-Type") contentType: String?,
                         @Body bookConsultationRequest: BookConsultationRequest?): Observable<BookConsultationResponse>

    /**
     * Same endpoint and inputs as submitUserReviewNew. This version emits through an Observable
     * and parses the body as a bare ReviewResponse.
     */
    @POST("user/reviewSave")
    fun submitUserReview(@Header("Content-Type") contentType: String?,
                         @Body body: HashMap<String, Any?>): Observable<ReviewResponse>

    /**
     * The suspend form of submitUserReview. It expects the reply wrapped in NetworkResponse and
     * throws HttpException on non-2xx statuses.
     */
    @POST("user/reviewSave")
    suspend fun submitUserReviewNew(@Header("Content-Type") contentType: String?,
                                    @Body body: HashMap<String, Any?>): NetworkResponse<ReviewResponse>

    /**
     * The reply data is a plain String inside the envelope.
     */
    @POST("guest/updateEventStatus")
    fun updateEventStatus(@Body body: HashMap<String, Any>):Observable<NetworkResponse<String>>

    /**
     * Member test-booking assistance request. Its reply type, NeedAssisstanceResponse, is shared
     * with the CDM and guest variants below.
     */
    @POST("booking/needAssistance")
    fun needAssisstance(@Body body: HashMap<String, Any>): Observable<NetworkResponse<NeedAssisstanceResponse>>

    /**
     * Takes the same body and reply types as needAssisstance, sent to the cdm/ path.
     */
    @POST("cdm/needAssistance")
    fun needAssisstanceForCdm(@Body body: HashMap<String, Any>): Observable<NetworkResponse<NeedAssisstanceResponse>>

    /**
     * Guest twin of needAssisstanceForCdm.
     */
    @POST("guest/cdm/needAssistance")
    fun needAssisstanceForCdmForGuest(@Body body: HashMap<String, Any>): Observable<NetworkResponse<NeedAssisstanceResponse>>

    /**
     * Guest twin of needAssisstance.
     */
    @POST("guest/needAssistance")
    fun guestNeedAssisstance(@Body body: HashMap<String, Any>): Observable<NetworkResponse<NeedAssisstanceResponse>>

    /**
     * The reply is read as a bare RescheduleBookingHistoryResponse, without the NetworkResponse
     * envelope.
     */
    @POST("booking/reschedule")
    fun rescheduleBooking(@Body body: HashMap<String, Any>): Observable<RescheduleBookingHistoryResponse>

    /**
     * Guest twin of rescheduleBooking with the same body and reply types.
     */
    @POST("guest/reschedule")
    fun guestRescheduleBooking(@Body body: HashMap<String, Any>): Observable<RescheduleBookingHistoryResponse>

    /**
     * get getInvoice
     * return getInvoice
     * @param otp booking Id
     * @return
     */
    @GET("booking/getInvoice")
    fun getInvoice(@Query("bookingId") otp: String?): Observable<NetworkResponse<ReportData>>?



    /**
     * get getInvoice
     * return getInvoice
     *
     * @param otp booking Id
     * @param type User Type
     *
     * @return
     */
    @GET("guest/getInvoice")
    fun getInvoiceGuest(@Query("bookingId") otp: String?, @Query("userType") type:String?): Observable<NetworkResponse<ReportData>>?

    @POST("guest/paymentPartnerDetail")
    fun guestPaymentPartnerDetail(@Body body: HashMap<String, Any?>): Observable<NetworkResponse<PaymentPartnerResponse>>

    /**
     * The reply is parsed directly into org.json JSONObject, without the envelope.
     */
    @POST("guest/updatePaymentStatus")
    fun guestUpdatePaymentStatus(@Body body: HashMap<String, Any>): Observable<JSONObject>

    /**
     * Member twin of guestPaymentPartnerDetail. It takes a map whose values may be null and
     * returns PaymentPartnerResponse.
     */
    @POST("booking/paymentPartnerDetail")
    fun paymentPartnerDetail(@Body body: HashMap<String, Any?>): Observable<NetworkResponse<PaymentPartnerResponse>>

    /**
     * bookingId is a non-null String, so it always appears in the query string.
     */
    @GET("booking/getReport")
    fun getReport(@Query("bookingId") bookingId: String): Observable<NetworkResponse<ReportData>>

    /**
     * Both query values are non-null and always sent. userType tells the guest flow which kind of
     * user to resolve.
     */
    @GET("guest/getReport")
    fun getReportGuest(@Query("bookingId") bookingId: String, @Query("userType") userType: String): Observable<NetworkResponse<ReportData>>

    /**
     * Get All State List
     * @return
     */
    @GET("booking/getAllState")
    fun stateList(): Observable<NetworkResponse<StateData>>


    /**
     * This and the next four update endpoints return a raw org.json JSONObject. Only the path
     * prefix differs between booking, cdm and doctorConsultation, for member and guest.
     */
    @POST("booking/updatePaymentStatus")
    fun updatePaymentStatus(@Body body: HashMap<String, Any?>): Observable<JSONObject>


    /**
     * CDM variant of updatePaymentStatus with the same map and reply types.
     */
    @POST("cdm/updatePaymentStatus")
    fun updatePaymentStatusCdm(@Body body: HashMap<String, Any?>): Observable<JSONObject>


    /**
     * Guest variant of updatePaymentStatusCdm.
     */
    @POST("guest/cdm/updatePaymentStatus")
    fun updatePaymentStatusCdmForGuest(@Body body: HashMap<String, Any?>): Observable<JSONObject>

    /**
     * Guest variant for doctor-consultation payments.
     */
    @POST("guest/doctorConsultation/updatePaymentStatus")
    fun updatePaymentStatusDCForGuest(@Body body: HashMap<String, Any?>): Observable<JSONObject>

    /**
     * Member variant for doctor-consultation payments.
     */
    @POST("doctorConsultation/updatePaymentStatus")
    fun updatePaymentStatusDC(@Body body: HashMap<String, Any?>): Observable<JSONObject>

    /**
     * Parameterless GET that returns BookingHistoryResponseNew, the same type as
     * getBookingHistory. One list adapter can show both.
     */
    @GET("booking/getRecentBookings")
    fun getRecentBookings(): Observable<BookingHistoryResponseNew>

    /**
     * userType is non-null, so the guest state list is always requested with it. The reply type
     * StateData matches stateList.
     */
    @GET("guest/getAllState")
    fun stateListGuest(@Query("userType") userType: String): Observable<NetworkResponse<StateData>>

    /**
     * The parameter is named flowType but is sent under the form key "type". A null value gives an
     * empty form.
     */
    @FormUrlEncoded
    @POST("prospect/getApplications")
    fun getApplicationNo(@Field("type")flowType:Int?): Observable<NetworkResponse<ApplicationModel>>

    /**
     * The parameter named flowType is sent under "applicationNumber". The annotation, not the
     * Kotlin name, decides the wire key.
     */
    @FormUrlEncoded
    @POST("prospect/getApplicationDetails")
    fun getApplicationDetail(@Field("applicationNumber")flowType:String?): Observable<NetworkResponse<ApplicationDetailModel>>

    /**
     * endorse mobile number of an existing member
     * @param data request body
     * @return
     */
    @POST("user/endorseMemberMobile")
    fun getEndorseMobileExistingMember(@Body data: ExistMemberEndorseDataModel): Observable<JsonElement>

    /**
     * token validation
     * @return
     */
    @GET("user/getUserFromToken")
    fun getTokenValidation(): Observable<JsonElement>

    /**
     * Detach policy
     * @return Observable<NetworkResponse<JSONObject>>
     */
    @POST("user/detachPolicy")
    fun detachPolicy(@Body body: HashMap<String, Any?>): Observable<NetworkResponse<JSONObject>>

    /**
     * get BookingHistory
     * return list of BookingHistories
     * @param flId Filter Id
     * @return
     */
    @FormUrlEncoded
    @POST("booking/getBookings")
    fun getBookingHistory(@Field("filterId") flId: String?): Observable<BookingHistoryResponseNew>

    /**
     * get BookingHistory
     * return list of BookingHistories
     * @param flId Filter Id
     * @return
     */
    @FormUrlEncoded
    @POST("guest/getBookings")
    fun getBookingHistoryGuest(@Field("filterId") flId: String?,@Field("userType") userType: String?): Observable<BookingHistoryResponseNew>

    /**
     * get BookingHistory Order Summary
     * return list of BookingHistories Order Summary
     * @param flOrderId order Id
     * @param flCategoryId categoryId
     * @param flProductId productId
     * @param flPartnerId partnerId
     * @return
     */
    @FormUrlEncoded
    @POST("booking/getBookingDetails")
    fun getBookingHistoryOrderSummary(@Field("orderId") flOrderId: String?, @Field("partnerId") flPartnerId: String?,
                                      @Field("productId") flProductId: String?, @Field("categoryId") flCategoryId: String?,@Field("type") type: String?): Observable<BookingHistoryOrderSummaryResponse>

    /**
     * get BookingHistory Order Summary for guest
     * return list of BookingHistories Order Summary for guest
     * @param flOrderId order Id
     * @param flCategoryId categoryId
     * @param flProductId productId
     * @param flPartnerId partnerId
     * @return
     */
    @FormUrlEncoded
    @POST("guest/getBookingDetails")
    fun getBookingHistoryOrderSummaryGuest(@Field("orderId") flOrderId: String?, @Field("partnerId") flPartnerId: String?,
                                      @Field("productId") flProductId: String?, @Field("categoryId") flCategoryId: String?,@Field("type") type: String?,
                                           @Field("userType") userType: String?
    ): Observable<BookingHistoryOrderSummaryResponse>

    /**
     * fetch STatus
     * return Fetch status
     * @param flOrderId order Id
     * @return
     */
    @FormUrlEncoded
    @POST("booking/fetchStatus")
    fun fetchStatus(@Field("orderId") flOrderId: String?, @Field("partnerId") flPartnerId: String?,
                    @Field("productId") flProductId: String?,
                    @Field("categoryId") flCategoryId: String?): Observable<FetchStatusResponse>

    /**
     * fetch STatus
     * return Fetch status
     *
     * @param flOrderId order Id
     *
     * @return
     */
    @FormUrlEncoded
    @POST("guest/fetchStatus")
    fun guestFetchStatus(@Field("orderId") flOrderId: String?, @Field("partnerId") flPartnerId: String?,
                    @Field("productId") flProductId: String?,
                    @Field("categoryId") flCategoryId: String?,@Field("userType") userType: String?): Observable<FetchStatusResponse>

    /**
     * Returns SrResponse, the same type as createSR and testBooking. The declared Observable type
     * is nullable.
     */
    @POST("booking/initiateHcLead")
    fun initiateLeadHealthCheckup(@Body body: HashMap<String, Any?>): Observable<SrResponse>?

    @POST("guest/initiateHcLead")
    fun initiateLeadHealthCheckupGuest(@Body body: HashMap<String, Any?>): Observable<SrResponse>?

    /**
     * cancel Booking
     * return cancel json response
     * @param body request body
     * @return
     */
    @POST("booking/cancellation")
    fun cancelBooking(@Body body: HashMap<String, Any?>): Observable<BookingHistoryCancelResponse>


    /**
     * cancel Booking
     * return cancel json response
     *
     * @param body request body
     *
     * @return
     */
    @POST("guest/cancellation")
    fun guestCancelBooking(@Body body: HashMap<String, Any?>): Observable<BookingHistoryCancelResponse>

    /**
     * create Service Request
     * @param data request body
     */
    @POST("user/createSr")
    fun createSR(@Body data: RequestBody?): Observable<SrResponse>?

    /**
     * test booking
     * @param body request body
     */
    @POST("booking/testBooking")
    fun testBooking(@Body body: HashMap<String, Any?>): Observable<SrResponse>

    /**
     * guest test booking
     * @param body request body
     */
    @POST("guest/testBooking")
    fun testGuestBooking(@Body body: HashMap<String, Any?>): Observable<SrResponse>

    /**
     * update Contact Profile
     * @param params request body
     * @return Observable<ProfileUpdateResponse>
     */
    @POST("user/endorsement")
    fun updateContactProfile(@Body params: EndoresmentaData?): Observable<ProfileUpdateResponse>

    /**
     * update Personal Detail
     * @param params request body
     * @return Observable<ProfileUpdateResponse>
     */
    @FormUrlEncoded
    @POST("user/editUserProfile")
    fun updatePolicyDetail(@FieldMap params: Map<String, Any?>): Observable<ProfileUpdateResponse?>

    @FormUrlEncoded
    @POST("user/editUserProfileB2O")
    fun updatePolicyDetailB2O(@FieldMap params: Map<String, Any?>): Observable<ProfileUpdateResponse?>

    /**
     * check Policy Number
     * @param params policy number
     * @return Observable<NetworkResponse<PolicyDetail>>
     */
    @FormUrlEncoded
    @POST("user/getPolicyDetailsByPolicyNumber")
    fun getPolicyDetail(@Field("policyNumber") params: String?,@Field("forceUpdate") forceUpdate:Boolean?): Observable<NetworkResponse<PolicyDetail>>
    /**
     * get policies by mobile number
     * @return Observable<NetworkResponseList<PolicyDetails>>
     */
    @POST("user/getPolicyDetailsByMobileNumber")
    fun getPolicyDetailByMobile(): Observable<NetworkResponseList<PolicyDetails>>

    /**
     * The query key is "PolicyNumber" with a capital P. The reply is read as a bare
     * AllMemberPolicyResponse.
     */
    @GET("user/getPolicyDetailsForAllMembers")
    fun getPolicyDetailsForAllMembers(@Query("PolicyNumber") params: String?): Observable<AllMemberPolicyResponse>

    /**
     * get health locker folders
     * @return
     */
    @GET("healthLocker/healthLockerFolders")
    fun getHealthLockerCategory(): Observable<NetworkResponse<HealthLockerCategoryModel>>

    /*guest*/
    @GET("guest/healthLocker/healthLockerFolders")
    fun getHealthLockerCategoryGuest(): Observable<NetworkResponse<HealthLockerCategoryModel>>

    /*guest*/
    @FormUrlEncoded
    @POST("guest/healthLocker/gethealthDocs")
    fun getHLDocumentsGuest(@Field("userType") userType: String,
                       @Field("healthDocCategoryId") parentId: String?,
                       @Field("pageNumber") pageNumber: Int?,
                       @Field("pageLength") pageLength: String?,
                       @Field("sortById") sortById: Int?
    ): Observable<NetworkResponse<HTFolderModel>>

    /**
     * The guest upload adds a userType part. file and thumbnail are raw MultipartBody.Part values,
     * and a null one is left out of the request rather than sent empty.
     */
    @Multipart
    @POST("guest/healthLocker/uploadHealthDoc")
    fun uploadHealthLockerFileWithThumbailGuest(
            @Part("memberId") memberId: RequestBody?,
            @Part("userType") userType: RequestBody?,
            @Part("recordName") recordName: RequestBody?,
            @Part("healthDocCategoryId") healthDocCategoryId: RequestBody?,
            @Part("fileTypeId") fileTypeId: RequestBody?,
            @Part file: MultipartBody.Part?,
            @Part thumbnail: MultipartBody.Part?): Observable<BaseNetworkResponse?>

    /**
     * Member upload, with the same parts as the guest variant minus userType.
     */
    @Multipart
    @POST("healthLocker/uploadHealthDoc")
    fun uploadHealthLockerFileWithThumbail(
            @Part("memberId") memberId: RequestBody?,
            @Part("recordName") recordName: RequestBody?,
            @Part("healthDocCategoryId") healthDocCategoryId: RequestBody?,
            @Part("fileTypeId") fileTypeId: RequestBody?,
            @Part file: MultipartBody.Part?,
            @Part thumbnail: MultipartBody.Part?): Observable<BaseNetworkResponse?>

    /**
     * The body is a Gson JsonObject written as-is by the converter. The reply data is typed as a
     * nullable PharmacyData.
     */
    @POST("healthLocker/deleteHealthdocs")
    fun deleteFile(@Body updatePwdRequest: JsonObject?): Observable<NetworkResponse<PharmacyData?>>

    /**
     * Guest twin of deleteFile with the same body and reply types.
     */
    @POST("guest/healthLocker/deleteHealthdocs")
    fun deleteFileGuest(@Body updatePwdRequest: JsonObject?): Observable<NetworkResponse<PharmacyData?>>

    /**
     * A suspend GET that returns the document list envelope, and throws HttpException on a non-2xx
     * status.
     */
    @GET("user/NFTRDocumentList")
    suspend fun getDocumentList(): NetworkResponse<DocumentData>

    /*get health locker documents for non guest*/
    @FormUrlEncoded
    @POST("healthLocker/gethealthDocs")
    fun getHLDocuments(@Field("healthDocCategoryId") parentId: String?,
                         @Field("pageNumber") pageNumber: Int?,
                        @Field("pageLength") pageLength: String?,
                        @Field("sortById") sortById: Int?
    ): Observable<NetworkResponse<HTFolderModel>>

    /**
     * get Policy Document
     * @return
     */
    @FormUrlEncoded
    @POST("user/getPolicyDocument")
    fun downloadTaxAndPolicy(@Field("documentType") policy: Int, @Field("policyNumber") policyNumber: String?): Observable<DownloadDocumentModel>

    /**
     * This overload sends the request as a JSON map to the same path, while the other sends two
     * form fields. Kotlin picks this one for a single HashMap argument.
     */
    @POST("user/getPolicyDocument")
    fun downloadTaxAndPolicy(@Body policy: HashMap<String, Any?>): Observable<DownloadDocumentModel>

    /**
     * The form key is "COINumber", matched literally. The reply reuses DownloadDocumentModel, the
     * type of the policy document download.
     */
    @FormUrlEncoded
    @POST("user/getBenifitDetails")
    fun getpolicyBenefit(@Field("COINumber") coiNumber: String?,@Field("memberId") memberId: String?): Observable<DownloadDocumentModel>

    /**
     * get BookingHistory Pharmacy
     * return list of BookingHistories pharmacy
     * @return
     */
    @GET("pharmacy/orders")
    fun getBookingHistoryPharmacy(@Query("filterId") filterId: String?): Observable<PharmacyHistoryModel>

    /**
     * get BookingHistory Pharmacy
     * return list of BookingHistories pharmacy
     *
     * @return
     */
    @GET("guest/pharmacy/orders")
    fun getBookingHistoryPharmacyForGuest(@Query("filterId") filterId: String?,@Query("userType") userType: String?): Observable<PharmacyHistoryModel>

    /**
     * get History Pharmacy Detail
     * @return data object
     */
    @GET("pharmacy/getOrderDetails")
    fun getHistoryPharmacyDetail(@Query("orderId") orderId: String?): Observable<PharmacyHistoryDetailModel>

    /**
     * get History Pharmacy Detail
     * @return data object
     *
     */
    @GET("guest/pharmacy/getOrderDetails")
    fun getHistoryPharmacyDetailForGuest(@Query("orderId") orderId: String?,  @Query("userType") userType: String?): Observable<PharmacyHistoryDetailModel>

    /**
     * get Pharmacy Hit
     * @return data object
     */
    @POST("pharmacy/redirectionLink")
    fun hitPharmacyAPi(@Body redirectionLinkRequest: HashMap<String, Any>?): Observable<NetworkResponse<PharmacyRedirectionModel>>

    /**
     * get Pharmacy Hit
     * @return data object
     * for guest
     *
     */
    @POST("guest/pharmacy/redirectionLink")
    fun hitPharmacyApiForGuest(@Body redirectionLinkRequest: HashMap<String, Any>?): Observable<NetworkResponse<PharmacyRedirectionModel>>

    /**
     * get Pharmacy Cancel Status
     * @return data object
     */
    @FormUrlEncoded
    @POST("pharmacy/cancelOrder")
    fun getCancelStatusPharmacy(@Field("partnerId") partnerId: String?,
                                @Field("productId") productId: String?,
                                @Field("categoryId") categoryID: String?,
                                @Field("orderId") orderId: String?): Observable<FetchCancelPharmacyModel>

    /**
     * get Pharmacy Cancel Status for guest
     * @return data object
     */
    @FormUrlEncoded
    @POST("guest/pharmacy/cancelOrder")
    fun getCancelStatusPharmacyForGuest(@Field("partnerId") partnerId: String?,
                                @Field("productId") productId: String?,
                                @Field("categoryId") categoryID: String?,
                                @Field("orderId") orderId: String?,@Field("userType") userType: String?): Observable<FetchCancelPharmacyModel>

    /**
     * get Fetch Status
     * @return object
     */
    @FormUrlEncoded
    @POST("pharmacy/fetchStatus")
    fun getFetchStatusPharmacy(@Field("partnerId") partnerId: String?,
                               @Field("productId") productId: String?,
                               @Field("categoryId") categoryID: String?,
                               @Field("orderId") orderId: String?): Observable<FetchCancelPharmacyModel>

    /**
     * get Fetch Status
     * @return object
     * for guest
     */
    @FormUrlEncoded
    @POST("guest/pharmacy/fetchStatus")
    fun getFetchStatusPharmacyForGuest(@Field("partnerId") partnerId: String?,
                               @Field("productId") productId: String?,
                               @Field("categoryId") categoryID: String?,
                               @Field("orderId") orderId: String?,@Field("userType") userType: String?): Observable<FetchCancelPharmacyModel>

    /**
     * get consultations which are available for member as per pfm products
     * @return
     */
    @GET("doctorConsultation/availableConsultations")
    fun getConsultationAvailable(@Query("productId") partnerProductId: String?,
                                 @Query("isFromBanner") isFromBanner: String?): Observable<NetworkResponse<DocConsultAvailableModel>>

    /**
     * Guest twin of getConsultationAvailable. It adds a userType query value, and any null query
     * value is left out of the URL.
     */
    @GET("guest/doctorConsultation/availableConsultations")
    fun getConsultationAvailableForGuest(@Query("productId") partnerProductId: String?,
                                 @Query("isFromBanner") isFromBanner: String?,@Query("userType") userType: String?): Observable<NetworkResponse<DocConsultAvailableModel>>

    /**
     * get Doctor Specialist
     *
     * @return
     */
    @GET("doctorConsultation/specialists")
    fun getSpecialistApi(
        @Query("productId") productId: String?,
        @Query("dcId") dcId: String?
    ): Observable<NetworkResponse<SpecialistResponseModel>>

    /**
     * get Doctor Specialist
     *
     * @return
     */
    @GET("guest/doctorConsultation/specialists")
    fun getSpecialistsForGuest(@Query("productId") productId: String?,
                               @Query("dcId") dcId: String?,
                               @Query("userType") userType: String?): Observable<NetworkResponse<SpecialistResponseModel>>

    /**
     * get symptom and medical history
     *
     * @return
     */
    @GET("doctorConsultation/symptomsAndMedicalHistories")
    fun getSymptomApi(@QueryMap map: HashMap<String, String>?): Observable<NetworkResponse<SymptomModel>>

    /**
     * get symptom and medical history
     *
     * @return
     */
    @GET("guest/doctorConsultation/symptomsAndMedicalHistories")
    fun getSymptomApiForGuest(@QueryMap map: HashMap<String, String>?): Observable<NetworkResponse<SymptomModel>>


    /**
     * get Doctor
     *
     * @return
     */
    @FormUrlEncoded
    @POST("doctorConsultation/doctors")
    fun getDoctorApi(
        @Field("productId") productId: String?,
        @Field("dcId") dcId: String?,
        @Field("specializationId") specializationId: String?,
        @Field("dccmId") dccmId: String?,
        @Field("partnerId") partnerId: String?,
        @Field("category") category: String?,
        @Field("batch") batch: Int
    ): Observable<NetworkResponse<DoctorResponseModel>>

    /**
     * get Doctor
     *
     * @return
     */
    @FormUrlEncoded
    @POST("guest/doctorConsultation/doctors")
    fun getDoctorApiForGuest(
            @Field("productId") productId: String?,
            @Field("dcId") dcId: String?,
            @Field("specializationId") specializationId: String?,
            @Field("dccmId") dccmId: String?,
            @Field("partnerId") partnerId: String?,
            @Field("category") category: String?,
            @Field("batch") batch: Int,
            @Field("userType") userType: String?
    ): Observable<NetworkResponse<DoctorResponseModel>>

    /**
     * available Doctors For followUp
     *
     * @return
     */
    @POST("doctorConsultation/freeFollowUp")
    fun getFollowUpDCBH(@Body body: HashMap<String, Any>): Observable<BookingResponseModelDC>

    /**
     * available Doctors For followUp
     *
     * @return
     */
    @POST("guest/doctorConsultation/freeFollowUp")
    fun getFollowUpDCBHForGuest(@Body body: HashMap<String, Any>): Observable<BookingResponseModelDC>

    /**
     * Price For Follow Up for DC BH
     *
     * @return
     */
    @FormUrlEncoded
    @POST("doctorConsultation/getPriceForFollowUp")
    fun getPriceForFollowUpDCBH(@FieldMap map: Map<String, String>?): Observable<FollowUpGettingPriceResponse?>?

    /**
     * Price For Follow Up for DC BH
     *
     * @return
     */
    @FormUrlEncoded
    @POST("guest/doctorConsultation/getPriceForFollowUp")
    fun getPriceForFollowUpDCBHForGuest(@FieldMap map: Map<String, String>?): Observable<FollowUpGettingPriceResponse?>?

    /**
     * Book Follow DC BH
     *
     * @return
     */
    @Multipart
    @POST("doctorConsultation/followUpBooking")
    fun FollowUpBooking(@PartMap map: Map<String, RequestBody>?): Observable<BookingResponseModelDC?>

    /**
     * Book Follow DC BH
     *
     * @return
     */
    @Multipart
    @POST("guest/doctorConsultation/followUpBooking")
    fun FollowUpBookingForGuest(@PartMap map: Map<String, RequestBody>?): Observable<BookingResponseModelDC?>


    /**
     * Book doctor consultation with file
     *
     * @return
     */
    @Multipart
    @POST("doctorConsultation/booking")
    fun DocConBooking(@PartMap map: Map<String, RequestBody>?,
                      @Part
                      file: MultipartBody.Part?
    ): Observable<BookingResponseModelDC?>

    /**
     * Book doctor consultation with file for guest
     *
     * @return
     */
    @Multipart
    @POST("guest/doctorConsultation/booking")
    fun DocConBookingForGuest(@PartMap map: Map<String, RequestBody>?,
                      @Part
                      file: MultipartBody.Part?
    ): Observable<BookingResponseModelDC?>

    /**
     * Book doctor consultation
     *
     * @return
     */
    @Multipart
    @POST("doctorConsultation/booking")
    fun DocConBooking(@PartMap map: Map<String, RequestBody>?): Observable<BookingResponseModelDC>

    /**
     * Book doctor consultation for guest
     *
     * @return
     */
    @Multipart
    @POST("guest/doctorConsultation/booking")
    fun DocConBookingForGuest(@PartMap map: Map<String, RequestBody>?): Observable<BookingResponseModelDC>

    /**
     * Generate Payment DC BH
     *
     * @return
     */
    @POST("doctorConsultation/generatePaymentLink")
    fun dcPaymentApi(@Body body: HashMap<String, Any?>): Observable<NetworkResponse<PaymentDoctorResponseModel>>

    /**
     * Generate Payment DC BH
     *
     * @return
     */
    @POST("guest/doctorConsultation/generatePaymentLink")
    fun dcPaymentApiForGuest(@Body body: HashMap<String, Any?>): Observable<NetworkResponse<PaymentDoctorResponseModel>>

    /**
     * Upload Document DC BH
     *
     * @return
     */
    @Multipart
    @POST("doctorConsultation/uploadDocument")
    fun uploadDocDCBH(@PartMap map: Map<String, RequestBody>?,
                      @Part
                      file: MultipartBody.Part?): Observable<UploadDocResponseModel>

    /**
     * Upload Document DC BH for guest
     *
     * @return
     */
    @Multipart
    @POST("guest/doctorConsultation/uploadDocument")
    fun uploadDocDCBHForGuest(@PartMap map: Map<String, RequestBody>?,
                              @Part
                              file: MultipartBody.Part?): Observable<UploadDocResponseModel>

    /**
     * fetch Status DC BH
     *
     * @return
     */
    @FormUrlEncoded
    @POST("doctorConsultation/fetchStatus")
    fun fetchStatusDC(@Field("dcId") dcId: String?,
                      @Field("category") category: String?,
                      @Field("productId") productId: String?,
                      @Field("consultationId") consultationId: String?,
                      @Field("partnerId") partnerId: String?): Observable<FetchStatusResponseDC?>?

    /**
     * fetch Status DC BH
     *
     * @return
     */
    @FormUrlEncoded
    @POST("guest/doctorConsultation/fetchStatus")
    fun fetchStatusDCForGuest(@Field("dcId") dcId: String?,
                              @Field("category") category: String?,
                              @Field("productId") productId: String?,
                              @Field("consultationId") consultationId: String?,
                              @Field("partnerId") partnerId: String?,
                              @Field("userType") userType: String?): Observable<FetchStatusResponseDC?>?

    /**
     * get Dr. Check Booking History
     *
     * @return
     */
    @GET("doctorConsultation/bookings")
    fun getBookingHistoryDC(@Query("productId") produId:Int, @Query("filterId") dcId: Int): Observable<NetworkResponse<DCBookingHistoryResponseModel?>>

    /**
     * get Booking History Detail
     * @return
     *
     */
    @GET("doctorConsultation/booking")
    fun getBookingHistoryDC(@Query("consultationId")  consultationId: String?,
                            @Query("partnerId") partnerId: String?,
                            @Query("dcId") dcId: String?,
                            @Query("category") category: String?,
                            @Query("productId") productId:Int): Observable<DCBHDetailResponse>

    /**
     * get Dr. Check Booking History for guest
     *
     * @return
     */
    @GET("guest/doctorConsultation/bookings")
    fun getBookingHistoryDCForGuest(@Query("productId") produId:Int, @Query("filterId") dcId: Int,@Query("userType") userType: String): Observable<NetworkResponse<DCBookingHistoryResponseModel?>>


    /**
     * get Booking History Detail
     * @return
     *
     */
    @GET("guest/doctorConsultation/booking")
    fun getBookingHistoryDCForGuest(@Query("consultationId")  consultationId: String?,
                            @Query("partnerId") partnerId: String?,
                            @Query("dcId") dcId: String?,
                            @Query("category") category: String?,
                            @Query("productId") productId:Int,@Query("userType") userType: String): Observable<DCBHDetailResponse>

    /**
     * Posts the body map and returns AhcDiagnosticData inside the envelope.
     */
    @POST("user/checkEligibility")
    fun getAhcEligibility(@Body body: HashMap<String, Any>):Observable<NetworkResponse<AhcDiagnosticData>>

   /**
    * categoryId fills the {categoryId} path segment. A null value makes Retrofit throw
    * IllegalArgumentException when building the request.
    */
   @GET("guest/getPlanDetails/{categoryId}")
    fun getPlans(@Path("categoryId") categoryId: String?): Observable<NetworkResponseList<PlanData>>

    /**
     * Parallels verifyOTPEmail with the same body and reply types, sent to a separate path.
     */
    @POST("user/verifyOTPEmailNew")
    fun verifyOTPEmailNew(@Body body: HashMap<String, Any>):Observable<NetworkResponse<JsonObject>>

    /**
     * Like verifyAppUsersAndGetPolicies, the OTP goes into the path and must be non-null. Both
     * return SimVarification.
     */
    @POST("user/verifyAppUser/{otp}")
    fun verifyOTPNew(@Path("otp") otp: String?,@Body body: HashMap<String, Any>):Observable<NetworkResponse<SimVarification>>

    /**
     * Parameterless GET that returns the open service requests as ServiceRequestListResponse.
     */
    @GET("digitalSbu/getOpenSRs")
    fun getOpenSrsApi(): Observable<NetworkResponse<ServiceRequestListResponse>>

    /**
     * The body map takes only String values, so numbers must be converted before the call.
     */
    @POST("digitalSbu/crmSRDetails")
    fun crmSRDetailsApi(@Body body: HashMap<String, String>): Observable<NetworkResponse<ServiceRequestDetailResponse>>

    /**
     * Member CDM program list. The guest twin shares the same body and reply types.
     */
    @POST("cdm/getCdmPrograms")
    fun getCdmPrograms(@Body body: HashMap<String, Any>): Observable<NetworkResponse<CDMProgramResponse>>

    /**
     * Guest twin of getCdmPrograms.
     */
    @POST("guest/cdm/getCdmPrograms")
    fun getCdmProgramsForGuest(@Body body: HashMap<String, Any>): Observable<NetworkResponse<CDMProgramResponse>>

    /**
     * Returns a list envelope of CDMTenureResponse rather than a single object.
     */
    @POST("cdm/getCdmProgramsTenure")
    fun getCdmProgramsTenure(@Body body: HashMap<String, Any>): Observable<NetworkResponseList<CDMTenureResponse>>

    /**
     * Guest twin of getCdmProgramsTenure.
     */
    @POST("guest/cdm/getCdmProgramsTenure")
    fun getCdmProgramsTenureForGuest(@Body body: HashMap<String, Any>): Observable<NetworkResponseList<CDMTenureResponse>>

    /**
     * Returns a list envelope of CDMAddons.
     */
    @POST("cdm/getAddOns")
    fun getCdmAddons(@Body body: HashMap<String, Any>): Observable<NetworkResponseList<CDMAddons>>

    /**
     * Guest twin of getCdmAddons.
     */
    @POST("guest/cdm/getAddOns")
    fun getCdmAddonsForGuest(@Body body: HashMap<String, Any>): Observable<NetworkResponseList<CDMAddons>>

    /**
     * Member CDM booking list as CDMBookingResponse.
     */
    @POST("cdm/getBookings")
    fun getCdmBookings(@Body body: HashMap<String, Any>): Observable<NetworkResponse<CDMBookingResponse>>

    /**
     * Guest twin of getCdmBookings.
     */
    @POST("guest/cdm/getBookings")
    fun getCdmBookingsForGuest(@Body body: HashMap<String, Any>): Observable<NetworkResponse<CDMBookingResponse>>

    /**
     * Returns the detail for one CDM booking.
     */
    @POST("cdm/getBookingDetails")
    fun getCdmBookingDetails(@Body body: HashMap<String, Any>): Observable<NetworkResponse<CDMBookingDetailResponse>>

    /**
     * Guest twin of getCdmBookingDetails.
     */
    @POST("guest/cdm/getBookingDetails")
    fun getCdmBookingDetailsForGuest(@Body body: HashMap<String, Any>): Observable<NetworkResponse<CDMBookingDetailResponse>>

    /**
     * Guest ambulance booking. Its reply type, InstantBookingResponse, is shared with the CDM and
     * physiotherapy bookings.
     */
    @POST("guest/ambulance/booking")
    fun ambulanceBookingGuest(@Body body: HashMap<String, Any>): Observable<NetworkResponse<InstantBookingResponse>>

    /**
     * Member ambulance booking that returns InstantBookingResponse.
     */
    @POST("ambulance/booking")
    fun ambulanceBooking(@Body body: HashMap<String, Any>): Observable<NetworkResponse<InstantBookingResponse>>

    /**
     * CDM booking. It returns InstantBookingResponse, like the ambulance and physiotherapy
     * bookings.
     */
    @POST("cdm/booking")
    fun cdmBooking(@Body body: HashMap<String, Any>): Observable<NetworkResponse<InstantBookingResponse>>

    /**
     * Guest twin of cdmBooking.
     */
    @POST("guest/cdm/booking")
    fun cdmBookingForGuest(@Body body: HashMap<String, Any>): Observable<NetworkResponse<InstantBookingResponse>>

    /**
     * Guest CDM payment link. Its reply type, PaymentDoctorResponseModel, is shared with the
     * doctor-consultation payment calls.
     */
    @POST("guest/cdm/generatePaymentLink")
    fun cdmGeneratePaymentForGuest(@Body body: HashMap<String, Any>): Observable<NetworkResponse<PaymentDoctorResponseModel>>

    /**
     * Member twin of cdmGeneratePaymentForGuest.
     */
    @POST("cdm/generatePaymentLink")
    fun cdmGeneratePayment(@Body body: HashMap<String, Any>): Observable<NetworkResponse<PaymentDoctorResponseModel>>

    /**
     * The declared Observable type is nullable. The guest twin and the medical-reason and slot
     * calls below are declared the same way.
     */
    @POST("physiotherapy/getPhysiotherapyList")
    fun getPhysiotherapyList(@Body body: HashMap<String, Any>): Observable<NetworkResponse<PhysiotherapyListResponse>>?

    @POST("guest/physiotherapy/getPhysiotherapyList")
    fun getPhysiotherapyListGuest(@Body body: HashMap<String, Any>): Observable<NetworkResponse<PhysiotherapyListResponse>>?

    @POST("physiotherapy/getMedicalReasons")
    fun getPhysiotherapyMedicalReasons(@Body body: HashMap<String, Any>): Observable<NetworkResponse<PhysiotherapyMedicalConditionResponse>>?

    @POST("guest/physiotherapy/getMedicalReasons")
    fun getPhysiotherapyMedicalReasonsGuest(@Body body: HashMap<String, Any>): Observable<NetworkResponse<PhysiotherapyMedicalConditionResponse>>?

    @POST("physiotherapy/getSlots")
    fun getPhysiotherapySlots(@Body body: HashMap<String, Any>): Observable<NetworkResponse<VisitSlotsResponse>>?

    @POST("guest/physiotherapy/getSlots")
    fun getPhysiotherapySlotsGuest(@Body body: HashMap<String, Any>): Observable<NetworkResponse<VisitSlotsResponse>>?

    @POST("physiotherapy/bookingList")
    fun getPhysiotherapyBookingList(@Body body: HashMap<String, Any>): Observable<NetworkResponse<PhysiotherapyHistoryModel>>

    /**
     * Guest twin of getPhysiotherapyBookingList.
     */
    @POST("guest/physiotherapy/bookingList")
    fun getPhysiotherapyBookingListGuest(@Body body: HashMap<String, Any>): Observable<NetworkResponse<PhysiotherapyHistoryModel>>

    /**
     * Member physiotherapy booking detail as PhysiotherapyHistoryDetailModel.
     */
    @POST("physiotherapy/getBookingDetails")
    fun getPhysiotherapyBookingDetails(@Body body: HashMap<String, Any>): Observable<NetworkResponse<PhysiotherapyHistoryDetailModel>>

    /**
     * Guest twin of getPhysiotherapyBookingDetails.
     */
    @POST("guest/physiotherapy/getBookingDetails")
    fun getPhysiotherapyBookingDetailsGuest(@Body body: HashMap<String, Any>): Observable<NetworkResponse<PhysiotherapyHistoryDetailModel>>

    /**
     * The physiotherapy location lookup returns the same LabCityList type as the lab pincode
     * calls.
     */
    @POST("physiotherapy/getBookingConfigByPincode")
    fun getPhysiotherapyCityAndStateFromPincode(@Body body: HashMap<String, Any>): Observable<NetworkResponse<LabCityList>>

    /**
     * Member physiotherapy booking that returns InstantBookingResponse.
     */
    @POST("physiotherapy/createBooking")
    fun createPhysiotherapyBooking(@Body body: HashMap<String, Any>): Observable<NetworkResponse<InstantBookingResponse>>

    /**
     * Guest twin of createPhysiotherapyBooking.
     */
    @POST("guest/physiotherapy/createBooking")
    fun createPhysiotherapyBookingGuest(@Body body: HashMap<String, Any>): Observable<NetworkResponse<InstantBookingResponse>>

    /**
     * The map allows null values, and the reply data is typed as a nullable
     * PhysiotherapyClaimResponse.
     */
    @POST("physiotherapy/getMemberClaims")
    fun getMemberClaims(@Body body: HashMap<String, Any?>): Observable<NetworkResponse<PhysiotherapyClaimResponse?>>

    @Multipart
    @POST("physiotherapy/uploadDocs")
    fun uploadPhysiotherapyDoc(
        @PartMap map: Map<String, RequestBody>?,
        @Part file: MultipartBody.Part?
    ): Observable<NetworkResponse<PhysiotherapyUploadResponse>>

    /**
     * Member ambulance history as AmbulanceHistoryModel.
     */
    @POST("ambulance/getBookings")
    fun getAmbulanceBookings(@Body body: HashMap<String, Any?>): Observable<NetworkResponse<AmbulanceHistoryModel>>

    /**
     * Guest twin of getAmbulanceBookings.
     */
    @POST("guest/ambulance/getBookings")
    fun getAmbulanceBookingsGuest(@Body body: HashMap<String, Any?>): Observable<NetworkResponse<AmbulanceHistoryModel>>

    /**
     * The body takes only String values. The envelope itself is declared nullable inside the
     * Observable type.
     */
    @POST("digitalSbu/offering")
    fun getOfferingAvailable(@Body body: HashMap<String, String>): Observable<NetworkResponse<SbuOfferingModelResponse>?>

    /**
     * The reply is kept as a raw JsonElement, and the declared Observable type is nullable.
     */
    @POST("user/storeAppEvent")
    fun hitEventAPI(@Body body: HashMap<String, Any?>): Observable<JsonElement>?

    @POST("seekmed/login")
    fun seekmedToken(@Body map: HashMap<String, Any?>): Observable<NetworkResponse<SeekMedResponse>>

    /**
     * Member ambulance service list. It returns the same DashboardServiceModel as the
     * physiotherapy service calls.
     */
    @POST("ambulance/availableServices")
    fun ambulanceServices(@Body map: HashMap<String, Any?>): Observable<NetworkResponse<DashboardServiceModel>>

    /**
     * Guest twin of ambulanceServices.
     */
    @POST("guest/ambulance/availableServices")
    fun ambulanceServicesGuest(@Body map: HashMap<String, Any?>): Observable<NetworkResponse<DashboardServiceModel>>

    /**
     * Member physiotherapy service list as DashboardServiceModel.
     */
    @POST("physiotherapy/availableServices")
    fun physiotherapyServices(@Body map: HashMap<String, Any?>): Observable<NetworkResponse<DashboardServiceModel>>

    /**
     * Guest twin of physiotherapyServices.
     */
    @POST("guest/physiotherapy/availableServices")
    fun physiotherapyServicesGuest(@Body map: HashMap<String, Any?>): Observable<NetworkResponse<DashboardServiceModel>>

    /**
     * Returns a RenewalUrl inside the envelope.
     */
    @POST("user/checkPolicyRenewal")
    fun checkPolicyRenewal(@Body map: HashMap<String, Any?>): Observable<NetworkResponse<RenewalUrl>>

    /**
     * Parameterless GET whose reply reuses SbuOfferingModelResponse, the type of
     * getOfferingAvailable.
     */
    @GET("digitalSbu/preAuthClaims")
    fun getPreAuthApi(): Observable<NetworkResponse<SbuOfferingModelResponse>>

    /**
     * Also parses into SbuOfferingModelResponse, and its body takes only String values.
     */
    @POST("digitalSbu/raiseRequestForOthers")
    fun getRequestOtherApi(@Body map: HashMap<String, String>): Observable<NetworkResponse<SbuOfferingModelResponse>>

    /**
     * Hits the same operation/initializeOtp endpoint as verifyNumber. It returns an Observable of
     * the raw JsonElement instead of a Call of a wrapped envelope.
     */
    @GET("operation/initializeOtp")
    fun initilizeOtp(@Query("mobile") mobileNumber: String?): Observable<JsonElement>

    /**
     * productId is a non-null Int, so it is always in the query. The reply is a list envelope of
     * CrossSellUrlResponse.
     */
    @GET("crossSell/generateRedirectionURLNew")
    fun generateCrossSellUrl(
            @Query("productId") productId:Int): Observable<NetworkResponseList<CrossSellUrlResponse>>

    /**
     * productId is a non-null Int and always sent. The reply is read as a bare model without the
     * envelope.
     */
    @GET("sso/redirectionUrl")
    fun bajajOPDApi(@Query("productId") productId:Int): Observable<BajajOPDResponse>

    /**
     * Posts the map to user/addToWallet and returns WalletResponse.
     */
    @POST("user/addToWallet")
    fun getAndroidWalletToken(@Body body: HashMap<String, Any?>): Observable<NetworkResponse<WalletResponse>>

    /**
     * This and the next two calls share DoorBiSmitEligibilityResponse as their reply type, so one
     * parser handles the eligibility, registration and redirection steps.
     */
    @POST("doorBiSmit/checkEligibility")
    fun checkDoorBiSmitEligibilty(@Body body: HashMap<String, Any?>): Observable<NetworkResponse<DoorBiSmitEligibilityResponse>>

    /**
     * The path segment is spelled "createRegistraion" and is sent exactly as written.
     */
    @POST("doorBiSmit/createRegistraion")
    fun createDoorBiRegistration(@Body body: HashMap<String, Any?>): Observable<NetworkResponse<DoorBiSmitEligibilityResponse>>

    /**
     * Returns the redirection link in the same envelope type as the two calls before it.
     */
    @POST("doorBiSmit/getRedirectionLink")
    fun getDoorBiRedirectionLink(@Body body: HashMap<String, Any?>): Observable<NetworkResponse<DoorBiSmitEligibilityResponse>>

}
