// Stand-in for com.google.android.gms.fitness.data.DataSet of Google Play services Fitness
// (play-services-fitness, which no registry here serves): its data points, the one member that
// com.raltenex.helper.GoogleFitHelper calls. The HistoryClient stand-in builds it.
package com.google.android.gms.fitness.data;

import java.util.Arrays;
import java.util.List;

public final class DataSet {

    private final List<DataPoint> dataPoints;

    public DataSet(DataPoint... dataPoints) {
        this.dataPoints = Arrays.asList(dataPoints);
    }

    public List<DataPoint> getDataPoints() {
        return dataPoints;
    }
}
