/*
 * Single callback that receives a model, a helper listener and a secret key.
 */
package com.raltenex.listener;

import com.raltenex.model.RalteNexModel;

public interface CountStepWorkerListener {
    void getStepToken(RalteNexModel ralteNexModel, GoogleFitHelperListener googleFitHelperListener, String secretKey);
}
