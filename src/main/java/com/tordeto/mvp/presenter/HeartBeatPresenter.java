/*
 * Presenter that also serves as a PdfViewerView, passing a loaded file and any PDF display error
 * straight on to the HeartBeatView it attaches in start(); stop() clears its disposable container.
 */
package com.tordeto.mvp.presenter;

import android.content.Context;

import com.tordeto.mvp.view.HeartBeatView;
import com.tordeto.mvp.view.PdfViewerView;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;

public class HeartBeatPresenter extends BasePresenter implements PdfViewerView {


    private final Context context;
    private final HeartBeatView heartBeatView;

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public HeartBeatPresenter(HeartBeatView heartBeatView, Context context) {
        this.heartBeatView = heartBeatView;
        this.context = context;
    }

    @Override
    public void start() {
        attachView(heartBeatView);
    }

    @Override
    public void stop() {
        mCompositeDisposable.clear();
    }

    @Override
    public void setDoc(File file) {

    }

    /**
     * The file object is handed to the view as received, with no check or change here.
     */
    @Override
    public void setFile(File file) {
        heartBeatView.setFile(file);
    }

    @Override
    public void errorInShowingPdf() {
        heartBeatView.errorInShowingPdf();
    }
}
