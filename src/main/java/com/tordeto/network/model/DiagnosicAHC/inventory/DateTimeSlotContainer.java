/*
 * Holds a list of dates, a time-slot difference string and one untyped map of per-date slot lists,
 * all set through the constructor or setters and returned exactly as stored. The map's element
 * type is chosen by the caller, because two getters hand out the same object under different
 * generic types.
 */
package com.tordeto.network.model.DiagnosicAHC.inventory;

import com.tordeto.model.VisitSlotsResponse;

import java.util.ArrayList;
import java.util.HashMap;

public class DateTimeSlotContainer {


    ArrayList<String> dateList;

    String timeSlotDiffernce;

    HashMap dateTimeHashMap;


    public DateTimeSlotContainer(ArrayList<String> dateList, String timeSlotDiffernce, HashMap dateTimeHashMap) {
        this.dateList = dateList;
        this.timeSlotDiffernce = timeSlotDiffernce;
        this.dateTimeHashMap = dateTimeHashMap;

    }


    public ArrayList<String> getDateList() {
        return dateList;
    }


    public void setDateList(ArrayList<String> dateList) {
        this.dateList = dateList;
    }


    public String getTimeSlotDiffernce() {
        return timeSlotDiffernce;
    }

    public void setTimeSlotDiffernce(String timeSlotDiffernce) {
        this.timeSlotDiffernce = timeSlotDiffernce;
    }

    public HashMap<String, ArrayList<DateTimeSlot>> getDateTimeHashMap() {
        return dateTimeHashMap;
    }

    /**
     * Returns the very same map as getDateTimeHashMap, viewed as lists of
     * VisitSlotsResponse.Slot.Time; the unchecked view only fails, with ClassCastException, when
     * an element is read as the wrong type.
     */
    public HashMap<String, ArrayList<VisitSlotsResponse.Slot.Time>> getVisitDateTimeHashMap() {
        return dateTimeHashMap;
    }

    public void setDateTimeHashMap(HashMap dateTimeHashMap) {
        this.dateTimeHashMap = dateTimeHashMap;
    }


}
