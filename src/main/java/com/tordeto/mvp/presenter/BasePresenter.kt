/*
 * Holds a view reference that subclasses set through attachView and clear through detachView,
 * alongside abstract start and stop hooks.
 */
package com.tordeto.mvp.presenter

import com.tordeto.mvp.view.BaseView

abstract class BasePresenter<T : BaseView?> {
    private var mMvpView: T? = null
    fun attachView(mvpView: T) {
        mMvpView = mvpView
    }

    fun detachView() {
        mMvpView = null
    }

    abstract fun start()
    abstract fun stop()
}
