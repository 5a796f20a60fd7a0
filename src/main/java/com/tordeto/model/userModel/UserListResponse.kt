/*
 * Wraps a nullable list of UserList entries, so null stays distinct from empty.
 */
package com.tordeto.model.userModel

import java.util.ArrayList

data class UserListResponse(
        var userList: ArrayList<UserList>?
)
