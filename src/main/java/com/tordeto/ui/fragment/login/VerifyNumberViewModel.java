/*
 * Queues a one-off WorkManager request that runs VerifyWorker once a network connection is
 * available, passing the number under the NUMBER key, and gives the UI a LiveData of that
 * request's WorkInfo. It uses the same unique work name "NUMBER_VERIFICATION" and REPLACE policy
 * as VerifyNumberExistingViewModel, so a call here cancels any unfinished request queued under
 * that name by either model.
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

public class VerifyNumberViewModel extends ViewModel {
    public static String NUMBER = "number";
    public static String OTP = "otp";
    public static String API_STATUS = "api_status";
    public static String STATUS_CODE = "status_code";
    private final WorkManager workManager;
    public static String VERIFY_NUMBER_REQUEST = "verify_number_request";
    public static String VERIFY_NUMBER_REQUEST_OTP = "verify_number_request_OTP";

    private LiveData<WorkInfo> mSavedWorkInfo;
    private LiveData<WorkInfo> otpVerificationResponse;


    public VerifyNumberViewModel() {
        workManager = WorkManager.getInstance();
    }

    public void verifyNumber(String number) {
        Data.Builder data = new Data.Builder();
        data.putString(NUMBER,number);
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        OneTimeWorkRequest verifyNumberRequest = new OneTimeWorkRequest.Builder(VerifyWorker.class)
                .addTag(VERIFY_NUMBER_REQUEST)
                .setConstraints(constraints)
                .setInputData(data.build())
                .build();

        mSavedWorkInfo = workManager.getWorkInfoByIdLiveData(verifyNumberRequest.getId());

        workManager
                .enqueueUniqueWork(
                "NUMBER_VERIFICATION", ExistingWorkPolicy.REPLACE, verifyNumberRequest);
    }

    /**
     * Returns null until verifyNumber has been called; after each call it returns the LiveData for
     * that latest request, so observers have to subscribe again after verifying again.
     */
    public LiveData<WorkInfo> getOutputWorkInfo() {
        return mSavedWorkInfo;
    }

    public LiveData<WorkInfo> getOtpVerificationResponse() {
        return otpVerificationResponse;
    }

}
