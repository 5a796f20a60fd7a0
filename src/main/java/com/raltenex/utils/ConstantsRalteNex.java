/*
 * Shared constants: a logging flag, tag strings, Google Fit data type names and API endpoint
 * names.
 */
package com.raltenex.utils;

public interface ConstantsRalteNex {
    boolean isLogEnabled = true;
    String COUNT_STEPS_SCHEDULE1 = "COUNT_STEPS_SCHEDULE1";
    String COUNT_STEPS_SCHEDULE = "COUNT_STEPS_SCHEDULE";
    String GOOGLE_SIGN_OUT = "GOOGLE_SIGN_OUT";
    String COUNT_STEPS = "COUNT_STEPS";
    String REASSURE_MANUAL_STEPS = "REASSURE_MANUAL_STEPS";
    String WORK_RESULT = "WORK_RESULT";

    /**
     * Fields in these nested classes are public static but not final, so any code can reassign
     * them, unlike the implicitly final interface constants above.
     */
    class GoogleFit {

        public static String CALORIES = "calories";
        public static String DISTANACE = "distance";
        public static String STEPS = "steps";

    }

    class Api {

        public static String STEPS_COUNT = "getStepsCountData";
        public static String HOME_PAGE_DATA = "getHomePageData";
        public static String POST_STEPS = "postStepsSyncData";
        public static String INFOGRAPHIC_DATA = "getInfographicData";
        public static String LAST_UPDATED_DATE = "lastUpdatedDateSteps";
    }

}
