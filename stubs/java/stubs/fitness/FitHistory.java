// Stand-in for the activity history that Google Fit keeps for the signed-in account and that its
// History API (HistoryClient.readData, in play-services-fitness, which no registry here serves)
// answers. It is no class of that API: a plain store of step samples, kept in the app's own
// SharedPreferences, that a test or the app's start records and that the HistoryClient stand-in
// (com.google.android.gms.fitness) reads. It is empty until something is recorded.
package stubs.fitness;

import android.content.Context;
import android.content.SharedPreferences;

public final class FitHistory {

    private static final String PREFS = "fit_history_stand_in";
    private static final String SAMPLES = "samples";

    private FitHistory() {
    }

    /** What a read adds up. Distance is in metres. */
    public static final class Totals {
        public final int steps;
        public final float distanceMetres;
        public final float calories;

        Totals(int steps, float distanceMetres, float calories) {
            this.steps = steps;
            this.distanceMetres = distanceMetres;
            this.calories = calories;
        }
    }

    /**
     * Records activity at one moment (epoch milliseconds), as a phone's sensors or another fitness
     * app would record it into Google Fit.
     */
    public static synchronized void record(Context context, long timeMillis, int steps, float distanceMetres, float calories) {
        SharedPreferences prefs = prefs(context);
        String line = timeMillis + "," + steps + "," + distanceMetres + "," + calories;
        String samples = prefs.getString(SAMPLES, "");
        prefs.edit().putString(SAMPLES, samples.isEmpty() ? line : samples + "\n" + line).commit();
    }

    /**
     * Sums the samples recorded after fromMillis and up to toMillis (both epoch milliseconds), so
     * reads over adjoining windows count each sample once.
     */
    public static synchronized Totals read(Context context, long fromMillis, long toMillis) {
        int steps = 0;
        float distance = 0;
        float calories = 0;
        String samples = prefs(context).getString(SAMPLES, "");
        if (!samples.isEmpty()) {
            for (String line : samples.split("\n")) {
                String[] fields = line.split(",");
                long time = Long.parseLong(fields[0]);
                if (time > fromMillis && time <= toMillis) {
                    steps += Integer.parseInt(fields[1]);
                    distance += Float.parseFloat(fields[2]);
                    calories += Float.parseFloat(fields[3]);
                }
            }
        }
        return new Totals(steps, distance, calories);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
