/*
 * Marker contract for the welcome screen that adds nothing to BaseView.
 */
package com.tordeto.mvp.view

interface WelcomeView : BaseView {
}
