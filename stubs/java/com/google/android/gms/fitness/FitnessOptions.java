// Stand-in for com.google.android.gms.fitness.FitnessOptions of Google Play services Fitness
// (play-services-fitness, which no registry here serves): the members that
// com.raltenex.helper.GoogleFitHelper calls, with the real signatures. GoogleSignIn reads it as a
// GoogleSignInOptionsExtension: its implied scopes are the OAuth scopes of the data types added.
package com.google.android.gms.fitness;

import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.List;

public final class FitnessOptions implements GoogleSignInOptionsExtension {

    public static final int ACCESS_READ = 0;

    private static final String SCOPE_ACTIVITY_READ = "https://www.googleapis.com/auth/fitness.activity.read";
    private static final String SCOPE_LOCATION_READ = "https://www.googleapis.com/auth/fitness.location.read";

    private final List<Scope> scopes;

    private FitnessOptions(List<Scope> scopes) {
        this.scopes = scopes;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public int getExtensionType() {
        return GoogleSignInOptionsExtension.FITNESS;
    }

    @Override
    public List<Scope> getImpliedScopes() {
        return new ArrayList<>(scopes);
    }

    @Override
    public Bundle toBundle() {
        return new Bundle();
    }

    public static final class Builder {

        private final List<Scope> scopes = new ArrayList<>();

        /**
         * accessType can only be ACCESS_READ here, the one access the stand-in has. Distance is
         * location data; steps and calories are activity data.
         */
        public Builder addDataType(DataType dataType, int accessType) {
            Scope scope = new Scope(DataType.TYPE_DISTANCE_DELTA.getName().equals(dataType.getName())
                    ? SCOPE_LOCATION_READ : SCOPE_ACTIVITY_READ);
            if (!scopes.contains(scope)) {
                scopes.add(scope);
            }
            return this;
        }

        public FitnessOptions build() {
            return new FitnessOptions(new ArrayList<>(scopes));
        }
    }
}
