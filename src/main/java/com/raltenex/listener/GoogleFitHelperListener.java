/*
 * Callback delivering a model with its last sync time in milliseconds.
 */
package com.raltenex.listener;

import com.raltenex.model.RalteNexModel;

public interface GoogleFitHelperListener {
    void onSuccessGetlastSyncDate(RalteNexModel ralteNexModel, long dateInMiliseconds);
}
