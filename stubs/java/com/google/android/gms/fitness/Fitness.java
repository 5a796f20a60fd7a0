// Stand-in for com.google.android.gms.fitness.Fitness of Google Play services Fitness
// (play-services-fitness, which no registry here serves): the one member that
// com.raltenex.helper.GoogleFitHelper calls, with the real signature.
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class Fitness {

    private Fitness() {
    }

    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        return new HistoryClient(context);
    }
}
