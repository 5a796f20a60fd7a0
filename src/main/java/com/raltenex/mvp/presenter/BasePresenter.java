/*
 * Keeps the view handed to attachView and drops it on detachView; subclasses define start and
 * stop.
 */
package com.raltenex.mvp.presenter;

import com.raltenex.mvp.view.BaseView;

public abstract class BasePresenter<T extends BaseView> {

    private T mMvpView;

    public BasePresenter() {

    }

    public void attachView(T mvpView) {
        mMvpView = mvpView;
    }

    public void detachView() {
        mMvpView = null;
    }

    public abstract void start ();

    public abstract void stop ();
}
