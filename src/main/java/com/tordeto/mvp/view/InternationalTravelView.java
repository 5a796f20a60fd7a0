/*
 * Callbacks for the international travel view: it receives certificate data, a file, a PDF URL
 * with its document type, or policy HTML, and is told when a PDF can't be shown.
 */
package com.tordeto.mvp.view;

import com.tordeto.network.model.TravelDetails;

import java.io.File;

public interface InternationalTravelView extends BaseView {

    public void setCertificateList(TravelDetails.Data certificateList);
    public void setFile(File file);
    public void setPDF(String url, String documentType);
    public void setHtml(String policyHtml);
    public void errorInShowingPdf();
    /**
     * The default does nothing, so only implementers that have a centre-screen progress bar need
     * to override it.
     */
    default void hideCenterScreenProgressBar(boolean isVisible) {}
}
