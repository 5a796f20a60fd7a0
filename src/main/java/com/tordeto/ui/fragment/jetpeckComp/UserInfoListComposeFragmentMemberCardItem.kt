/*
 * Draws one row of a lazy list as a bordered, clickable card; because it implements the composable
 * (LazyItemScope, Int) function type, an instance can serve as item content. It takes the user at
 * the given index, reports that index through onUserClick on a card click, and passes the inner
 * layout and the edit and remove callbacks to UserInfoListComposeFragmentMemberCardContent.
 */
package com.tordeto.ui.fragment.jetpeckComp

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat

import com.tordeto.R
import com.tordeto.model.userModel.UserList

// Item content of the guest member list: one bordered card per user, highlighted when selected
class UserInfoListComposeFragmentMemberCardItem(
    private val items: List<UserList>,
    private val onUserClick: (Int) -> Unit,
    private val selectedIndex: Int?,
    private val fragment: UserInfoListComposeFragment,
    private val onEditClick: (Int) -> Unit,
    private val onRemoveClick: (Int) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // The index must lie within items, so the list's item count has to match items.size or
        // this throws.
        val user = items[index]
        val cardShape = RoundedCornerShape(15.dp)

        // The border is orange only for the selected row (selectedIndex 2 colours index 2) and
        // grey2 otherwise, including when nothing is selected. Colours come from requireContext(),
        // so the fragment must be attached.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 18.dp, vertical = 6.dp)
                .clickable(onClick = remember(onUserClick, index) {
                    // remember keyed on onUserClick and index keeps one listener across
                    // recompositions until either changes.
                    UserInfoListComposeFragmentUserClickListener(onUserClick, index)
                }),
            shape = cardShape,
            border = if (selectedIndex == null || selectedIndex != index) BorderStroke(
                1.dp, Color(
                    ContextCompat.getColor(
                        fragment.requireContext(), R.color.grey2
                    )
                )
            )
            else BorderStroke(
                1.dp, Color(
                    ContextCompat.getColor(
                        fragment.requireContext(), R.color.orange
                    )
                )
            ),
            content = UserInfoListComposeFragmentMemberCardContent(
                user, selectedIndex, index, fragment, onEditClick, onRemoveClick
            )
        )
    }
}
