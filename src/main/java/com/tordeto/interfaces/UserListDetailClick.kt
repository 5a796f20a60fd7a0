/*
 * Callbacks a user list screen sends its host for edits, adds, the title and saves. Only the two
 * should-show queries lack default no-op bodies.
 */
package com.tordeto.interfaces

import com.tordeto.model.userModel.UserList

interface UserListDetailClick {

    fun userListEditClick(user: UserList){}
    fun userListAddClick() {}  // Optional
    fun userListTitle(title: String){}
    fun moveToFragment(){}
    fun userListSaveClick(name: String, age:String,gender: String,dob: String,
                                  email: String,mobile: String,memberId:String){}
    fun shouldShowSaveButtonOnUserList() : Boolean
    fun shouldShowToolbarOnUserList() : Boolean

}
