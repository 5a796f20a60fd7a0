/*
 * Lets a worker be asked for a member's last sync time and answer the given listener.
 */
package com.tordeto.googleFit;

import com.tordeto.model.RalteNexModel;

public interface CountStepWorkerListener {
    void getlastSyncData(RalteNexModel ralteNexModel, GoogleFitHelperListener countWorkerListenerResponse);
}
