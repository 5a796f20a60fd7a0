package com.tordeto.ui.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.tordeto.constants.GarvalorEvents
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentHomeBinding
import com.tordeto.firebase.FAnalytics
import com.tordeto.helper.Utility
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.garvalor.Garvalor
import com.tordeto.model.BorderLessResponse
import com.tordeto.model.FlextDetailResponse
import com.tordeto.model.PayNowObjectResp
import com.tordeto.mvp.view.HomeFragmentView
import com.tordeto.network.model.NetworkResponse
import com.tordeto.ui.activity.CashbagActivity
import com.tordeto.ui.activity.HomeActivity
import com.tordeto.ui.activity.LiveHealthyDetailActivity
import com.tordeto.ui.activity.ProfileActivity
import com.tordeto.ui.activity.ServiceRequestActivity
import com.tordeto.ui.activity.WebViewActivity
import com.squareup.picasso.Picasso
import java.text.SimpleDateFormat

@Suppress("SpellCheckingInspection")
class HomeFragment :  BaseFragment(), HomeFragmentView,
    ViewPager.OnPageChangeListener {

  var binding: FragmentHomeBinding? = null

  private var infographicData: String? = null

  private var payNowObjectFlexi: PayNowObjectResp? = null
  private var activityInstance: HomeActivity? = null

  override fun flexiDetailResponse(result: FlextDetailResponse?, isActive: Boolean) {

    binding?.apply {
      cardFlexi.visible()
    }

    val flexiResponse = result?.flexiResponse
    payNowObjectFlexi = flexiResponse?.payNowButtonObj

    binding?.apply {
      txtPolicyStatus.text = flexiResponse?.titleObj?.title
      txtPolicyDesc.text = flexiResponse?.description
      txtPayNow.text = payNowObjectFlexi?.title
    }

    Picasso.get()
      .load(flexiResponse?.imageUrl)
      .into(binding?.imgShield)

    binding?.apply {
      // Color.parseColor throws IllegalArgumentException on a null or malformed colour string, so
      // a response missing any of these colours fails here after the text and image are already
      // set.
      cardBharat.setBackgroundColor(Color.parseColor(flexiResponse?.layoutBgColor))
      cardPayNow.setCardBackgroundColor(Color.parseColor(flexiResponse?.payNowButtonObj?.bgColor))

      txtPolicyStatus.setTextColor(Color.parseColor(flexiResponse?.titleObj?.textColor))
    }
  }

//
//  Handle Border Less Response
//
  override fun borderLessResponse(response: NetworkResponse<BorderLessResponse>?) {
    response?.apply {

      // Only a 200 status with a non-null body shows the card; any other response leaves it hidden
      // and registers no click handlers.
      if (!(statusCode == 200 && response.data != null)) return

      binding!!.apply {
        cardBorderLess.visible()

        txtContactDetails.text = response.data?.title
        txtEuropAssistance.text = response.data?.description
        txtContactUs.text = response.data?.contactTitle
        txtContactNumber.text = response.data?.displayNumber
        txtEmailKey.text = response.data?.emailIdTitle
        txtEmailID.text = response.data?.emailId

        //Dialer
        val dialerNumber: String? = response.data?.dialerNumber

        txtContactNumber.onClick {
          if (!dialerNumber.isNullOrEmpty()) {
            val intent = Intent().apply {
              action = "android.intent.action.DIAL"
              data = Uri.parse("tel:$dialerNumber")
            }
            mContext?.startActivity(intent)
          }
        }

        // Email ID
        txtEmailID.onClick {
          // Reads emailId at click time and skips the chooser when it is null or empty, so tapping
          // an empty field does nothing.
          if (!response.data?.emailId.isNullOrEmpty()) {
            val intent = Intent.createChooser(
              Intent(
                Intent.ACTION_SENDTO,
                Uri.fromParts("mailto", response.data?.emailId, null)
              ), "Choose an Email"
            )
            startActivity(intent)
          }

        }

      }
    }
  }

  private fun isPolicyExpred(todayDate: String?, expiryDate: String?): Boolean {

    Utility.log("Date_Server ", todayDate)
    Utility.log("Date_policy ", expiryDate)

    // The pattern has no time part, so both dates parse to midnight and only the calendar day is
    // compared.
    val sdf = SimpleDateFormat("yyyy-MM-dd")

    try {
      val dateTodelt = sdf.parse(expiryDate)
      val dateCurrent = sdf.parse(todayDate)

      // Strict "before" comparison: an expiry equal to today's date counts as not expired.
      // Example: expiry 2024-03-09 against today 2024-03-10 gives true; both 2024-03-10 gives
      // false.
      return dateTodelt!!.compareTo(dateCurrent) < 0
    } catch (ex: Exception) {
      Utility.log("home", "isPolicyExpred: ")
    }
    // Reached when either date fails to parse (null or not yyyy-MM-dd), so unreadable dates are
    // reported as not expired.
    return false
  }



  fun onClick() {

    // Reads payNowObjectFlexi at click time, so the URL and title come from the latest flexi
    // response; before one arrives both extras are null.
    binding?.cardPayNow?.onClick {

      val intent = Intent(mContext!!, WebViewActivity::class.java)
      val bundle = Bundle().apply {
        putString("html_url", payNowObjectFlexi?.redirectionUrl)
        putString("title", payNowObjectFlexi?.redirectionPageTitle)
      }
      intent.putExtras(bundle)
      mContext!!.startActivity(intent)
    }

    // Reassure Layout
    binding!!.layoutReassureConnected.llViewActivity.onClick {
      val intent = Intent(mContext!!, LiveHealthyDetailActivity::class.java)

      activityInstance!!.policyDetail?.apply {
        if (this.MEMBERS != null)
          intent.putExtra("member_detail", Gson().toJson(this.MEMBERS))
      }

      activityInstance!!.policyDetail?.apply {
        // isFloater is force-unwrapped, so a policy detail without it throws when this tile is
        // tapped.
        intent.putExtra("is_floater", isFloater!!)
      }
      intent.putExtra("infographic_data", infographicData)

      startActivity(intent)
    }

    // Track Service Request
    binding!!.txtTrackServiceRequest.onClick {
      FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("db_tile_track_sr_click"))
      Garvalor.logEvent(requireContext(), "Dashboard", "db_tile_track_sr_click", GarvalorEvents.CLICK)
      val intent = Intent(mContext!!, ServiceRequestActivity::class.java)
      // Casts mContext to HomeActivity directly instead of using activityInstance; this tile
      // assumes the fragment is hosted by HomeActivity.
      intent.putExtra("policy_detail", Gson().toJson((mContext as HomeActivity).policyDetail))
      startActivity(intent)
    }

    // Reassure Reconnect
    binding!!.layoutReassureConnected.llReconnectReassure.onClick {
      reconnect()
    }

    // Non Reassure Reconnect
    binding!!.layoutNonReassureConnected.llReconnect.onClick {
      reconnect()
    }

    // Reassure Connect
    binding!!.layoutReassure.tvConnectReconnect.onClick {
      connectToGoogleFit()
    }

    // Non Reassure Connect
    binding!!.layoutNonReassure.tvConnectNonReassure.onClick {
      connectToGoogleFit()
    }

    // Share app invite
    binding!!.cardInvite.onClick {
      try {
        FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("db_tile_share_app"))
        Garvalor.logEvent(requireContext(), "Dashboard", "db_tile_share_app", GarvalorEvents.CLICK)
        Utility.shareApp(requireActivity() as Context)
      } catch (e: Exception) {
        Utility.log("onClick: ", e.localizedMessage)
      }
    }

    // Cashbag screen
    binding!!.cvCashbag.onClick {
      try {
        val intent = Intent(mContext, CashbagActivity::class.java)
        intent.putExtra("policy_detail", Gson().toJson(activityInstance!!.policyDetail))
        startActivity(intent)
      } catch (e: Exception) {
        Utility.log("onClick: ", e.localizedMessage)
      }
    }

    // Track claim screen
    binding!!.llTrackclaim.onClick {
      // Tab index 2 is the claim tab and index 1 the policy tab below; reordering the tabs in
      // HomeActivity changes where these tiles lead.
      activityInstance!!.binding!!.tabLayout.getTabAt(2)!!.select()
    }

    // Cashless Screen
    binding!!.llCashless.onClick {
      val intent = Intent(mContext!!, WebViewActivity::class.java)
      val bundle = Bundle()
      bundle.putString("title", "Hospital Network")

      bundle.putString(
        "html_url",
        UserPref.getInstance(mContext!!).hospitalLocator +
            UserPref.getInstance(mContext!!).rulesEncryptedValue
      )

      intent.putExtras(bundle)
      startActivity(intent)
      FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("db_tile_cashlesshospital"))
      Garvalor.logEvent(requireContext(), "Dashboard", "db_tile_cashlesshospital", GarvalorEvents.CLICK)
    }

    binding!!.llHealthcard.onClick {
      val profileIntent = Intent(mContext, ProfileActivity::class.java)
      startActivity(profileIntent)

      // This bundle is built but never passed to the intent or the analytics call, and
      // ProfileActivity is already started above.
      val myBundle = Bundle()
      myBundle.putString(
        "policyNumber",
        UserPref.getInstance(mContext!!).policyNumber
      )
      myBundle.putString(
        "memberId",
        UserPref.getInstance(mContext!!).memberId
      )
      FAnalytics.logEvent(mContext!!, FAnalytics.getEventName("db_tile_healthcard"))
      Garvalor.logEvent(requireContext(), "Dashboard", "db_tile_healthcard", GarvalorEvents.CLICK)

    }

    binding!!.llMypolicy.onClick {
      activityInstance!!.binding!!.tabLayout.getTabAt(1)!!.select()
    }
  }

}
