/*
 * Groups a start and end time with a list of daily step records; the list reference is stored as
 * passed.
 */
package com.raltenex.model;

import java.util.ArrayList;

public class DailyStepsPayload {
    long startDate;
    long endDate;
    ArrayList<DailySteps> stepCounts;

    public DailyStepsPayload(long startDate, long endDate, ArrayList<DailySteps> stepCounts) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.stepCounts = stepCounts;
    }

}
