/*
 * Adds one required method, with no default body, that takes a y coordinate.
 */
package com.tordeto.mvp.view

interface DiagnosticTutorialView : BaseView {

    fun showTestTutorial(yCoordinates: Int)
}
