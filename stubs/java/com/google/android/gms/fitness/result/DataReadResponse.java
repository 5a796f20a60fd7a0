// Stand-in for com.google.android.gms.fitness.result.DataReadResponse of Google Play services
// Fitness (play-services-fitness, which no registry here serves): the buckets of an aggregate
// read, the one member that com.raltenex.helper.GoogleFitHelper calls. The HistoryClient stand-in
// builds it.
package com.google.android.gms.fitness.result;

import com.google.android.gms.fitness.data.Bucket;

import java.util.List;

public class DataReadResponse {

    private final List<Bucket> buckets;

    public DataReadResponse(List<Bucket> buckets) {
        this.buckets = buckets;
    }

    public List<Bucket> getBuckets() {
        return buckets;
    }
}
