/*
 * Groups a policy number, member ID, start and end timestamps and a DailySteps list; the
 * constructor keeps the passed list itself, not a copy.
 */
package com.tordeto.model;

import java.util.ArrayList;

public class DailyStepsPayload{
    String PolicyNumber;
    String MemberID;
    long startDate;
    long endDate;
    ArrayList<DailySteps> stepCounts;

    public DailyStepsPayload(String PolicyNumber,String MemberID,long startDate, long endDate, ArrayList<DailySteps> stepCounts) {
        this.PolicyNumber=PolicyNumber;
        this.MemberID=MemberID;
        this.startDate = startDate;
        this.endDate = endDate;
        this.stepCounts = stepCounts;
    }
}
