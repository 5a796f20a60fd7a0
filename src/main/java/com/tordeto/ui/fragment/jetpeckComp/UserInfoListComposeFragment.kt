/*
 * Shows a Compose list of users inside a fragment, loads that list through CommonPresenter and
 * redraws when the result arrives. onCreateView builds the presenter and the ComposeView, then
 * onViewCreated reads display flags from the host activity and starts the first load. The
 * presenter answers through userListResponse, which stores the list and flips isDataLoaded. The
 * screen composable reads that state to decide whether to draw anything. Row clicks store
 * selectedIndex and rebuild the content through updateUI, because selectedIndex is a plain field
 * rather than Compose state.
 */
package com.tordeto.ui.fragment.jetpeckComp

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.tordeto.R
import com.tordeto.constants.Constants
import com.tordeto.interfaces.UserListDetailClick
import com.tordeto.model.userModel.UserList
import com.tordeto.model.userModel.UserListResponse
import com.tordeto.mvp.presenter.CommonPresenter
import com.tordeto.mvp.view.CommonView
import com.tordeto.network.model.NetworkResponse
import com.tordeto.ui.fragment.BaseFragment

class UserInfoListComposeFragment : BaseFragment(), CommonView {

    /**
     * Plain field, not Compose state, so changing it alone does not recompose; updateUI re-sets
     * the content to show a new value.
     */
    private var selectedIndex: Int? = null
    /**
     * Starts true, but onViewCreated overwrites it from the host before the first load finishes.
     */
    private val isSaveButtonVisible = mutableStateOf(true)
    private val isToolbarVisible = mutableStateOf(false)
    /**
     * Plain list field; the UI picks up a new reference only when a recomposition is triggered,
     * which is done by isDataLoaded.
     */
    private var userList = ArrayList<UserList>()
    /**
     * Public and cleared on every list response.
     */
    var selectedUser: UserList? = null
    /**
     * Gates the whole screen: while false, GuestMemberListScreen draws nothing.
     */
    private var isDataLoaded= mutableStateOf(false)
    /**
     * Set only when the host implements UserListDetailClick, otherwise null; every flag read on it
     * then yields false.
     */
    private var userListDetailInstance: UserListDetailClick? = null

    var presenter: CommonPresenter? = null

    /**
     * Each row action below only shows a toast; requireContext throws if the fragment is no longer
     * attached.
     */
    private val onEditUserClick = { index: Int ->
        Toast.makeText(requireContext(), "Edit----> $index", Toast.LENGTH_SHORT).show()
    }
    private val onRemoveUserClick = { index: Int ->
        // handle remove
        Toast.makeText(requireContext(), "remove----> $index", Toast.LENGTH_SHORT).show()
    }
    private val onAddNewUserClickAction = {
        // handle add new user
        Toast.makeText(requireContext(), "add", Toast.LENGTH_SHORT).show()
    }
    private val onContinueAction = {
        // handle continue user
        Toast.makeText(requireContext(), "Continue clicked", Toast.LENGTH_SHORT).show()
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            if (context is UserListDetailClick) {
                userListDetailInstance = context
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Drops the host reference so the fragment does not hold the activity after detaching.
     */
    override fun onDetach() {
        super.onDetach()
        userListDetailInstance = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The == true comparison maps a missing host (null) to false, hiding the button.
        isSaveButtonVisible.value = userListDetailInstance?.shouldShowSaveButtonOnUserList() == true
        isToolbarVisible.value = userListDetailInstance?.shouldShowToolbarOnUserList() == true

        // ⏳ LOAD DATA ONLY IF NOT LOADED
        if (userList.isEmpty()) {
            // userList survives view recreation on the same fragment instance, so a populated list
            // skips the reload; an empty server list triggers a reload every time the view is
            // created.
            showWaitingDialog()
            loadUser()
        }


        // respond to refresh signals
        parentFragmentManager.setFragmentResultListener(
            "guestUserList",
            viewLifecycleOwner
        ) { _, bundle ->
            if (bundle.getBoolean("shouldRefreshList", false)) {
                // A refresh re-reads only the save-button flag from the host, not the toolbar
                // flag, and shows no waiting dialog.
                isSaveButtonVisible.value = userListDetailInstance?.shouldShowSaveButtonOnUserList() == true
                loadUser()
            }
        }

    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Initialize presenter
        val commonPresenter = CommonPresenter(mContext!!)
        // onCreateView runs before onViewCreated, so the presenter exists before loadUser calls
        // it.
        presenter = commonPresenter
        // Registers this fragment as the CommonView whose userListResponse receives the list
        // result.
        commonPresenter.setView(this)

        // Return ComposeView
        return ComposeView(requireContext()).apply {
            // The lambda reads isDataLoaded.value, so a change of that state recomposes it and
            // passes the current userList field.
            setContent {
                MaterialTheme {
                    GuestMemberListScreen(
                        userList = userList,
                        isDataLoaded = isDataLoaded.value,
                        selectedIndex = selectedIndex,
                        onUserClick = { index ->
                            selectedIndex = index
                            updateUI(this)
                            if (selectedIndex != null) {
                                // Selecting any row in this first content forces the Continue
                                // button visible, whatever the host flag said.
                                isSaveButtonVisible.value = true
                            }
                        },
                        onEditClick = onEditUserClick,
                        onRemoveClick = onRemoveUserClick,
                        onAddNewUserClick = onAddNewUserClickAction,
                        onContinueClick = onContinueAction
                    )

                }
            }
        }
    }
    /**
     * Replaces the ComposeView content so the new selectedIndex is passed down; its row-click
     * handler only updates selectedIndex and calls this method again, without touching the
     * Continue button flag.
     */
    private fun updateUI(composeView: ComposeView) {
        composeView.setContent {
            MaterialTheme {
                GuestMemberListScreen(
                    userList = userList,
                    isDataLoaded = isDataLoaded.value,
                    selectedIndex = selectedIndex,
                    onUserClick = { index ->
                        selectedIndex = index
                        updateUI(composeView)
                    }, onEditClick = onEditUserClick, onRemoveClick = onRemoveUserClick,  onAddNewUserClick = onAddNewUserClickAction,
                    onContinueClick = onContinueAction
                )

            }
        }
    }

    /**
     * Draws a divider, the add-user row, a divider, the scrolling user list and, if enabled, the
     * Continue button.
     */
    @Composable
    fun GuestMemberListScreen(
        userList: ArrayList<UserList>,
        isDataLoaded: Boolean,
        selectedIndex: Int?,
        onUserClick: (Int) -> Unit,
        onEditClick: (Int) -> Unit,
        onRemoveClick: (Int) -> Unit,
        onAddNewUserClick: () -> Unit,
        onContinueClick: () -> Unit
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Until a successful response with a non-null list, the screen stays empty.
            if (isDataLoaded) {

                // Divider
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(5.dp)
                        .background(Color(ContextCompat.getColor(requireContext(), R.color.grey13)))
                )

                // Add New User Button
                Text(
                    text = "+ Add New User",
                    color = Color(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.revamp_blue
                        )
                    ),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // The padding comes after clickable, so the padded area is inside the
                            // touch target.
                            onAddNewUserClick()

                        }
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                )

                // Divider below
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(5.dp)
                        .background(Color(ContextCompat.getColor(requireContext(), R.color.grey13)))
                )

                // Guest Members List
                LazyColumn(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(top = 6.dp)
                ) {
                    // With key null, items are identified by position, and selectedIndex refers to
                    // a position in the current list.
                    items(
                        count = userList.size,
                        key = null,
                        contentType = UserInfoListComposeFragmentNullContentTypeProvider(userList),
                        itemContent = UserInfoListComposeFragmentMemberCardItem(
                            userList,
                            onUserClick,
                            selectedIndex,
                            this@UserInfoListComposeFragment,
                            onEditClick,
                            onRemoveClick
                        )
                    )
                }

                // Continue Button
                if (isSaveButtonVisible.value) {
                    // Reads the isSaveButtonVisible field directly rather than a parameter, so its
                    // visibility follows the host flag and the row-click handler.
                    OrangeRoundedButton(
                        text = "Continue",
                        modifier = Modifier.padding(start = 18.dp, top = 6.dp, end = 18.dp, bottom = 10.dp),
                        onClick = { onContinueClick() }
                    )

                }
            }
        }
    }

    /**
     * Hides the waiting dialog and clears selectedUser on every response, success or not. On
     * status 200 with a null user list, the old list stays and isDataLoaded stays false, so the
     * screen remains blank. On any other status with a message, the message is shown in a toast.
     */
    override fun userListResponse(userList: NetworkResponse<UserListResponse>?) {
        hideWatingDialog()
        selectedUser = null
        if (userList != null && userList.statusCode == Constants.SUCCESS) {
            val users = userList.data?.userList
            if (users != null) {
                // The field now refers to the response's list; the isDataLoaded flip on the next
                // line is what makes the content redraw with it.
                this.userList = users
                isDataLoaded.value=true
            }
            return
        } else {
            userList?.message?.let { msg ->
                context?.let { ctx -> Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show() }
            }
            return
        }
    }
    /**
     * Setting isDataLoaded false before the request blanks the screen; the later true from the
     * response is a real state change, so a shown list of 3 is replaced by, say, a returned list
     * of 5.
     */
    private fun loadUser() {
        isDataLoaded.value=false
        presenter?.userList()
    }
}
