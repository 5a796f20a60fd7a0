// Stand-in for com.google.android.gms.fitness.data.DataType of Google Play services Fitness
// (play-services-fitness, which no registry here serves): the three data types that
// com.raltenex.helper.GoogleFitHelper asks read access to, and their names.
package com.google.android.gms.fitness.data;

public final class DataType {

    public static final DataType TYPE_STEP_COUNT_DELTA = new DataType("com.google.step_count.delta");
    public static final DataType TYPE_DISTANCE_DELTA = new DataType("com.google.distance.delta");
    public static final DataType TYPE_CALORIES_EXPENDED = new DataType("com.google.calories.expended");

    private final String name;

    private DataType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
