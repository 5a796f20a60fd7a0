package com.tordeto.ui.fragment.jetpeckComp

import com.tordeto.model.userModel.UserList

// Content type of the guest member list rows: every row is of one kind, so none is given
class UserInfoListComposeFragmentNullContentTypeProvider(
    private val items: List<UserList>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
