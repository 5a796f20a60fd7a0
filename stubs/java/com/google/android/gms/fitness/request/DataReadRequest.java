// Stand-in for com.google.android.gms.fitness.request.DataReadRequest of Google Play services
// Fitness (play-services-fitness, which no registry here serves): the builder calls that
// com.raltenex.helper.GoogleFitHelper makes and the time range that the HistoryClient stand-in
// reads, with the real signatures. The stand-in keeps only the time range: its HistoryClient
// answers every read with the step, distance and calorie aggregates in one bucket.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.concurrent.TimeUnit;

public class DataReadRequest {

    private final long startMillis;
    private final long endMillis;

    private DataReadRequest(long startMillis, long endMillis) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    public long getStartTime(TimeUnit timeUnit) {
        return timeUnit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit timeUnit) {
        return timeUnit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public static class Builder {

        private long startMillis;
        private long endMillis;

        public Builder aggregate(DataType dataType) {
            return this;
        }

        public Builder bucketByTime(int duration, TimeUnit timeUnit) {
            return this;
        }

        public Builder setTimeRange(long startTime, long endTime, TimeUnit timeUnit) {
            startMillis = timeUnit.toMillis(startTime);
            endMillis = timeUnit.toMillis(endTime);
            return this;
        }

        public DataReadRequest build() {
            return new DataReadRequest(startMillis, endMillis);
        }
    }
}
