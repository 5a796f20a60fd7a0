package com.tordeto.network.model.DiagnosicAHC.inventory;

import com.tordeto.constants.Utils;

/**
 * One bookable time slot; identity is its epochSlot string.
 */
public class DateTimeSlot {
    String slot;

    boolean available;
    String epochSlot;

    public DateTimeSlot(String slot, boolean available, String epochSlot) {
        this.slot = slot;
        this.available = available;
        this.epochSlot = epochSlot;

    }

    public String getSlot() {
        return Utils.getString(slot);
    }

    public boolean isAvailable() {
        return available;
    }

    public String getEpochSlot() {
        return Utils.getString(epochSlot);
    }


    public void setSlot(String slot) {
        this.slot = slot;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }


    public void setEpochSlot(String epochSlot) {
        this.epochSlot = epochSlot;
    }


    /**
     * Two slots are equal when their epochSlot strings match, ignoring slot text and availability;
     * a null epochSlot compares as whatever Utils.getString returns for null. hashCode is
     * derived from the same epochSlot string.
     */
    @Override
    public boolean equals(Object o) { // yahi humne bhi apna object compare karenge jo hamare liye decide karega ki do class ka object equal hai ya nahi.
        if (!(o instanceof DateTimeSlot)) {
            return false;
        }

        DateTimeSlot emp = (DateTimeSlot) o;
        return (emp.getEpochSlot().equals(this.getEpochSlot())); // yeha hum value ko compare karenge.
        //jo do object compare karega ki vo same hai ki nhi

    }

    @Override
    public int hashCode() {
        return getEpochSlot().hashCode();
    }


}
