package com.tordeto.network;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tordeto.BuildConfig;
import com.tordeto.database.UserPref;
import com.tordeto.mvp.view.BaseView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Api Hit class: the app's Retrofit services on BuildConfig.BASE_URL and BuildConfig.BASE_URL_TEMP,
 * the version check and the application-data download.
 */
public class NetworkHit {

    private static NetworkHit mInstance;
    /**
     * One service per base URL, built on first use; the view-bound instances use the shared
     * instance's services.
     */
    private final Map<String, IApis> services = new HashMap<>();

    /**
     * The application context.
     */
    public final Context mContext;
    private final BaseView baseView;

    /**
     * Kotlin callers written as NetworkHit.Companion.getInstance(context) reach the same instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public static NetworkHit getInstance(Context context) {
            return NetworkHit.getInstance(context);
        }
    }

    private NetworkHit(Context context, BaseView baseView) {
        this.mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.baseView = baseView;
    }

    /**
     * One instance per application context; a null context returns the current instance.
     */
    public static synchronized NetworkHit getInstance(Context context) {
        if (context != null) {
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            if (mInstance == null || mInstance.mContext != app) {
                mInstance = new NetworkHit(app, null);
            }
        }
        return mInstance;
    }

    /**
     * An instance that reports the version check to baseView.
     */
    public static NetworkHit getInstance(Context context, BaseView baseView) {
        return new NetworkHit(context, baseView);
    }

    public IApis getMaxBupaService() {
        return getService(BuildConfig.BASE_URL);
    }

    /**
     * The service on the unversioned base URL (version check, OTP start, number verification).
     */
    public IApis getMaxBupaServiceTemp() {
        return getService(BuildConfig.BASE_URL_TEMP);
    }

    private IApis getService(String baseUrl) {
        if (baseView != null) {
            return getInstance(mContext).getService(baseUrl);
        }
        synchronized (services) {
            IApis service = services.get(baseUrl);
            if (service == null) {
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .client(createClient())
                        .build();
                service = retrofit.create(IApis.class);
                services.put(baseUrl, service);
            }
            return service;
        }
    }

    /**
     * Every request carries the session token, when there is one, as "Authorization: Bearer".
     */
    private OkHttpClient createClient() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.addInterceptor(chain -> {
            Request.Builder requestBuilder = chain.request().newBuilder();
            String token = UserPref.getInstance(mContext).getToken();
            if (!TextUtils.isEmpty(token)) {
                requestBuilder.header("Authorization", "Bearer " + token);
            }
            return chain.proceed(requestBuilder.build());
        });
        clientBuilder.connectTimeout(1, TimeUnit.MINUTES);
        clientBuilder.readTimeout(1, TimeUnit.MINUTES);
        clientBuilder.writeTimeout(1, TimeUnit.MINUTES);
        return clientBuilder.build();
    }

    /**
     * Downloads the application configuration and stores it through
     * NetworkHitGetApplicationDataObserver, which also hands it to baseView.
     */
    public void getApplicationData(Activity activity, BaseView baseView) {
        getMaxBupaService().getApplicationData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new NetworkHitGetApplicationDataObserver(baseView, activity, this));
    }

    /**
     * Checks this app and API version with the server and reports the reply to the view given to
     * getInstance(context, view); a failed request is reported as null.
     */
    public void checkAppVersion() {
        getMaxBupaServiceTemp().checkVersion(BuildConfig.CURRENT_API_VERSION, BuildConfig.VERSION_NAME, "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (baseView != null) {
                        baseView.onAppVersionUpdate(response);
                    }
                }, error -> {
                    if (baseView != null) {
                        baseView.onAppVersionUpdate(null);
                    }
                });
    }

    public boolean isInternetConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager == null ? null : manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
