/*
 * Adds four required tutorial methods. Three take one y coordinate, and the profile method takes
 * two.
 */
package com.tordeto.mvp.view

interface HomeScreenTutorialView : BaseView {
    fun showHomeScreenTutorial()

    fun showSideMenuTutorial(yCoordinates: Int)

    fun showProfileTutorial(yCoordinates: Int, yCorrdinates: Int)

    fun showClaimTutorial(yCoordinates: Int)
}
