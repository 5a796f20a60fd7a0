/*
 * Runs the prospect home screen, where a home fragment sits at the base and contact, about and
 * member list/detail fragments stack above it through onFragmentChange. The member list and detail
 * fragments report back through the UserListDetailClick methods. Add and edit open the detail
 * fragment, and save starts CDMActivity with the chosen member as JSON, then pops the top entry.
 * IS_MANAGE_USER decides whether the list shows its save button, and moveToFragment clears it
 * before reopening the list. All fragment swaps go through changeFragment, which commits allowing
 * state loss.
 */
package com.tordeto.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.tordeto.R
import com.tordeto.constants.Constants
import com.tordeto.interfaces.IFragmentCallback
import com.tordeto.interfaces.UserListDetailClick
import com.tordeto.model.userModel.UserList
import com.tordeto.network.NetworkHit
import com.tordeto.network.model.policy_detail.Member
import com.tordeto.ui.MyApplication
import com.tordeto.ui.fragment.commonFragments.UserDetailFragment
import com.tordeto.ui.fragment.commonFragments.UserInfoListFragment
import com.tordeto.ui.fragment.guest.GuestAboutUsFragment
import com.tordeto.ui.fragment.guest.GuestContactFragment
import com.tordeto.ui.fragment.prospect.ProspectHomeFragment
import java.util.UUID

class ProspectActivity : BaseActivity(), IFragmentCallback, UserListDetailClick {
    private var manager: FragmentManager? = null
    /**
     * The fragment most recently passed to changeFragment, whether added or replaced.
     */
    var mFragment: Fragment? = null
    var actionBarDrawerToggle: ActionBarDrawerToggle? = null
    var isApplicationDataAvailable = false
    var IS_MANAGE_USER = false
    /**
     * Forwarded to CDMActivity as the "type" extra on every member save; defaults to "active".
     */
    var cdmType: String = "active"
    override fun onCreate(saveInstance: Bundle?) {
        super.onCreate(saveInstance)
        setContentView(R.layout.activity_guest_home)
        checkAppVersion()
        requestIntegrityToken()
        manager = supportFragmentManager
        MyApplication.getInstance().setConnectivityListener(this)
        // Only on first creation: after recreation the fragment manager restores the home
        // fragment, so adding it again would stack a duplicate.
        if (saveInstance == null) changeFragment(ProspectHomeFragment(), "ProspectHome", true)
        NetworkHit.getInstance(this).getApplicationData(this, null)
        askNotificationPermission()
    }

    private fun changeFragment(mFragment: Fragment, fragment_Token: String?, isAdd: Boolean) {
        try {
            val transaction = manager!!.beginTransaction()
            this.mFragment = mFragment
            if (isAdd) {
                transaction.add(R.id.fl_home, mFragment)
            } else {
                // The contact fragment is swapped in without the slide animations; every other
                // replacement slides in from the right.
                if (mFragment is GuestContactFragment) {

                } else
                    transaction.setCustomAnimations(
                        R.anim.enter_from_right,
                        R.anim.exit_to_left,
                        R.anim.enter_from_left,
                        R.anim.exit_to_right
                    )
                transaction.replace(R.id.fl_home, mFragment, fragment_Token)
                    .addToBackStack(fragment_Token)
            }
            // Unlike popupBackStack, this commits without checking allowFragmentCommit, so a
            // transaction made after state is saved can be lost on restore.
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onFragmentChange(fragmentType: IFragmentCallback.FragmentType?, bundle: Bundle?) {
        var fragment: Fragment? = null
        when (fragmentType) {
            IFragmentCallback.FragmentType.PROSPECT_CONTACT ->
                fragment = GuestContactFragment()
            IFragmentCallback.FragmentType.GUEST_MEMBER_LIST -> fragment = UserInfoListFragment()
            IFragmentCallback.FragmentType.GUEST_MEMBER_DETAIL -> fragment = UserDetailFragment()

            // Both about types open the same fragment; types not listed leave fragment null and
            // nothing is committed.
            IFragmentCallback.FragmentType.PROSPECT_ABOUT,
            IFragmentCallback.FragmentType.GUEST_ABOUT -> fragment = GuestAboutUsFragment()
            else -> {}
        }
        if (fragment != null) {
            if (bundle != null) {
                fragment.arguments = bundle
            }
            // Pushed under the type name, so each screen can be popped back to the one below it.
            changeFragment(fragment, fragmentType.toString(), false)
        }
    }

    fun openContact() {
        onFragmentChange(IFragmentCallback.FragmentType.PROSPECT_CONTACT, null)
    }

    override fun onFragmentResult(from: String?, mBundle: Bundle?) {
        // Results from any source other than "popup" are ignored.
        if ("popup" == from) {
            popupBackStack()
        }
    }

    private fun popupBackStack() {
        // The pop is skipped, not deferred, when allowFragmentCommit() returns false.
        if (allowFragmentCommit()) {
            manager!!.popBackStack()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (actionBarDrawerToggle!!.onOptionsItemSelected(item)) return true
        return super.onOptionsItemSelected(item)
    }

    private fun askNotificationPermission() {
        // This is only necessary for API Level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // When the permission is already granted, nothing is registered or shown.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                // Directly ask for the permission
                val requestPermissionLauncher =
                    registerForActivityResult(
                        ActivityResultContracts.RequestMultiplePermissions(),
                        ActivityResultCallback<Map<String, Boolean>> { isGranted: Map<String, Boolean> -> })
                requestPermissionLauncher.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
            }
        }
    }

    override fun onBackPressed() {
        // While isNoNetworkFragmentVisible() returns true, the back press is consumed and nothing
        // is popped or closed.
        if (isNoNetworkFragmentVisible())
            return
        super.onBackPressed()
    }

    override fun shouldShowToolbarOnUserList(): Boolean = true
    override fun shouldShowSaveButtonOnUserList(): Boolean {
        // The save button is hidden only while IS_MANAGE_USER is true.
        return !IS_MANAGE_USER
    }


    override fun userListAddClick() {
        // An empty bundle opens the detail fragment with no "update" key, unlike the edit path.
        onFragmentChange(IFragmentCallback.FragmentType.GUEST_MEMBER_DETAIL, Bundle())

    }

    override fun userListEditClick(user: UserList) {
        val bundle = Bundle()
        // The chosen user is passed as JSON under "update" for the detail fragment to read.
        bundle.putString("update", Gson().toJson(user))
        onFragmentChange(IFragmentCallback.FragmentType.GUEST_MEMBER_DETAIL, bundle)
    }

    override fun userListSaveClick(
        name: String,
        age: String,
        gender: String,
        dob: String,
        email: String,
        mobile: String,
        memberId: String
    ) {
        val intent = Intent(this, CDMActivity::class.java)
        val member = Member()
        member.membername = name
        member.memberno = memberId
        member.gender = gender
        member.membeR_AGE = age
        member.memberdateofbirth = dob
        member.custemail = email
        member.mobileno = mobile
        intent.putExtra("selected_member", Gson().toJson(member))
        // A new random id is generated on each save, so two saves of the same member carry
        // different transaction ids.
        intent.putExtra(Constants.TRANSACTION_ID, UUID.randomUUID().toString())
        intent.putExtra("type", cdmType)
        intent.putExtra("IS_FROM_BANNER", false)
        startActivity(intent)
        // Pops the top entry, the one the save came from, so going back from CDMActivity does not
        // return to it.
        if (manager != null)
            manager!!.popBackStack()

    }

    override fun moveToFragment() {
        // Clearing the flag before opening the list makes shouldShowSaveButtonOnUserList return
        // true for it.
        IS_MANAGE_USER = false
        onFragmentChange(IFragmentCallback.FragmentType.GUEST_MEMBER_LIST, Bundle())
    }
}
