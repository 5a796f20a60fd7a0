/*
 * Gson-bound graph response: a list of per-date Datum points under "data" and an aggregate Total
 * under "total".
 */
package com.raltenex.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GraphData {

@SerializedName("data")
@Expose
private List<Datum> data = null;
@SerializedName("total")
@Expose
private Total total;

public List<Datum> getData() {
return data;
}

public void setData(List<Datum> data) {
this.data = data;
}

public Total getTotal() {
return total;
}

public void setTotal(Total total) {
this.total = total;
}

    /**
     * Inner class holding the JSON-bound totals; each count is read as a double.
     */
    public class Total {

        @SerializedName("total_steps")
        @Expose
        private double totalSteps;
        @SerializedName("total_distanceTravelled")
        @Expose
        private double totalDistanceTravelled;
        @SerializedName("total_caloriesBurned")
        @Expose
        private double totalCaloriesBurned;
        @SerializedName("total_points")
        @Expose
        private double totalpoints;

        @SerializedName("total_points_one_person")
        @Expose
        private double total_points_one_person;

        @SerializedName("todayTotalSteps")
        @Expose
        private double todayTotalSteps;
        /**
         * Casting to int truncates toward zero, e.g. 250.7 calories returns 250. todayTotalSteps
         * is cast the same way, while distance and points keep their fractions.
         */
        public int getTotalCaloriesBurned() {
            return (int)totalCaloriesBurned;
        }


        public double getTotalDistanceTravelled() {
            return totalDistanceTravelled;
        }

        public double getTotalpoints() {
            return totalpoints;
        }

        public double getTotal_points_one_person() {
            return total_points_one_person;
        }

        public int getTodayTotalSteps() {
            return (int)todayTotalSteps;
        }
    }

}
