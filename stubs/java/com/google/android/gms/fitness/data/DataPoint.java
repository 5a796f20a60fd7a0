// Stand-in for com.google.android.gms.fitness.data.DataPoint of Google Play services Fitness
// (play-services-fitness, which no registry here serves): a field's value, the one member that
// com.raltenex.helper.GoogleFitHelper calls. The HistoryClient stand-in builds it with the one
// field of its data type.
package com.google.android.gms.fitness.data;

public final class DataPoint {

    private final Field field;
    private final Value value;

    public DataPoint(Field field, Value value) {
        this.field = field;
        this.value = value;
    }

    public Value getValue(Field field) {
        return field == this.field ? value : null;
    }
}
