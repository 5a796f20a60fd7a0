package com.tordeto;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityManagerFactory;
import com.google.android.play.core.integrity.IntegrityTokenResponse;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stands in for Play Integrity, a device service that Robolectric lacks (robolectric.properties
 * names this shadow). While a test sets it present, the manager issues for each request a token
 * that the backend stand-in's user/verifyIntegrityToken reads: Base64 (URL-safe) JSON of the request
 * details (package, nonce) and the device's id (Settings.Secure.ANDROID_ID). Otherwise the library
 * answers as it does without the shadow.
 */
@Implements(IntegrityManagerFactory.class)
public class ShadowIntegrityManagerFactory {

    public static volatile boolean present;

    @Implementation
    protected static IntegrityManager create(Context context) {
        if (!present) {
            return Shadow.directlyOn(IntegrityManagerFactory.class, "create", ClassParameter.from(Context.class, context));
        }
        return request -> {
            JsonObject details = new JsonObject();
            details.addProperty("requestPackageName", context.getPackageName());
            details.addProperty("nonce", request.nonce());
            JsonObject payload = new JsonObject();
            payload.add("requestDetails", details);
            payload.addProperty("deviceId", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
            String token = Base64.getUrlEncoder().withoutPadding().encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8));
            return Tasks.forResult(new IntegrityTokenResponse() {
                @Override
                public String token() {
                    return token;
                }

                @Override
                public Task<Integer> showDialog(Activity activity, int requestCode) {
                    return null;
                }
            });
        };
    }
}
