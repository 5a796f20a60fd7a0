// Stand-in for com.google.android.gms.fitness.data.Bucket of Google Play services Fitness
// (play-services-fitness, which no registry here serves): a bucket's data set of an aggregate
// type, the one member that com.raltenex.helper.GoogleFitHelper calls. The HistoryClient stand-in
// builds it.
package com.google.android.gms.fitness.data;

import java.util.Map;

public class Bucket {

    private final Map<DataType, DataSet> dataSets;

    public Bucket(Map<DataType, DataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public DataSet getDataSet(DataType dataType) {
        return dataSets.get(dataType);
    }
}
