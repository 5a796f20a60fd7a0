/*
 * Reports whether a named permission was granted to the implementer.
 */
package com.tordeto.interfaces

interface IPermissionCallback {

    fun onPermissionGranted(permission: String, isGranted:Boolean)
}
