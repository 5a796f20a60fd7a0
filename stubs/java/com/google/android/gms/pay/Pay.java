// Stand-in for com.google.android.gms.pay.Pay (play-services-pay, which no registry serves).
// There is no wallet on this host: the client reports the Pay API as not available (status
// NOT_ELIGIBLE) unless a test sets another status, and saves no pass.
package com.google.android.gms.pay;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Pay {

    private static final int NOT_ELIGIBLE = 2;

    private static volatile int availabilityStatus = NOT_ELIGIBLE;

    private Pay() {
    }

    public static PayClient getClient(Activity activity) {
        return new PayClient() {
            @Override
            public Task<Integer> getPayApiAvailabilityStatus(int requestType) {
                return Tasks.forResult(availabilityStatus);
            }

            @Override
            public void savePassesJwt(String jwt, Activity activity, int requestCode) {
                // No wallet here to take the pass: nothing is saved.
            }
        };
    }

    /** For tests only: the status that getPayApiAvailabilityStatus reports from now on. */
    public static void setAvailabilityStatusForTest(int status) {
        availabilityStatus = status;
    }
}
