/*
 * Adds nothing to BaseView and acts only as a separate type for implementers.
 */
package com.tordeto.mvp.view

interface BaseHomeFragmentView : BaseView {

}
