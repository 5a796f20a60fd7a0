/*
 * Queues a one-off WorkManager request that runs VerifyWorkerExistingMember once a network
 * connection is available, passing the number under the NUMBER key, and gives the UI a LiveData of
 * that request's WorkInfo. The request is enqueued under the unique name "NUMBER_VERIFICATION"
 * with REPLACE, so a new call cancels any earlier request under that name that has not finished.
 */
package com.tordeto.ui.fragment.login;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

public class VerifyNumberExistingViewModel extends ViewModel {
    public static String NUMBER = "number";
    public static String OTP = "otp";
    public static String API_STATUS = "api_status";
    private final WorkManager workManager;
    public static String VERIFY_NUMBER_REQUEST = "verify_number_request";
    public static String VERIFY_NUMBER_REQUEST_OTP = "verify_number_request_OTP";

    private LiveData<WorkInfo> mSavedWorkInfo;
    private LiveData<WorkInfo> otpVerificationResponse;


    public VerifyNumberExistingViewModel() {
        workManager = WorkManager.getInstance();
    }

    public void verifyNumber(String number) {
        Data.Builder data = new Data.Builder();
        data.putString(NUMBER,number);
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        OneTimeWorkRequest verifyNumberRequest = new OneTimeWorkRequest.Builder(VerifyWorkerExistingMember.class)
                .addTag(VERIFY_NUMBER_REQUEST)
                .setConstraints(constraints)
                .setInputData(data.build())
                .build();

        // The LiveData is looked up by the new request's id, so each call swaps in one that
        // follows only the latest request; observers of an earlier LiveData see that work end as
        // cancelled if it had not finished.
        mSavedWorkInfo = workManager.getWorkInfoByIdLiveData(verifyNumberRequest.getId());

        workManager
                .enqueueUniqueWork(
                "NUMBER_VERIFICATION", ExistingWorkPolicy.REPLACE, verifyNumberRequest);
    }

    public LiveData<WorkInfo> getOutputWorkInfo() {
        return mSavedWorkInfo;
    }

    public LiveData<WorkInfo> getOtpVerificationResponse() {
        return otpVerificationResponse;
    }

}
