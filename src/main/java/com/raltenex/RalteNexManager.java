package com.raltenex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.raltenex.helper.GoogleFitHelper;
import com.raltenex.listener.RalteNexResultListener;
import com.raltenex.model.GraphData;
import com.raltenex.model.HomePageReassureMemberDetail;
import com.raltenex.model.InfoGraphicResponse;
import com.raltenex.model.RalteNexModel;
import com.raltenex.model.StepsData;
import com.raltenex.model.StepsTokenResponse;
import com.raltenex.mvp.presenter.RalteNexDataPresenter;
import com.raltenex.mvp.presenter.RalteNexPresenter;
import com.raltenex.mvp.view.RalteNexView;
import com.raltenex.utils.ConstantsRalteNex;
import com.raltenex.utils.UserPref;
import com.raltenex.utils.Utility;
import com.raltenex.worker.CountStepsScheduleWorker;
import com.raltenex.worker.CountStepsWorker;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

public class RalteNexManager implements RalteNexView {
    RalteNexResultListener listener;
    Activity context;
    /**
     * Static, so every RalteNexManager instance shares the value last set by initializeSDK.
     */
    public static String environment = "uat";
    /**
     * Must match the request code checked in onActivityResult, or the fitness data is not fetched
     * after the permission grant.
     */
    private final int GOOGLE_AUTH_REQUEST_CODE = 4097;
    GoogleFitHelper mHelper;
    private RalteNexDataPresenter ralteNexDataPresenter = null;
    private RalteNexPresenter ralteNexPresenter = null;
    private String memberID = "";
    private String startDate;
    private boolean userType;
    String type_DailyMonthlyYearly;
    private boolean isNext;
    boolean stepTokenApiCalled;
    String failedApi;
    private boolean iSFloater;
    private static Boolean pendingPostSteps = null;
    OneTimeWorkRequest mRequest;
    OneTimeWorkRequest mRequestSchedule;
    OneTimeWorkRequest mRequestSchedule1;
    WorkManager workManager;

    public RalteNexManager(Activity context, RalteNexResultListener listener) {
        GoogleFitHelper.listener = listener;
        this.listener = listener;
        this.context = context;
    }

    /**
     * Call this method to pass SecretKey, PolicyNumber, MemberID and environment to sdk.
     *
     * @param secretKey        Secret key is required
     * @param policyNumber     policy number is required
     * @param memberId         member id is required
     * @param isUat            type is boolean true for uat false for prod environment
     */
    public void initializeSDK(String secretKey, String policyNumber, String memberId, Boolean isUat) {
        if (context != null) {
            UserPref.getInstance(context).setSecretKey(secretKey);
            UserPref.getInstance(context).setMemberId(memberId);
            UserPref.getInstance(context).setPolicyNumber(policyNumber);
            // Unboxing a null Boolean here throws NullPointerException.
            if (isUat) {
                environment = "uat";
            } else {
                environment = "prod";
            }
            // The sign-in check and Fit reconnect run only when an earlier connection was
            // recorded.
            if (UserPref.getInstance(context).isGoogleFitConnected()) {
                checkGoogleSignInExpired();
            }
        }
    }

    /**
     * This method is being called when initializeSDK method is called .
     * This method checks the google account has expired or not
     */
    private void checkGoogleSignInExpired() {

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        // Check for existing Google Sign In account, if the user is already signed in
        // the GoogleSignInAccount will be non-null.

        GoogleSignInClient signInClient = GoogleSignIn.getClient(context, gso);

        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);

        // Every branch ends in connectToGoogleFit(false). An expired account is refreshed silently
        // first, and the fetch runs whether or not the silent sign-in succeeds.
        if (account != null) {
            if (account.isExpired()) {
                Task<GoogleSignInAccount> task = signInClient.silentSignIn();
                task.addOnCompleteListener(c -> {
                    connectToGoogleFit(false);
                });
            } else {
                connectToGoogleFit(false);
            }
        } else {
            connectToGoogleFit(false);
        }
    }

    /**
     * This method is being called form checkGoogleSignInExpired method.
     * This method fetches steps data from Google Fit
     */

    public void connectToGoogleFit(boolean userInteraction) {
        if (ralteNexDataPresenter == null) {
            ralteNexDataPresenter = new RalteNexDataPresenter(this, context);
        }
        // A new helper is built on each call and replaces the one onActivityResult uses.
        mHelper = new GoogleFitHelper(context, mFitnessCallback, userInteraction, false);
        mHelper.getFitnessData();

    }

    /**
     * Call this method to allow steps sync and set steps.
     *
     * @param isAllowed The boolean type parameter is required
     */
    public void postSteps(boolean isAllowed) {

        UserPref.getInstance(context).setRalteNexAllowed(isAllowed);
        // Without Fit permission the preference is saved and the workers start in
        // onActivityResult once permission is granted.
        if (!GoogleSignIn.hasPermissions(
                GoogleSignIn.getLastSignedInAccount(context),
                GoogleFitHelper.fitnessOptions)) {
            pendingPostSteps = isAllowed;
            // Request the permissions
            GoogleSignIn.requestPermissions(
                    context,
                    GOOGLE_AUTH_REQUEST_CODE,
                    GoogleSignIn.getLastSignedInAccount(context),
                    GoogleFitHelper.fitnessOptions);
        } else {
            if (isAllowed) {
                UserPref.getInstance(context).saveRalteNexData();
            }
            initializeWorker(context);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a granted result for GOOGLE_AUTH_REQUEST_CODE triggers a refetch; cancellations are
        // ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == GOOGLE_AUTH_REQUEST_CODE) {
            if (mHelper != null) {
                mHelper.getFitnessData();
            }
            if (pendingPostSteps != null) {
                if (pendingPostSteps) {
                    UserPref.getInstance(context).saveRalteNexData();
                }
                pendingPostSteps = null;
                initializeWorker(context);
            }
        }
    }

    /**
     * This method is used to get the steps
     */
    public void getSteps() {
        if (ralteNexDataPresenter == null) {
            ralteNexDataPresenter = new RalteNexDataPresenter(this, context);
        }
        ralteNexDataPresenter.getHomePageData();
    }

    /**
     * This method is used to get graph data.
     */
    public void getStepsCountByDays(String type_DailyMonthlyYearly, boolean userType, String startDate, boolean isNext, String memberId) {
        if (context != null) {
            this.type_DailyMonthlyYearly = type_DailyMonthlyYearly;
            this.userType = userType;
            this.startDate = startDate;
            this.isNext = isNext;
            this.memberID = memberId;
            if (ralteNexDataPresenter == null) {
                ralteNexDataPresenter = new RalteNexDataPresenter(this, context);
            }
            ralteNexDataPresenter.getStepsCountByDays(type_DailyMonthlyYearly, userType, startDate, isNext, memberId);
        }
    }

    /**
     * This method is used to get InfoGraphic data;
     */
    public void getRalteNexInfographicData(String memberId) {
        if (context != null) {
            this.memberID = memberId;
            if (ralteNexDataPresenter == null) {
                ralteNexDataPresenter = new RalteNexDataPresenter(this, context);
            }
            ralteNexDataPresenter.getInfoGraphicData(memberId);
        }
    }

    /**
     * This method is used to save backup data in the sdk.
     */

    public void setBackupData(String key, String secretKey) {
        UserPref.getInstance(context).saveBackupData(key, secretKey);
    }

    /**
     * This method is used to delete the policy from the sdk's stored step sync data.
     */

    public void deletePolicy(String policyNumber, String memberId) {
        UserPref.getInstance(context).deleteIfPolicyExistInRalteNexData(policyNumber, memberId);
    }

    /**
     * This method is used to initialize the workers which count the steps and schedule the later step counts.
     */

    private void initializeWorker(Context context) {
        // The two schedule requests use different unique names, so both pending delays coexist.
        // Each call replaces its own earlier pending request.
        mRequestSchedule = new OneTimeWorkRequest.Builder(CountStepsScheduleWorker.class)
                .setInitialDelay(Utility.getMinutesDelay(), TimeUnit.MINUTES)
                .build();

        mRequestSchedule1 = new OneTimeWorkRequest.Builder(CountStepsScheduleWorker.class)
                .setInitialDelay(Utility.getEarlierMinutesDelay(), TimeUnit.MINUTES)
                .build();

        mRequest = new OneTimeWorkRequest.Builder(CountStepsWorker.class)
                .build();

        workManager = WorkManager.getInstance(context);

        // Plain enqueue: repeated calls queue additional immediate count runs.
        workManager.enqueue(mRequest);

        workManager.enqueueUniqueWork(
                "COUNT_STEPS_SCHEDULE", ExistingWorkPolicy.REPLACE, mRequestSchedule);

        workManager.enqueueUniqueWork(
                "COUNT_STEPS_SCHEDULE1", ExistingWorkPolicy.REPLACE, mRequestSchedule1);
    }

    /**
     * This method is used to disconnect the GoogleFit Account from the app.
     */

    public void disconnect() {
        if (context != null) {
            GoogleSignInClient signInClient;
            GoogleSignInOptions gso;
            gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .build();

            // Build a GoogleSignInClient with the options specified by gso.
            signInClient = GoogleSignIn.getClient(context, gso);

            try {
                // Listener notification and the stored flag change only after sign-out completes,
                // on the task callback.
                signInClient.signOut().addOnCompleteListener(t -> {
                    if (listener != null) {
                        listener.onGoogleFitConnected(false, null);
                    }
                    UserPref.getInstance(context).setGoogleFitConnected(false);
                });
            } catch (Exception e) {

            }
        }
    }

    /**
     * This method passes the infographic data to the listener.
     */

    @Override
    public void setInfoGraphicData(InfoGraphicResponse infoGraphicResponse) {
        listener.setInfoGraphicData(infoGraphicResponse);

    }

    /**
     * This method handles a failed API response; on status code 401 a new steps token is requested.
     */

    @Override
    public void onRalteNexResponseFailure(Integer statusCode, String message, String apiCallFailed) {
        failedApi = apiCallFailed;
        // A 401 triggers a token refresh instead of reporting failure; the failed API is
        // remembered in failedApi so it can be retried.
        if (statusCode == HttpsURLConnection.HTTP_UNAUTHORIZED) {
            if (context != null)
                getstepsToken();
        } else {
            listener.onGettingStepsDataFailure(statusCode, message);
        }
    }

    /**
     * stepTokenApiCalled ensures at most one token request is in flight. It is cleared only in
     * setStepsTokenResponse, so a token call that never answers blocks later refreshes.
     */
    private void getstepsToken() {
        ralteNexPresenter = new RalteNexPresenter(this, context);
        if (UserPref.getInstance(context).getRalteNexData() != null) {
            for (int i = 0; i < UserPref.getInstance(context).getRalteNexData().size(); i++) {
                RalteNexModel ralteNexModel = null;
                String data = UserPref.getInstance(context).getRalteNexData().get(i);
                ralteNexModel = new Gson().fromJson(data, RalteNexModel.class);
                // Only the stored entry matching the current policy number and member id is used,
                // ignoring case.
                if (ralteNexModel.getPolicyNumber().equalsIgnoreCase(UserPref.getInstance(context).getPolicyNumber())) {
                    if (ralteNexModel.getMemberId().equalsIgnoreCase(UserPref.getInstance(context).getMemberId())) {
                        if (!stepTokenApiCalled) {
                            stepTokenApiCalled = true;
                            ralteNexPresenter.getStepsToken(ralteNexModel, UserPref.getInstance(context).getSecretKey());
                        }
                    }
                }
            }
        } else {
            // With no stored sync data, a model is built from the current policy and member
            // preferences.
            RalteNexModel ralteNexModel = new RalteNexModel();
            ralteNexModel.setPolicyNumber(UserPref.getInstance(context).getPolicyNumber());
            ralteNexModel.setMemberId(UserPref.getInstance(context).getMemberId());
            if (!stepTokenApiCalled) {
                stepTokenApiCalled = true;
                ralteNexPresenter.getStepsToken(ralteNexModel, UserPref.getInstance(context).getSecretKey());
            }
        }
    }

    /**
     * This method passes the total steps details to the listener.
     */

    @Override
    public void totalSteps(GraphData graphData) {
        listener.totalStepsDetails(graphData);
    }

    /**
     * This method is used if the API gives the response with fail.
     */

    @Override
    public void onApiFail(int statusCode, String message, String apiCallFailed) {
        failedApi = apiCallFailed;

        if (statusCode == HttpsURLConnection.HTTP_UNAUTHORIZED) {
            if (context != null) {
                getstepsToken();
            }
        } else {
            listener.onApiFail(statusCode, message);
        }
    }

    /**
     * This method is used to handle the stepsTokenResponse and re-hit the failed API
     */

    @Override
    public void setStepsTokenResponse(int statusCode, StepsTokenResponse stepsTokenResponse, RalteNexModel ralteNexModel, Context context) {
        // A failure of either the steps count or the infographic call refetches both, using the
        // parameters last stored by getStepsCountByDays.
        if (failedApi.equalsIgnoreCase(ConstantsRalteNex.Api.STEPS_COUNT) ||
                failedApi.equalsIgnoreCase(ConstantsRalteNex.Api.INFOGRAPHIC_DATA)) {
            getStepsCountByDays(type_DailyMonthlyYearly, userType, startDate, isNext, memberID);
            getRalteNexInfographicData(memberID);
        }
        if (failedApi.equalsIgnoreCase(ConstantsRalteNex.Api.HOME_PAGE_DATA)) {
            getSteps();
        }
        // Reset after the retries are started, allowing the next 401 to request a token again.
        stepTokenApiCalled = false;
    }

    @Override
    public void setRalteNexData(HomePageReassureMemberDetail homePageReassureMemberDetail) {
        listener.onGettingStepsDataSuccess(homePageReassureMemberDetail.getInfoGraphicResponse());
    }

    /**
     * Receives the Google Fit data and reports the connected account with its steps data
     */
    GoogleFitHelper.IFitnessCallback mFitnessCallback =
            new GoogleFitHelper.IFitnessCallback() {
                @Override
                public void onSuccess(Map<String, String> data) {
                    // An empty result still reports connected, with steps, distance and calories
                    // all set to "0".
                    if (data.size() > 0) {
                        for (Map.Entry<String, String> entry : data.entrySet()) {
                            // Entries merge into a field map kept across calls, so keys missing
                            // now keep their earlier values.
                            googleFitData.put(entry.getKey(), entry.getValue());
                        }
                    } else {
                        googleFitData.put(ConstantsRalteNex.GoogleFit.STEPS, "0");
                        googleFitData.put(ConstantsRalteNex.GoogleFit.DISTANACE, "0");
                        googleFitData.put(ConstantsRalteNex.GoogleFit.CALORIES, "0");
                    }
                    StepsData stepsData = new StepsData();
                    stepsData.setSteps(googleFitData.get(ConstantsRalteNex.GoogleFit.STEPS));
                    stepsData.setDistanceTravelled(googleFitData.get(ConstantsRalteNex.GoogleFit.DISTANACE));
                    stepsData.setCalories(googleFitData.get(ConstantsRalteNex.GoogleFit.CALORIES));

                    listener.onGoogleFitConnected(true, stepsData);
                    UserPref.getInstance(context).setGoogleFitConnected(true);
                }

                @Override
                public void onFailure(String message) {
                }
            };
    private final HashMap<String, String> googleFitData = new HashMap<>();
}
