/*
 * Verifies an OTP for a phone number in the background: it reads the number and OTP from the input
 * data, calls the verifyOTP endpoint synchronously, and turns the reply into WorkManager output. A
 * reply counts as success whether or not the server accepted the OTP, with API_STATUS telling the
 * two apart, while an empty body or any thrown exception ends as failure.
 */
package com.tordeto.ui.fragment.login;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.tordeto.constants.Constants;
import com.tordeto.helper.Utility;
import com.tordeto.network.NetworkHit;
import com.tordeto.network.model.NetworkResponse;
import com.tordeto.network.model.SimVarification;

import retrofit2.Call;

public class VerifyNumberFromOTPWorker extends Worker {
    Context mcContext;

    public VerifyNumberFromOTPWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        mcContext = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        // doWork runs on a background thread
        String number = getInputData().getString(VerifyNumberViewModel.NUMBER);
        String otpNumber = getInputData().getString(VerifyNumberViewModel.OTP);

        Call<JsonElement> call = NetworkHit.getInstance(mcContext).getMaxBupaService().verifyOTP(otpNumber,number);

        try{
            JsonElement jsonObject;
            jsonObject = call.execute().body();
            NetworkResponse<SimVarification> data;
            Gson gson = new Gson();
            // The body is written back to JSON text and parsed again with a TypeToken so Gson can
            // fill the generic NetworkResponse<SimVarification>; an empty body becomes the text
            // null and parses to null, which the next check rejects.
            String jsonString = gson.toJson(jsonObject);

            data = gson.fromJson(jsonString, new TypeToken<NetworkResponse<SimVarification>>() {
            }.getType());
            if(data == null){
                return Result.failure();
            }
            // On success NUMBER carries the whole raw reply rather than the number; otherwise it
            // carries the server's message.
            if(data.getStatusCode() == Constants.SUCCESS) {
                return ListenableWorker.Result.success(new Data.Builder()
                        .putString(VerifyNumberViewModel.NUMBER, jsonObject.toString())
                        .putBoolean(VerifyNumberViewModel.API_STATUS,true)
                        .build());
            }else{
                return ListenableWorker.Result.success(new Data.Builder()
                        .putBoolean(VerifyNumberViewModel.API_STATUS,false)
                        .putString(VerifyNumberViewModel.NUMBER,data.getMessage())
                        .build());
            }


        }catch (Exception e){
            e.printStackTrace();
            Utility.log("exception", e.getLocalizedMessage());
        }

        return Result.failure();
    }
}
