package com.tordeto.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.tordeto.R
import com.tordeto.mvp.presenter.ProfilePresenter
import com.tordeto.mvp.view.ProfileView
import com.tordeto.network.model.cashbag.CashBackMemberList
import com.tordeto.network.model.cashbag.CashbagData
import com.tordeto.network.model.cashbag.CashbagWalletTransaction
import com.tordeto.ui.activity.CashbagActivity

/**
 * The wallet's transactions: getWalletSummary answers with each member's balance and transactions,
 * listed member by member. A member without a name is shown under the policy member's name, or
 * its member id.
 */
class CasbagTransactionFragment : BaseFragment(), ProfileView {

    private var mProfilePresenter: ProfilePresenter? = null
    private var members by mutableStateOf<List<CashBackMemberList>>(emptyList())
    private var message by mutableStateOf<String?>(null)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mProfilePresenter = ProfilePresenter(mContext!!)
        mProfilePresenter!!.setProfileView(this)
        showWaitingDialog()
        mProfilePresenter!!.getWalletSummary()
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    CashbagTransactionScreen(members, message)
                }
            }
        }
    }

    override fun setCashbagMemberlist(data: CashbagData?, memberId: String?) {
        hideWatingDialog()
        if (!isAdded) return
        val policyMembers = (activity as? CashbagActivity)?.policyDetail?.getMEMBERS()?.member
        data?.memberList?.forEach { walletMember ->
            if (walletMember.memberName.isEmpty()) {
                walletMember.memberName = policyMembers?.firstOrNull { it.memberno == walletMember.memberId }
                    ?.membername ?: walletMember.memberId
            }
        }
        members = data?.memberList ?: emptyList()
        message = memberId
    }

    override fun hideProgressBar() {
        hideWatingDialog()
    }

    override fun onDestroy() {
        mProfilePresenter?.setProfileView(null)
        super.onDestroy()
    }
}

@Composable
fun CashbagTransactionScreen(members: List<CashBackMemberList>, message: String?) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        if (members.isEmpty()) {
            item {
                Text(text = message ?: "", modifier = Modifier.padding(top = 24.dp))
            }
        }
        members.forEach { member ->
            item {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(text = member.memberName, fontWeight = FontWeight.Bold)
                    Text(
                        text = stringResource(R.string.rupees_symbol) + " " + member.walletBalance,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            items(member.walletTransactions ?: emptyList()) { transaction ->
                CashbagTransactionRow(transaction)
            }
            item(content = CasbagTransactionFragmentListItems.spacer)
        }
    }
}

@Composable
fun CashbagTransactionRow(transaction: CashbagWalletTransaction) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = transaction.transactionType, fontWeight = FontWeight.Medium)
            if (transaction.utilizationType.isNotEmpty()) Text(text = transaction.utilizationType)
            if (transaction.details.isNotEmpty()) Text(text = transaction.details)
            Text(text = transaction.date, color = Color.Gray)
        }
        if (transaction.amountUsed.isNotEmpty()) {
            Text(text = stringResource(R.string.rupees_symbol) + " " + transaction.amountUsed)
        }
    }
}
