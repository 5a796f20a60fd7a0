// Stand-in for com.google.android.gms.pay.PayClient (play-services-pay, which no registry
// serves), with the two calls the app makes. Pay.getClient gives the one implementation.
package com.google.android.gms.pay;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public interface PayClient {

    /** Completes with 0 when the wallet can take the request type, else with another status. */
    Task<Integer> getPayApiAvailabilityStatus(int requestType);

    void savePassesJwt(String jwt, Activity activity, int requestCode);
}
