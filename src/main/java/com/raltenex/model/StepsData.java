package com.raltenex.model;

/**
 * Today's Google Fit totals handed to RalteNexResultListener.onGoogleFitConnected, as text:
 * steps, distance travelled in metres and calories.
 */
public class StepsData {

    String steps;
    String distanceTravelled;
    String calories;

    public String getSteps() {
        return steps;
    }

    public void setSteps(String steps) {
        this.steps = steps;
    }

    public String getDistanceTravelled() {
        return distanceTravelled;
    }

    public void setDistanceTravelled(String distanceTravelled) {
        this.distanceTravelled = distanceTravelled;
    }

    public String getCalories() {
        return calories;
    }

    public void setCalories(String calories) {
        this.calories = calories;
    }
}
