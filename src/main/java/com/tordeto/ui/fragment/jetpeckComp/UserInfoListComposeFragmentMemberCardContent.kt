package com.tordeto.ui.fragment.jetpeckComp

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.tordeto.R
import com.tordeto.model.userModel.UserList

// Card content of one guest member row: name, mobile and e-mail; the selected row also shows
// Edit and Remove
class UserInfoListComposeFragmentMemberCardContent(
    private val user: UserList,
    private val selectedIndex: Int?,
    private val index: Int,
    private val fragment: UserInfoListComposeFragment,
    private val onEditClick: (Int) -> Unit,
    private val onRemoveClick: (Int) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val actionColor = Color(ContextCompat.getColor(fragment.requireContext(), R.color.revamp_blue))
        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) {
            Text(text = "${user.name} (${user.gender})", fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Text(text = user.mobile, fontSize = 14.sp)
            Text(text = user.email, fontSize = 14.sp)
            if (selectedIndex == index) {
                Row(modifier = Modifier.fillMaxWidth().padding(top = 10.dp)) {
                    Text(
                        text = "Edit", color = actionColor, fontWeight = FontWeight.Bold,
                        modifier = Modifier.clickable(onClick = remember(onEditClick, index) {
                            UserInfoListComposeFragmentEditClickListener(onEditClick, index)
                        })
                    )
                    Box(
                        modifier = Modifier.padding(horizontal = 12.dp).width(1.dp).height(18.dp)
                            .background(Color(ContextCompat.getColor(fragment.requireContext(), R.color.grey2)))
                    )
                    Text(
                        text = "Remove", color = actionColor, fontWeight = FontWeight.Bold,
                        modifier = Modifier.clickable(onClick = remember(onRemoveClick, index) {
                            UserInfoListComposeFragmentRemoveClickListener(onRemoveClick, index)
                        })
                    )
                }
            }
        }
    }
}
