/*
 * Builds Retrofit clients for the IApis endpoints, choosing the UAT or production base URL from
 * RalteNexManager.environment. A lazily created singleton holds the first context passed in. Each
 * service call builds a fresh Gson, OkHttp client and Retrofit instance, always with the long API
 * timeouts.
 */
package com.raltenex.network;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.raltenex.RalteNexManager;
import com.raltenex.utils.Utility;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Api Hit class
 */
public class NetworkHit {

    private static NetworkHit mInstance;
    private final Context mContext;
    String prodBaseUrl = "https://app1.partner-api.example/v1/";
    String uatBaseUrl = "https://uatapp.partner-api.example/v1/";

    private NetworkHit(Context context) {
        this.mContext = context;
    }

    /**
     * Later calls return the first instance, so the context given here is used only on the first
     * call.
     */
    public static NetworkHit getInstance(Context context) {
        if (NetworkHit.mInstance == null) {
            NetworkHit.mInstance = new NetworkHit(context);
        }
        return NetworkHit.mInstance;
    }

    /**
     * An environment of "uat" in any letter case selects the UAT URL; every other value selects
     * production.
     */
    public IApis getMaxBupaService(Context context) {
        String baseUrl;
        if (RalteNexManager.environment.equalsIgnoreCase("uat"))
            baseUrl = uatBaseUrl;
        else
            baseUrl = prodBaseUrl;

        return createHttpRequest(baseUrl);
    }

    /**
     * Gson has HTML escaping off, so characters such as < and = are written as is in request
     * bodies.
     */
    private IApis createHttpRequest(String baseUrl) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(createClient(true))
                .build();
        return retrofit.create(IApis.class);
    }


    public IApis getMaxBupaService() {
        String baseUrl;
        if (RalteNexManager.environment.equalsIgnoreCase("uat"))
            baseUrl = uatBaseUrl;
        else
            baseUrl = prodBaseUrl;

        return createHttpRequest(baseUrl);
    }


    /**
     * With isApiCall true, the connect, read and write timeouts are two minutes each; otherwise
     * they are twenty seconds each. If setup throws, the exception is logged and a client is built
     * from whatever the builder holds.
     */
    public OkHttpClient createClient(boolean isApiCall) {
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
        try {
            // The interceptor rebuilds each request without changes, so requests leave exactly as
            // Retrofit built them.
            okHttpClient.addInterceptor(chain -> {
                Request request = chain.request();
                Request.Builder requestBuilder = request.newBuilder();
                Request newRequest = requestBuilder.build();
                return chain.proceed(newRequest);

            });
            if (isApiCall) {
                okHttpClient.connectTimeout(2, TimeUnit.MINUTES);
                okHttpClient.readTimeout(2, TimeUnit.MINUTES);
                okHttpClient.writeTimeout(2, TimeUnit.MINUTES);
            } else {
                okHttpClient.connectTimeout(20, TimeUnit.SECONDS);
                okHttpClient.readTimeout(20, TimeUnit.SECONDS);
                okHttpClient.writeTimeout(20, TimeUnit.SECONDS);
            }
            return okHttpClient.build();
        } catch (Exception e) {
            Utility.log("exception", e.getLocalizedMessage());
            return okHttpClient.build();
        }
    }
}
