package com.tordeto.steps;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.raltenex.helper.GoogleFitHelper;
import com.tordeto.Phone;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubs.fitness.FitHistory;

/** The phone's side of Google Fit: the Fit app, the activity permission, the Google sign-in page, and the steps Fit recorded. */
final class Fit {

    private Fit() {
    }

    /**
     * The Google Fit app is installed and the app may read physical activity; no Google account is
     * signed in to the app yet (Google sign-in keeps its account in a process-wide cache).
     */
    static void installed() {
        Application app = RuntimeEnvironment.getApplication();
        com.google.android.gms.auth.api.signin.internal.zbn.zbc(app).zbd();
        PackageInfo fit = new PackageInfo();
        fit.packageName = "com.google.android.apps.fitness";
        shadowOf(app.getPackageManager()).installPackage(fit);
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
    }

    /**
     * The person completes the Google sign-in page that the app opened for Fit access: the account
     * is signed in with the Fit scopes (kept where Google sign-in keeps it), and the page returns OK.
     */
    static void signInFrom(Activity activity) {
        ShadowActivity.IntentForResult[] page = new ShadowActivity.IntentForResult[1];
        Phone.waitUntil(() -> {
            ShadowActivity.IntentForResult next;
            while ((next = shadowOf(activity).getNextStartedActivityForResult()) != null) {
                if (next.intent.getComponent() != null && next.intent.getComponent().getClassName().endsWith("SignInHubActivity")) page[0] = next;
            }
            return page[0] != null;
        });
        List<Scope> scopes = GoogleFitHelper.fitnessOptions.getImpliedScopes();
        GoogleSignInAccount account = GoogleSignInAccount.fromAccountAndScopes(
                new Account("asha.verma@mail.example", "com.google"), scopes.get(0), scopes.toArray(new Scope[0]));
        // Where the sign-in page keeps the signed-in account (Google sign-in's own store and its cache).
        com.google.android.gms.auth.api.signin.internal.zbn.zbc(activity).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, account);
        shadowOf(activity).receiveResult(page[0].intent, Activity.RESULT_OK, new Intent());
        Phone.waitUntil(() -> true);
    }

    /**
     * Plays WorkManager's part, whose scheduler does not run under Robolectric: starts the work
     * that the app enqueued for the worker class (the earliest), as WorkManager would, with that
     * work's id and tags, on a background thread, lets its callbacks run, and returns its result.
     */
    static ListenableWorker.Result runEnqueued(Class<? extends Worker> type) {
        Context context = RuntimeEnvironment.getApplication();
        List<WorkInfo> infos = new ArrayList<>();
        Phone.waitUntil(() -> {
            infos.clear();
            infos.addAll(enqueued(context, type));
            return !infos.isEmpty();
        });
        WorkInfo info = infos.get(0);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        WorkerParameters parameters = new WorkerParameters(info.getId(), Data.EMPTY, info.getTags(),
                new WorkerParameters.RuntimeExtras(), info.getRunAttemptCount(), info.getGeneration(), executor,
                new WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(), null, null);
        Worker worker = (Worker) WorkerFactory.getDefaultWorkerFactory()
                .createWorkerWithDefaultFallback(context, type.getName(), parameters);
        Future<ListenableWorker.Result> result = executor.submit(worker::doWork);
        Phone.waitUntil(result::isDone);
        try {
            return result.get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static List<WorkInfo> enqueued(Context context, Class<? extends Worker> type) {
        try {
            List<WorkInfo> out = new ArrayList<>();
            for (WorkInfo info : WorkManager.getInstance(context).getWorkInfosByTag(type.getName()).get()) {
                if (info.getState() == WorkInfo.State.ENQUEUED) out.add(info);
            }
            return out;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Fit recorded the steps (with 0.75 m and 0.04 kcal a step) at noon, daysAgo days before today. */
    static void walked(int daysAgo, int steps) {
        Calendar noon = Calendar.getInstance();
        noon.add(Calendar.DAY_OF_MONTH, -daysAgo);
        noon.set(Calendar.HOUR_OF_DAY, 12);
        noon.set(Calendar.MINUTE, 0);
        long time = Math.min(noon.getTimeInMillis(), System.currentTimeMillis() - 60_000);
        FitHistory.record(RuntimeEnvironment.getApplication(), time, steps, steps * 0.75f, steps * 0.04f);
    }

    /** Fit records the steps now. */
    static void walkedJustNow(int steps) {
        FitHistory.record(RuntimeEnvironment.getApplication(), System.currentTimeMillis(), steps, steps * 0.75f, steps * 0.04f);
    }
}
