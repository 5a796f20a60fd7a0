// Stand-in for com.google.android.gms.fitness.data.Value of Google Play services Fitness
// (play-services-fitness, which no registry here serves): the two readings that
// com.raltenex.helper.GoogleFitHelper calls. The HistoryClient stand-in builds it.
package com.google.android.gms.fitness.data;

public final class Value {

    private final float value;

    public Value(float value) {
        this.value = value;
    }

    public int asInt() {
        return (int) value;
    }

    public float asFloat() {
        return value;
    }
}
