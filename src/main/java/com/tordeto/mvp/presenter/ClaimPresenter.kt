/*
 * Ties a ClaimView to the BasePresenter lifecycle, where start() attaches it as a BaseView and
 * stop() detaches it and clears a CompositeDisposable.
 */
package com.tordeto.mvp.presenter

import android.content.Context

import com.tordeto.mvp.view.BaseView
import com.tordeto.mvp.view.ClaimView

import io.reactivex.disposables.CompositeDisposable

class ClaimPresenter(private val view: ClaimView?, private val mContext: Context) : BasePresenter<BaseView?>() {
    private val mCompositeDisposable: CompositeDisposable
    override fun start() {
        // The cast needs ClaimView to also be a BaseView; a null view attaches null.
        attachView(view as BaseView?)
    }

    override fun stop() {
        detachView()
        mCompositeDisposable.clear()
    }

    init {
        mCompositeDisposable = CompositeDisposable()
    }
}
