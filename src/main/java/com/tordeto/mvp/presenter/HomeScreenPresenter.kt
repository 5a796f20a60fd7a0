/*
 * Presenter that sends the home screen's network requests and hands each result to whichever view
 * this instance was built with. Most calls go through RxJava: the request subscribes on the IO
 * scheduler, results are observed on the Android main thread, and the observer either forwards the
 * data (or null) to a view or passes failures to Utility.handleApiError. The flexi, borderless,
 * gatekeeper, surprise and animation calls use coroutines instead, running the request on
 * Dispatchers.IO and passing the response or exception to a separate handler object on
 * Dispatchers.Main. Some subscriptions are collected in mCompositeDisposable so stop() can clear
 * them; others use a throwaway local container or are not stored at all.
 */
package com.tordeto.mvp.presenter

import android.content.Context

import com.tordeto.constants.Const
import com.tordeto.constants.Constants
import com.tordeto.database.UserPref
import com.tordeto.helper.Utility
import com.tordeto.model.BajajOPDResponse
import com.tordeto.model.ClaimResponse
import com.tordeto.model.CrossSellUrlResponse
import com.tordeto.model.DoorBiSmitEligibilityResponse
import com.tordeto.model.ProposerApiResponse
import com.tordeto.model.ReviewResponse
import com.tordeto.model.SeekMedResponse
import com.tordeto.model.bookingHistoryNew.BookingHistoryResponseNew
import com.tordeto.model.prosepectLoginModel.ApplicationDetailModel
import com.tordeto.model.prosepectLoginModel.ApplicationModel
import com.tordeto.mvp.view.AmbulanceServiceView
import com.tordeto.mvp.view.BaseView
import com.tordeto.mvp.view.DiagnosticView
import com.tordeto.mvp.view.HomeFragmentView
import com.tordeto.mvp.view.HomeScreenView
import com.tordeto.network.NetworkHit
import com.tordeto.network.model.AhcDiagnosticData
import com.tordeto.network.model.BookConsultationRequest
import com.tordeto.network.model.BookConsultationResponse
import com.tordeto.network.model.LoginResponse
import com.tordeto.network.model.NetworkResponse
import com.tordeto.network.model.NetworkResponseList
import com.tordeto.network.model.PolicyDetailSwitch
import com.tordeto.network.model.RenewalUrl

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each secondary constructor fills exactly one of the four view fields, so a given instance only
 * reaches one view unless setHomeScreenView is called later. Callbacks that dereference a view
 * with !! require that view to have been supplied.
 */
class HomeScreenPresenter : BasePresenter<BaseView?> {
    /**
     * Used for every NetworkHit and UserPref lookup and passed to Utility for error display; it is
     * internal so the coroutine handler classes can reach it.
     */
    internal val mContext: Context
    /**
     * Holds the subscriptions that stop() clears; methods that build their own local
     * CompositeDisposable are not tracked here.
     */
    private val mCompositeDisposable = CompositeDisposable()
    private var homeScreen: HomeScreenView? = null
    private var ambulanceView: AmbulanceServiceView? = null
    private var diagnosticView: DiagnosticView? = null
    /**
     * Internal so the coroutine response and failure handlers, which receive this presenter, can
     * call back into the fragment view.
     */
    internal var homeScreenView: HomeFragmentView? = null
    constructor(context: Context) {
        mContext = context
    }

    constructor(context: Context, homeScreen: HomeScreenView) : this(context) {
        this.homeScreen = homeScreen
    }

    constructor(ambulanceView: AmbulanceServiceView?, context: Context) : this(context) {
        this.ambulanceView = ambulanceView
    }

    constructor(diagnosticView: DiagnosticView?, context: Context) : this(context) {
        this.diagnosticView = diagnosticView
    }

    constructor(homeScreenView: HomeFragmentView?, context: Context) : this(context) {
        this.homeScreenView = homeScreenView
    }

    /**
     * Lets a presenter created with another constructor, such as the plain Context one, receive a
     * fragment view afterwards.
     */
    fun setHomeScreenView(homeScreenView: HomeFragmentView?) {
        this.homeScreenView = homeScreenView
    }

    /**
     * The fragment view is cast to BaseView? before attachView; when homeScreenView is null, null
     * is what gets attached.
     */
    fun hitInitialApi() {
        attachView(homeScreenView as BaseView?)
    }

    /**
     * Fetches the user's details with proposer data and, on success, stores the returned policy
     * list in UserPref for later reads.
     */
    fun getUserDetailsWithProposer() {

        val observable = NetworkHit.getInstance(mContext).maxBupaService
          ?.getUserDetailsWithProposerNew()

        val disposableObserver = observable?.subscribeOn(Schedulers.io())
          ?.observeOn(AndroidSchedulers.mainThread())
          ?.subscribeWith(object : DisposableObserver<NetworkResponse<ProposerApiResponse>>() {
              override fun onNext(result: NetworkResponse<ProposerApiResponse>) {

                  // Non-success status codes produce no callback at all, so the view is not told
                  // about a failed response here.
                  if (result.statusCode == Constants.SUCCESS) {
                      homeScreen?.updateList(true, null)
                      homeScreen?.userProposerResponse(result.data)
                      // The policy list is only saved when homeScreen is set, so a presenter built
                      // for another view skips the UserPref write. result.data!! assumes a
                      // successful response always carries data.
                      if (homeScreen != null) {
                          val policyDetailSwitch = PolicyDetailSwitch()
                          policyDetailSwitch.policyDetailsArray = result.data!!.policy
                          UserPref.getInstance(mContext).setPolicyList(policyDetailSwitch)
                          UserPref.getInstance(mContext).policyList
                          // updateList is called both before and after the policy list is saved,
                          // so the second call sees the list already written to UserPref.
                          homeScreen?.updateList(true, null)
                      }

                  }
              }

              override fun onError(e: Throwable) {
                  e.printStackTrace()
                  Utility.handleApiError(e, mContext)
              }

              override fun onComplete() {}
          })

        mCompositeDisposable.add(disposableObserver!!)
    }

    /**
     * Sends the chosen policy number to the server; only the policy number is used in the request.
     */
    fun updatePrimaryPolicy(policyNumber: String?, mobile: String?) {
        // The !! on maxBupaService throws synchronously on the caller's thread if the service is
        // unavailable, unlike the ?. chains in other methods.
        val observable = NetworkHit.getInstance(mContext).maxBupaService!!
          .updatePrimaryPolicy(policyNumber)
        val disposableObserver = observable?.subscribeOn(Schedulers.io())
          ?.observeOn(AndroidSchedulers.mainThread())
          ?.subscribeWith(object : DisposableObserver<NetworkResponse<LoginResponse>>() {
              override fun onNext(result: NetworkResponse<LoginResponse>) {

                  // Success both requires a matching status code and a non-null homeScreen before
                  // the login data is passed to updateList.
                  if (result.statusCode == Constants.SUCCESS && homeScreen != null) {
                      homeScreen?.updateList(true, result.data)
                  }
                  // Runs for every response, success or not, and dereferences homeScreen with !!,
                  // so this method requires the HomeScreenView constructor.
                  Utility.isServerSendingError(
                    result.statusCode,
                    mContext,
                    result.message,
                    homeScreen!!
                  )
              }

              override fun onError(e: Throwable) {
                  Utility.log("exception", e.localizedMessage)
                  Utility.handleApiError(e, mContext)
              }

              override fun onComplete() {}
          }) as Disposable
    }

    /**
     * Always returns Unit once the subscription is set up; the nullable Unit? type does not change
     * that. Requires homeScreenView to be set, since every callback uses !!.
     */
    fun getRecentBookings():Unit?{
        val memberId = UserPref.getInstance(mContext).memberId
        val recentBookings =
            NetworkHit.getInstance(mContext).maxBupaService
                ?.getRecentBookings()

        val disposableObserver =
            recentBookings
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : DisposableObserver<BookingHistoryResponseNew?>() {


                    override fun onNext(bookingHistoryResponseNew: BookingHistoryResponseNew) {

                        // Any non-success status, and any error, reports null to the view, so the
                        // view must treat null as no bookings to show.
                        if (Constants.SUCCESS == bookingHistoryResponseNew.statusCode) homeScreenView!!.onRecentbookingHistoryUpdate(bookingHistoryResponseNew.getData())
                        else  homeScreenView!!.onRecentbookingHistoryUpdate(null)
                    }

                    override fun onError(e: Throwable) {
                        homeScreenView!!.onRecentbookingHistoryUpdate(null)
                        Utility.handleApiError(e, mContext)
                    }

                    override fun onComplete() {}
                })
        mCompositeDisposable.add(disposableObserver!!)
        return Unit
    }

    /**
     * Requests a consultation booking URL and forwards the whole response to the fragment view to
     * open.
     */
    fun getBookConsultationUrl(bookConsultationRequest: BookConsultationRequest?) {
        val observable =
          NetworkHit.getInstance(mContext).maxBupaService
            ?.bookConsultation("application/json", bookConsultationRequest)

        // The !! on the observable throws immediately if the service returned null, before any
        // subscription exists.
        val disposableObserver = observable!!.subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeWith(object : DisposableObserver<BookConsultationResponse?>() {

              override fun onNext(bookConsultationResponse: BookConsultationResponse) {
                  // The page is opened before the progress bar is hidden and before the status
                  // code is checked, so the view receives the response even when Utility then
                  // reports a server error.
                  homeScreenView!!.openBookConsultationPage(bookConsultationResponse)
                  homeScreenView!!.hideCenterScreenProgressBar(true)
                  Utility.isServerSendingError(bookConsultationResponse.statusCode,mContext,bookConsultationResponse.message, homeScreenView!!)
              }

              override fun onError(e: Throwable) {
                  homeScreenView!!.hideCenterScreenProgressBar(true)
                  Utility.handleApiError(e, mContext)
              }

              override fun onComplete() {}
          })

        mCompositeDisposable.add(disposableObserver)
    }

    override fun start() {}
    /**
     * clear() disposes every tracked subscription but leaves the container reusable, so the
     * presenter can start new requests afterwards; coroutine jobs and locally tracked
     * subscriptions are not affected.
     */
    override fun stop() {
        mCompositeDisposable.clear()
    }


    /**
     * Requests the claims URL; the request only sends the content type, and the two parameters do
     * not reach the service call.
     */
    fun getClaimUrl(policyAndDate: String, lob: String) {
        val observable =
          NetworkHit.getInstance(mContext).maxBupaService?.getClaimUrl("application/json")

        val disposableObserver = observable?.subscribeOn(Schedulers.io())
          ?.observeOn(AndroidSchedulers.mainThread())
          ?.subscribeWith(object : DisposableObserver<ClaimResponse?>() {

              override fun onNext(claimResponse: ClaimResponse) {
                  homeScreenView!!.hideCenterScreenProgressBar(true)
                  homeScreenView!!.openClaimsPage(claimResponse)
                  Utility.isServerSendingError(claimResponse.statusCode,mContext,claimResponse.message, homeScreenView!!)
              }

              override fun onError(e: Throwable) {
                  homeScreenView!!.hideCenterScreenProgressBar(true)
                  // On failure the view is asked to open the claims page with null, so
                  // openClaimsPage must handle a missing response.
                  homeScreenView!!.openClaimsPage(null)
                  Utility.handleApiError(e, mContext)
              }

              override fun onComplete() {}
          })

        mCompositeDisposable.add(disposableObserver!!)
    }

    /**
     * Requests the OPD page data for the given product id; the policy argument is not sent.
     */
    fun getBajajOPDUrl(policy: String?, productId: Int) {
        val observable = NetworkHit.getInstance(mContext).maxBupaService?.bajajOPDApi(productId)

        val disposableObserver = observable!!.subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeWith(object : DisposableObserver<BajajOPDResponse?>() {
              override fun onNext(bajajOPDResponse: BajajOPDResponse) {
                  // Uses ?. for the first two view calls, but the error check below still
                  // dereferences homeScreenView with !!, so a null view fails there.
                  homeScreenView?.openBajajOPDPage(bajajOPDResponse)
                  homeScreenView?.hideCenterScreenProgressBar(true)
                  Utility.isServerSendingError(bajajOPDResponse.statusCode,mContext,bajajOPDResponse.message, homeScreenView!!)
              }

              override fun onError(e: Throwable) {
                  homeScreenView!!.hideCenterScreenProgressBar(true)
                  Utility.handleApiError(e, mContext)
              }

              override fun onComplete() {}
          })

        mCompositeDisposable.add(disposableObserver)
    }

    /**
     * Submits a review from the fragment screen; the map is copied into a new HashMap<String,
     * Any?> because a map typed with an out projection cannot be passed where a writable Any?
     * value map is expected.
     */
    fun submitUserReview(mMap: HashMap<String, out Any?>) {
        val observable =
          NetworkHit.getInstance(mContext).maxBupaService
            ?.submitUserReview("application/json", HashMap<String, Any?>(mMap))

        val disposableObserver = observable!!.subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeWith(object : DisposableObserver<ReviewResponse?>() {
              override fun onNext(reviewResponse: ReviewResponse) {
                  homeScreenView!!.submitUserReview(reviewResponse)
                  homeScreenView!!.hideCenterScreenProgressBar(true)
                  // This Utility overload takes no view, unlike the status checks in most other
                  // callbacks.
                  Utility.isServerSendingError(reviewResponse.statusCode,mContext,reviewResponse.message)
              }

              override fun onError(e: Throwable) {
                  homeScreenView!!.hideCenterScreenProgressBar(true)
                  Utility.handleApiError(e, mContext)
              }

              override fun onComplete() {}
          })

        mCompositeDisposable.add(disposableObserver)
    }

    /**
     * Same request as submitUserReview, but the result goes to the diagnostic view, which
     * therefore must be non-null; no progress bar is hidden here.
     */
    fun submitUserReviewFromDiagnostic(mMap: HashMap<String, out Any?>) {
        val observable =
          NetworkHit.getInstance(mContext).maxBupaService
            ?.submitUserReview("application/json", HashMap<String, Any?>(mMap))

        val disposableObserver = observable!!.subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeWith(object : DisposableObserver<ReviewResponse?>() {
              override fun onNext(reviewResponse: ReviewResponse) {
                  diagnosticView!!.submitUserReview(reviewResponse)
                  Utility.isServerSendingError(reviewResponse.statusCode,mContext,reviewResponse.message)

              }

              override fun onError(e: Throwable) {
                  Utility.handleApiError(e, mContext)
              }

              override fun onComplete() {}
          })

        mCompositeDisposable.add(disposableObserver)
    }

    /**
     * Requests a SeekMed token and reports it to both the fragment view and the ambulance view,
     * whichever are set.
     */
    fun getSeekMedToken(map: HashMap<String, out Any?>) {
        // The try block only covers building the chain; for example, if maxBupaService is null the
        // observer is null and the !! in add throws, which is caught and printed here rather than
        // reaching the caller.
        try {
            val observable = NetworkHit.getInstance(mContext).maxBupaService
              ?.seekmedToken(HashMap<String, Any?>(map))

            val disposableObserver = observable?.subscribeOn(Schedulers.io())
              ?.observeOn(AndroidSchedulers.mainThread())
              ?.subscribeWith<DisposableObserver<NetworkResponse<SeekMedResponse>>>(object :
                DisposableObserver<NetworkResponse<SeekMedResponse>>() {
                  override fun onNext(result: NetworkResponse<SeekMedResponse>) {

                      // Both views get a callback on every response: the data on success, null
                      // otherwise, so each view sees exactly one result per response.
                      if (result.statusCode == Constants.SUCCESS) {
                          if (homeScreenView != null) homeScreenView!!.SeeKMedResponse(
                            result.message,
                            result.data
                          )
                          if (ambulanceView != null) ambulanceView!!.onSeekMedResponse(result.data)

                      } else {
                          if (homeScreenView != null) homeScreenView!!.SeeKMedResponse(result.message,null)
                          if (ambulanceView != null) ambulanceView!!.onSeekMedResponse(null)
                      }

                      // The server-error check runs separately for each non-null view, so when
                      // both are set Utility is called twice with the same status.
                      if (homeScreenView != null) Utility.isServerSendingError(
                        result.statusCode,
                        mContext,
                        result.message,
                        homeScreenView!!
                      )
                      if (ambulanceView != null) {
                          Utility.isServerSendingError(
                            result.statusCode,
                            mContext,
                            result.message,
                            ambulanceView!!
                          )
                      }
                  }

                  override fun onError(e: Throwable) {
                      e.printStackTrace()
                      // Only the ambulance view is told about a network failure; the fragment view
                      // gets no SeeKMedResponse callback on error.
                      if (ambulanceView != null) ambulanceView!!.onSeekMedResponse(null)
                      Utility.handleApiError(e, mContext)
                  }

                  override fun onComplete() {}
              })

            mCompositeDisposable.add(disposableObserver!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the eligibility request from UserPref values plus the given member number. Example:
     * with a version number of "2" and an empty variant, the map carries product_id, memberID,
     * product_name and version_number but no variant key.
     */
    fun getAhcEligibility(memberno: String) {
        val policyno = UserPref.getInstance(mContext).policyNumber
        val productname = UserPref.getInstance(mContext).productName
        val variantNumber = UserPref.getInstance(mContext).versionNumber
        val variant = UserPref.getInstance(mContext).variant
        val map = HashMap<String, Any>()
        map["product_id"] = UserPref.getInstance(mContext).productId
        map["memberID"] = memberno
        map["product_name"] = productname
        if (variantNumber.length>0) {
            map["version_number"] = variantNumber
        }
        if (variant.length>0) {
            map["variant"] = variant
        }
        val observable = NetworkHit.getInstance(mContext).maxBupaService
          ?.getAhcEligibility(map)

        val disposableObserver = observable?.subscribeOn(Schedulers.io())
          ?.observeOn(AndroidSchedulers.mainThread())
          ?.subscribeWith(object : DisposableObserver<NetworkResponse<AhcDiagnosticData?>>() {


              override fun onNext(networkResponse: NetworkResponse<AhcDiagnosticData?>) {
                  // Progress indicators are dismissed on both views first, whatever the outcome,
                  // so neither stays visible after a response.
                  if (homeScreenView != null) homeScreenView!!.hideCenterScreenProgressBar(true)

                  if (diagnosticView != null) diagnosticView!!.hideProgressBar()
                  // Success is judged by the code field, while the failure branch reports
                  // statusCode; these are separate fields of NetworkResponse.
                  if (networkResponse.code == Constants.SUCCESS) {
                      Const.ahcDia = false
                      // Eligibility is only forwarded when data is present, and diagnosticView!!
                      // makes this path require the diagnostic view; a success with null data
                      // produces no callback.
                      if (networkResponse.data != null) diagnosticView!!.checkEligibility(networkResponse.data)

                  }else{
                      // The error branch also uses diagnosticView!!, so a presenter without a
                      // diagnostic view fails here on a non-success response.
                      Utility.isServerSendingError(networkResponse.statusCode,mContext,networkResponse.message,diagnosticView!!)
                  }
              }

              override fun onError(e: Throwable) {
                  Utility.log("exceptionAhcEligibility", e.localizedMessage)
                  if (homeScreenView != null) homeScreenView!!.hideCenterScreenProgressBar(true)
                  if (diagnosticView != null) diagnosticView!!.hideProgressBar()
                  Utility.handleApiError(e, mContext)
              }

              override fun onComplete() {}
          })

        mCompositeDisposable.add(disposableObserver!!)
    }



    /**
     * Fetches application numbers with a fixed argument of 0 and reports the message, data and
     * status code to the fragment view.
     */
    fun getApplications() {

        // The subscription is added to this local container, not mCompositeDisposable, so stop()
        // does not cancel it.
        val compositeDisposable = CompositeDisposable()
        val observable =  NetworkHit.getInstance(mContext).getMaxBupaService()
          ?.getApplicationNo(0)
        val disposableObserver = observable
          ?.subscribeOn(Schedulers.io())
          ?.observeOn(AndroidSchedulers.mainThread())
          ?.subscribeWith<DisposableObserver<NetworkResponse<ApplicationModel>>>(object :
            DisposableObserver<NetworkResponse<ApplicationModel>>() {

              override fun onNext(result: NetworkResponse<ApplicationModel>) {

                  if (Constants.SUCCESS == result.statusCode) {
                      if (homeScreenView != null) homeScreenView!!.applicationNumberResponse(
                        result.message,
                        result.data,
                          result.statusCode
                      )
                  } else {
                      // On a non-success status the view still gets the server message and status
                      // code, with null data.
                      if (homeScreenView != null) homeScreenView!!.applicationNumberResponse(
                        result.message,
                        null,
                          result.statusCode
                      )
                  }
              }

              override fun onError(e: Throwable) {
                  e.printStackTrace()
                  // A transport error is reported to the view as the message "Time out" with code
                  // 666, the same pair used by getApplicationDetail.
                  if (homeScreenView != null) homeScreenView!!.applicationNumberResponse(
                    "Time out",
                    null,
                      666
                  )
                  Utility.handleApiError(e, mContext)
              }

              override fun onComplete() {}
          })

        compositeDisposable.add(disposableObserver!!)
    }

    /**
     * Reads the product id on the IO dispatcher, fetches the flexi popup details and hands the
     * response, this presenter and the isActive flag to a handler run on the main thread.
     */
    fun getFlexiDetails( isActive: Boolean ) {
        // The scope is created per call and not stored, so stop() does not cancel this coroutine
        // and it can finish after the view is gone.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val prdouctId = UserPref.getInstance(mContext).productId.toString()
                val response = NetworkHit.getInstance(mContext).maxBupaService
                  .getFlexiPopupDetails( prdouctId, isActive )

                withContext(
                    Dispatchers.Main,
                    HomeScreenPresenterGetFlexiDetailsResponseHandler(response, this@HomeScreenPresenter, isActive)
                )
            } catch (e: Exception) {
                // Any exception from the request or from the success handler lands here and is
                // passed with this presenter to the failure handler on the main thread.
                withContext(
                    Dispatchers.Main,
                    HomeScreenPresenterGetFlexiDetailsFailureHandler(e, this@HomeScreenPresenter)
                )
            }
        }
    }


    /**
     * Fetches one application's detail and hands the view the whole NetworkResponse on success,
     * not just its data.
     */
    fun getApplicationDetail(applicationNumber: String?) {
        val compositeDisposable = CompositeDisposable()
        val observable =  NetworkHit.getInstance(mContext).getMaxBupaService()
          ?.getApplicationDetail(applicationNumber)
        val disposableObserver = observable
          ?.subscribeOn(Schedulers.io())
          ?.observeOn(AndroidSchedulers.mainThread())
          ?.subscribeWith<DisposableObserver<NetworkResponse<ApplicationDetailModel>>>(object :
            DisposableObserver<NetworkResponse<ApplicationDetailModel>>() {

              override fun onNext(result: NetworkResponse<ApplicationDetailModel>) {

                  if (Constants.SUCCESS == result.statusCode) {
                      if (homeScreenView != null) homeScreenView!!.applicationDetailResponse(
                        result.message,
                        result,
                          result.statusCode
                      )
                  } else {
                      if (homeScreenView != null) homeScreenView!!.applicationDetailResponse(
                        result.message,
                        null,
                          result.statusCode
                      )
                  }
              }

              override fun onError(e: Throwable) {
                  e.printStackTrace()
                  if (homeScreenView != null) homeScreenView!!.applicationDetailResponse(
                    "Time out",
                    null,
                    666
                  )
                  Utility.handleApiError(e, mContext)
              }

              override fun onComplete() {}
          })

        compositeDisposable.add(disposableObserver!!)
    }


    /**
     * Requests cross-sell URLs for the stored product id and passes the list, or null, to the
     * fragment view.
     */
    fun generateCrossSellUrl() {
        val compositeDisposable = CompositeDisposable()
        val productId = UserPref.getInstance(mContext).productId
        val observable =  NetworkHit.getInstance(mContext).getMaxBupaService()
          ?.generateCrossSellUrl(productId)
        val disposableObserver = observable
          ?.subscribeOn(Schedulers.io())
          ?.observeOn(AndroidSchedulers.mainThread())
          ?.subscribeWith<DisposableObserver<NetworkResponseList<CrossSellUrlResponse>>>(object :
            DisposableObserver<NetworkResponseList<CrossSellUrlResponse>>() {

              override fun onNext(result: NetworkResponseList<CrossSellUrlResponse>) {
                  // Emptiness is checked on data while the view receives dataInList. A response
                  // with data of size 0 or null data yields crossSellResponse(null).
                  if (result.data != null && result.data?.size!! > 0) {
                      homeScreenView!!.crossSellResponse(result.dataInList)
                  } else {
                      homeScreenView?.crossSellResponse(null)
                  }
              }

              override fun onError(e: Throwable) {
                  if (homeScreenView != null) {
                      homeScreenView?.crossSellResponse(null)
                  }
                  Utility.handleApiError(e, mContext)
              }

              override fun onComplete() {}
          })

        compositeDisposable.add(disposableObserver!!)
    }

    /**
     * Checks the DoorBi programme eligibility with the caller's parameters copied into a new map.
     */
    fun checkDoorBiEligibility(  map: HashMap<String, out Any?>) {
        val compositeDisposable = CompositeDisposable()
       val observable =  NetworkHit.getInstance(mContext).getMaxBupaService()
          ?.checkDoorBiSmitEligibilty(HashMap<String, Any?>(map))
        val disposableObserver = observable
          ?.subscribeOn(Schedulers.io())
          ?.observeOn(AndroidSchedulers.mainThread())
          ?.subscribeWith<DisposableObserver<NetworkResponse<DoorBiSmitEligibilityResponse>>>(
            object : DisposableObserver<NetworkResponse<DoorBiSmitEligibilityResponse>>() {
                override fun onNext(result: NetworkResponse<DoorBiSmitEligibilityResponse>) {
                    // The status text is compared ignoring case, so "SUCCESS" or "success" also
                    // pass. On that path programList!! requires the server to send a program list.
                    if (result.data!=null && result.data?.status.equals("Success",true)) {
                        homeScreenView!!.doorBiPrograms( result.data?.programList!!)
                    } else {
                        homeScreenView?.doorBiPrograms(null)
                    }
                }

                override fun onError(e: Throwable) {
                    if (homeScreenView != null) {
                        homeScreenView?.doorBiPrograms(null)
                    }
                    Utility.handleApiError(e, mContext)
                }

                override fun onComplete() {}
            })

        compositeDisposable.add(disposableObserver!!)
    }


    /**
     * Requests the renewal URL; the outcome is decided by whether data is present, not by the
     * status code.
     */
    fun checkPolicyRenewal(map: HashMap<String, out Any?>) {
        val compositeDisposable = CompositeDisposable()
        val observable = NetworkHit.getInstance(mContext).getMaxBupaService()
          ?.checkPolicyRenewal(HashMap<String, Any?>(map))
        val disposableObserver = observable
          ?.subscribeOn(Schedulers.io())
          ?.observeOn(AndroidSchedulers.mainThread())
          ?.subscribeWith<DisposableObserver<NetworkResponse<RenewalUrl>>>(object :
            DisposableObserver<NetworkResponse<RenewalUrl>>() {
            override fun onNext(result: NetworkResponse<RenewalUrl>) {
                if (result.data !=null) {
                    homeScreenView?.setRenewalResponse(result.data)
                } else {
                    homeScreenView?.setRenewalResponse(null)
                    // Only when data is missing does the status check run, and it dereferences
                    // homeScreenView with !!.
                    Utility.isServerSendingError(result.statusCode,mContext,result.message,homeScreenView!!)
                }
            }

            override fun onError(e: Throwable) {
                if (homeScreenView != null) {
                    homeScreenView?.setRenewalResponse(null)
                }
                Utility.handleApiError(e, mContext)
            }

            override fun onComplete() {}
        })
        compositeDisposable.add(disposableObserver!!)
    }


    /**
     * Registers the user for DoorBi and forwards the response only when it carries a redirection
     * link.
     */
    fun createDoorBiRegistration(map: HashMap<String, out Any?>) {
        val compositeDisposable = CompositeDisposable()
        val observable = NetworkHit.getInstance(mContext).getMaxBupaService()
          ?.createDoorBiRegistration(HashMap<String, Any?>(map))
        val disposableObserver = observable
          ?.subscribeOn(Schedulers.io())
          ?.observeOn(AndroidSchedulers.mainThread())
          ?.subscribeWith<DisposableObserver<NetworkResponse<DoorBiSmitEligibilityResponse>>>(object :
            DisposableObserver<NetworkResponse<DoorBiSmitEligibilityResponse>>() {
            override fun onNext(result: NetworkResponse<DoorBiSmitEligibilityResponse>) {
                // All three conditions must hold: a success status, non-null data and a non-null
                // redirection link; otherwise the view gets null and Utility sees the status and
                // message.
                if (result.statusCode == Constants.SUCCESS && result.data !=null
                  && result.data?.redirectionLink != null) {
                    homeScreenView!!.onDoorbiRegistration(result.data)
                } else {
                    homeScreenView?.onDoorbiRegistration(null)
                    Utility.isServerSendingError(result.statusCode,mContext, result.message)
                }
            }

            override fun onError(e: Throwable) {
                if (homeScreenView != null) {
                    homeScreenView?.onDoorbiRegistration(null)
                }
                Utility.handleApiError(e, mContext)
            }

            override fun onComplete() {}
        })

        compositeDisposable.add(disposableObserver!!)
    }

    /**
     * Fetches borderless benefit data for the stored product id on the IO dispatcher and passes
     * the response or exception to its handler on the main thread.
     */
    fun borderLessApi() {
        // Launch a coroutine to fetch the borderless benefit data
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = NetworkHit.getInstance(mContext).maxBupaService
                    .getborderLessBenefitApi(UserPref.getInstance(mContext).productId.toString())

                withContext(
                    Dispatchers.Main,
                    HomeScreenPresenterBorderLessApiResponseHandler(response, this@HomeScreenPresenter)
                )
            } catch (e: Exception) {
                withContext(
                    Dispatchers.Main,
                    HomeScreenPresenterBorderLessApiFailureHandler(this@HomeScreenPresenter, e)
                )
            }
        }
    }

    /**
     * Sends both the product id and the member id from UserPref; the handlers receive this
     * presenter to reach the views.
     */
    fun checkSurpriseAvailabilityApi() {
        // Launch a coroutine to check surprise availability
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = NetworkHit.getInstance(mContext).maxBupaService
                    .checkSurpriseAvailabilityApi(
                        UserPref.getInstance(mContext).productId.toString(),
                        UserPref.getInstance(mContext).memberId
                    )

                withContext(
                    Dispatchers.Main,
                    HomeScreenPresenterCheckSurpriseAvailabilityApiResponseHandler(response, this@HomeScreenPresenter)
                )
            } catch (e: Exception) {
                withContext(
                    Dispatchers.Main,
                    HomeScreenPresenterCheckSurpriseAvailabilityApiFailureHandler(this@HomeScreenPresenter, e)
                )
            }
        }
    }

    /**
     * Same coroutine pattern as checkSurpriseAvailabilityApi, using product id and member id, with
     * its own response and failure handlers.
     */
    fun animationActivationApi() {
        // Launch a coroutine to handle animation activation
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = NetworkHit.getInstance(mContext).maxBupaService
                    .animationActivationApi(
                        UserPref.getInstance(mContext).productId.toString(),
                        UserPref.getInstance(mContext).memberId
                    )

                withContext(
                    Dispatchers.Main,
                    HomeScreenPresenterAnimationActivationApiResponseHandler(response, this@HomeScreenPresenter)
                )
            } catch (e: Exception) {
                withContext(
                    Dispatchers.Main,
                    HomeScreenPresenterAnimationActivationApiFailureHandler(this@HomeScreenPresenter, e)
                )
            }
        }
    }

    /**
     * Fetches gatekeeper benefit data for the stored product id; failures, including exceptions
     * thrown by the response handler, go to the failure handler.
     */
    fun gateKeeperApi() {
        // Launch a coroutine to fetch the gatekeeper benefit data
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = NetworkHit.getInstance(mContext).maxBupaService
                    .gateKeeperBenefitApi(UserPref.getInstance(mContext).productId.toString())

                withContext(
                    Dispatchers.Main,
                    HomeScreenPresenterGateKeeperApiResponseHandler(response, this@HomeScreenPresenter)
                )
            } catch (e: Exception) {
                withContext(
                    Dispatchers.Main,
                    HomeScreenPresenterGateKeeperApiFailureHandler(this@HomeScreenPresenter, e)
                )
            }
        }
    }

    /**
     * Requests a DoorBi redirection link and gives the view the link string or null.
     */
    fun getDoorBiRedirectionLink(map: HashMap<String, out Any?>){
        val compositeDisposable = CompositeDisposable()
        val observable = NetworkHit.getInstance(mContext).getMaxBupaService()
            ?.getDoorBiRedirectionLink(HashMap<String, Any?>(map))
        val disposableObserver = observable
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith<DisposableObserver<NetworkResponse<DoorBiSmitEligibilityResponse>>>(object :
                DisposableObserver<NetworkResponse<DoorBiSmitEligibilityResponse>>() {
                override fun onNext(result: NetworkResponse<DoorBiSmitEligibilityResponse>) {
                    if (result.statusCode == Constants.SUCCESS && result.data !=null
                        && result.data?.redirectionLink != null) {
                        // The three conditions above guarantee the link is non-null here, so the
                        // !! cannot fail once they pass.
                        homeScreenView!!.onGettingDoorBiRedirectionLink(result.data?.redirectionLink!!)
                    } else {
                        homeScreenView?.onGettingDoorBiRedirectionLink(null)
                        // A null server message is replaced with an empty string before reaching
                        // Utility.
                        Utility.isServerSendingError(result.statusCode,mContext, result.message ?: "")
                    }
                }

                override fun onError(e: Throwable) {
                    if (homeScreenView != null) {
                        homeScreenView?.onGettingDoorBiRedirectionLink(null)
                    }
                    Utility.handleApiError(e, mContext)
                }

                override fun onComplete() {}
            })

        compositeDisposable.add(disposableObserver!!)
    }

}
