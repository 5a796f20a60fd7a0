/*
 * Shows a list of users in a RecyclerView and lets the person pick one, add or edit one through
 * the host, or delete one after a confirmation dialog. The list first comes from a Gson-encoded
 * "USER_LIST" argument. If that argument is missing or empty, the list is fetched through
 * CommonPresenter, which answers in userListResponse or deleteUserResponse. A host that implements
 * UserListDetailClick is captured in onAttach, before the view is built. It decides whether the
 * toolbar and the save button show, and it receives the add, edit and save actions. A
 * "guestUserList" fragment result with shouldRefreshList set reloads the list. Analytics event
 * names depend on whether UserPref marks the person as a guest, a guest prospect or neither.
 */
package com.tordeto.ui.fragment.commonFragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tordeto.adapter.GuestUserListAdapter
import com.tordeto.constants.Constants
import com.tordeto.database.UserPref
import com.tordeto.databinding.FragmentGuestMemberListBinding
import com.tordeto.dialog.AsDialog
import com.tordeto.helper.clickEventsFirebase
import com.tordeto.helper.gone
import com.tordeto.helper.loadingEventsFirebase
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import com.tordeto.helper.Utility
import com.tordeto.interfaces.IDialogCallback
import com.tordeto.interfaces.UserListDetailClick
import com.tordeto.model.userModel.CreateUserResponse
import com.tordeto.model.userModel.UserList
import com.tordeto.model.userModel.UserListResponse
import com.tordeto.mvp.presenter.CommonPresenter
import com.tordeto.mvp.view.CommonView
import com.tordeto.network.model.NetworkResponse
import com.tordeto.ui.fragment.BaseFragment
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class UserInfoListFragment : BaseFragment(), CommonView {
    /**
     * The binding is kept for the fragment's whole life, so when the view is rebuilt the same
     * views are reused instead of inflated again.
     */
    var binding: FragmentGuestMemberListBinding? = null
    var presenter: CommonPresenter? = null;
    private var userListDetailInstance: UserListDetailClick? = null;
    /**
     * Stays null until the argument is parsed or a successful list response arrives; the delete
     * handler removes entries from it in place.
     */
    private var userList: ArrayList<UserList>? = null;
    private lateinit var adapter: GuestUserListAdapter
    /**
     * Set by the adapter's selection callback. It is cleared whenever a list response arrives or
     * the last user is deleted, and the save button refuses to proceed while it is null.
     */
    var selectedUser: UserList? = null;
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Because of this check, initViews and onClickViews run only on the first view creation,
        // so the presenter and the click listeners are set up once.
        if (binding == null) {
            binding = FragmentGuestMemberListBinding.inflate(inflater, container, false)
            initViews()
            onClickViews()
        }
        return binding!!.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Hosts that do not implement the interface leave the field null, and every safe call
            // on it then does nothing.
            if (context is UserListDetailClick) {
                userListDetailInstance=context
            }
        } catch (e: Exception) {
        }
    }

    override fun onDetach() {
        super.onDetach()
        userListDetailInstance=null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Visibility is recomputed on every view creation, because the binding may come from an
        // earlier view.
        if (userListDetailInstance != null && userListDetailInstance!!.shouldShowSaveButtonOnUserList()) {
            binding!!.btnSave.visible()
        } else {
            binding!!.btnSave.gone()
        }
        if (userListDetailInstance != null && userListDetailInstance!!.shouldShowToolbarOnUserList()) {
            binding!!.toolbar.visible()
        }else{
            binding!!.toolbar.gone()
        }
        // The listener is bound to viewLifecycleOwner, so it is dropped with the view. Only a
        // result whose shouldRefreshList is true re-checks the save button and reloads the list.
        parentFragmentManager.setFragmentResultListener(
            "guestUserList",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            if (bundle.getBoolean("shouldRefreshList", false)) {
                if (userListDetailInstance != null && userListDetailInstance!!.shouldShowSaveButtonOnUserList()) {
                    binding!!.btnSave.visible()
                } else {
                    binding!!.btnSave.gone()
                }
                loadUser()
            }
        }
    }

    private fun initViews() {
        // The guest check runs before the prospect check, so a person flagged as both is logged as
        // a guest.
        if(UserPref.getInstance(mContext!!).isGuestUser) mContext!!.loadingEventsFirebase("User Details List","guest_user_list_loading")
        else if(UserPref.getInstance(mContext!!).isGuestProspectUser) mContext!!.loadingEventsFirebase("User Details List","prospect_user_list_loading")
        else mContext!!.loadingEventsFirebase("User Details List","user_list_loading")
        // Registering this fragment as the view routes the presenter's list and delete results
        // back to the overrides below.
        presenter = CommonPresenter(mContext!!)
        presenter!!.setView(this)
        // When the host hides this fragment's own toolbar, the title is handed to the host to show
        // instead.
        if (userListDetailInstance != null && !userListDetailInstance!!.shouldShowToolbarOnUserList()) {
            userListDetailInstance!!.userListTitle(
                "User Details")
        }
        // A missing argument gives a null string, which Gson turns into a null list, so the list
        // is then loaded from the network.
        val userListJson = arguments?.getString("USER_LIST")
        val type = object : TypeToken<List<UserList>>() {}.type
        this.userList = Gson().fromJson(userListJson, type)
        if (userList.isNullOrEmpty()) {
            // The waiting dialog shown here is hidden again in userListResponse.
            showWaitingDialog()
            loadUser()
        } else {
            setAdapter()                                                                      /// sets users
        }
    }

    private fun setAdapter() {
        // The adapter is given three callbacks: one for selection, one for edit and one for
        // delete. Edit is logged on every tap but is forwarded to the host only when
        // Utility.isClickedOnce returns false, and delete is gated the same way.
        adapter = userList?.let { GuestUserListAdapter(mContext!!,it, {selectedUserItem ->
            selectedUser = selectedUserItem
        }, {user ->
            if(UserPref.getInstance(mContext!!).isGuestUser) mContext!!.clickEventsFirebase("User Details List","guest_user_list_edit_click")
            else if(UserPref.getInstance(mContext!!).isGuestProspectUser) mContext!!.clickEventsFirebase("User Details List","prospect_user_list_edit_click")
            else mContext!!.clickEventsFirebase("User Details List","user_list_edit_click")
                if(!Utility.isClickedOnce()){
            userListDetailInstance?.userListEditClick(user)}
        },{user ->
            if(!Utility.isClickedOnce()){
            showDeleteDialog(user)
        }}) }!!
        binding?.rvUsers?.adapter = adapter
    }

    /**
     * A new adapter is built on success, so the old selection is dropped first. On failure the
     * server message, if there is one, goes to onError.
     */
    override fun userListResponse(userList: NetworkResponse<UserListResponse>?) {
        hideWatingDialog()
        selectedUser = null;
        if (userList?.statusCode == Constants.SUCCESS) {                                      ///Success
            this.userList = userList.data?.userList
            setAdapter()
        } else userList?.message?.let { onError(it) }
    }

    private fun loadUser() {
        presenter?.userList()
    }

    private fun onClickViews() {

        binding!!.ibBack.onClick {
            requireActivity().onBackPressed()
        }
        binding!!.imgAddUser.onClick {
            if(UserPref.getInstance(mContext!!).isGuestUser) mContext!!.clickEventsFirebase("User Details List","guest_user_list_add_user_click")
            else if(UserPref.getInstance(mContext!!).isGuestProspectUser) mContext!!.clickEventsFirebase("User Details List","prospect_user_list_add_user_click")
            else mContext!!.clickEventsFirebase("User Details List","user_list_add_user_click")
            userListDetailInstance?.userListAddClick()
        }
        binding!!.btnSave.onClick {
            if(selectedUser == null)  Toast.makeText(requireContext(), "Please select a user", Toast.LENGTH_SHORT).show();
            else {
                if(UserPref.getInstance(mContext!!).isGuestUser) mContext!!.clickEventsFirebase("User Details List","guest_user_list_continue_click")
                else if(UserPref.getInstance(mContext!!).isGuestProspectUser) mContext!!.clickEventsFirebase("User Details List","prospect_user_list_continue_click")
                else mContext!!.clickEventsFirebase("User Details List","user_list_continue_click")
                // The host receives the age as a string computed from dob by getAge, so an
                // unparseable dob arrives as "0".
                userListDetailInstance!!.userListSaveClick(selectedUser!!.name,getAge(selectedUser!!.dob).toString(),selectedUser!!.gender,selectedUser!!.dob,selectedUser!!.email,selectedUser!!.mobile,selectedUser!!.memberId);
            }
        }
    }
    private fun showDeleteDialog(user: UserList) {
        // Any button dismisses the dialog, but only the OK button logs the event, shows the
        // waiting dialog and asks the presenter to delete the user by userId.
        mDialog = AsDialog.showMessageDialog(mContext!!, "Delete User",
            "Are you sure you want to delete this user?", true, object : IDialogCallback {
                override fun onButtonClick(buttonId: Int, result: Any?) {
                    mDialog!!.dismiss()
                    if (buttonId == IDialogCallback.BUTTON_OK) {
                        if(UserPref.getInstance(this@UserInfoListFragment.mContext!!).isGuestUser) this@UserInfoListFragment.mContext!!.clickEventsFirebase("User Details List","guest_user_list_delete_click")
                        else if(UserPref.getInstance(this@UserInfoListFragment.mContext!!).isGuestProspectUser) this@UserInfoListFragment.mContext!!.clickEventsFirebase("User Details List","prospect_user_list_delete_click")
                        else this@UserInfoListFragment.mContext!!.clickEventsFirebase("User Details List","user_list_delete_click")
                        showWaitingDialog()
                        presenter?.deleteUser(user.userId)
                    }
                }

                override fun onDialogCancel() {
                }

            })
        mDialog!!.show()
    }

    override fun deleteUserResponse(
        createUserResponse: NetworkResponse<CreateUserResponse>?,
        id: String?) {
        hideWatingDialog()
        if (createUserResponse?.statusCode == Constants.SUCCESS) {
            // Every entry whose userId equals the returned id is removed before the adapter is
            // told to redraw.
            userList?.removeIf { it.userId == id}
            adapter.notifyDataSetChanged()
            // When the last user has been deleted, the save button is hidden, the selection is
            // cleared and the screen closes.
            if(userList.isNullOrEmpty()) {
                binding!!.btnSave.gone();
                selectedUser = null;
                requireActivity().onBackPressed()
            }
        }
    }
    override fun onError(message: String?) {
        // The message is shown only while the fragment is added and has a binding, and a null
        // message is shown as an empty string.
        if (isAdded && binding!=null)
            Utility.showErrorMessage(mContext!!,binding!!.root,message ?: "")
    }


    /**
     * Expects dob as yyyy-MM-dd; text that cannot be parsed is logged and gives an age of 0.
     */
    private fun getAge(dobString: String): Int {
        var date: Date? = null
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        try {
            date = sdf.parse(dobString)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        if (date == null) return 0
        val dob: Calendar = Calendar.getInstance()
        val today: Calendar = Calendar.getInstance()
        dob.time = date
        dob.set(dob[Calendar.YEAR], dob[Calendar.MONTH], dob[Calendar.DAY_OF_MONTH])
        // The age starts as the difference in years and drops by one if this year's birthday has
        // not come yet. For example, for someone born in June whose years differ by 24, in March
        // today's day-of-year is lower, so the result is 23.
        var age: Int = today.get(Calendar.YEAR) - dob[Calendar.YEAR]
        if (today.get(Calendar.DAY_OF_YEAR) < dob[Calendar.DAY_OF_YEAR]) {
            age--
        }
        return age
    }
}
