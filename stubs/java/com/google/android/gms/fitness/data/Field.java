// Stand-in for com.google.android.gms.fitness.data.Field of Google Play services Fitness
// (play-services-fitness, which no registry here serves): the fields of the three aggregates
// that com.raltenex.helper.GoogleFitHelper reads.
package com.google.android.gms.fitness.data;

public final class Field {

    public static final Field FIELD_STEPS = new Field();
    public static final Field FIELD_DISTANCE = new Field();
    public static final Field FIELD_CALORIES = new Field();

    private Field() {
    }
}
