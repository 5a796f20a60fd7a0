// Stand-in for com.google.android.gms.fitness.HistoryClient of Google Play services Fitness
// (play-services-fitness, which no registry here serves): readData, with the real signature. It
// answers from the local store of step samples (stubs.fitness.FitHistory) with one bucket over the
// request's time range, holding the step, distance and calorie totals, in a task already complete.
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Value;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import stubs.fitness.FitHistory;

public class HistoryClient {

    private final Context context;

    HistoryClient(Context context) {
        this.context = context;
    }

    public Task<DataReadResponse> readData(DataReadRequest request) {
        FitHistory.Totals totals = FitHistory.read(context, request.getStartTime(TimeUnit.MILLISECONDS),
                request.getEndTime(TimeUnit.MILLISECONDS));
        Map<DataType, DataSet> dataSets = new HashMap<>();
        dataSets.put(DataType.AGGREGATE_STEP_COUNT_DELTA, new DataSet(new DataPoint(Field.FIELD_STEPS, new Value(totals.steps))));
        dataSets.put(DataType.AGGREGATE_DISTANCE_DELTA, new DataSet(new DataPoint(Field.FIELD_DISTANCE, new Value(totals.distanceMetres))));
        dataSets.put(DataType.AGGREGATE_CALORIES_EXPENDED, new DataSet(new DataPoint(Field.FIELD_CALORIES, new Value(totals.calories))));
        return Tasks.forResult(new DataReadResponse(Collections.singletonList(new Bucket(dataSets))));
    }
}
