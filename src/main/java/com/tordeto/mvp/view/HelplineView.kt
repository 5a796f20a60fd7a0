/*
 * Adds one required method whose result is a nullable Boolean, so null is a third state beside
 * true and false.
 */
package com.tordeto.mvp.view

interface HelplineView : BaseView {
    fun requestCallBack(success: Boolean?)
}
