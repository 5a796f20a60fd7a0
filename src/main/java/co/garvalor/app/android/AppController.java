/*
 * Holds one Volley request queue for the app, created on first use from the Context kept in a
 * static field, and tags each queued request so callers can cancel requests by tag.
 */
package co.garvalor.app.android;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class AppController {
    public static final String TAG = "AppController";

    private RequestQueue requestQueue;

    private static AppController instance;
    private static Context context;

    public AppController(Context mContext){
        context=mContext;
    }

    public static synchronized AppController getInstance(Context context) {
        if(instance == null)
            instance = new AppController(context);
        return instance;
    }

    public RequestQueue getRequestQueue() {
        // The queue is created lazily; cancelPendingRequests checks for null, so it does nothing
        // before the first request.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context);
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // A null or empty tag falls back to TAG, so untagged requests can be cancelled together
        // with cancelPendingRequests(TAG).
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
    }

    public <T> void addToRequestQueue(Request<T> req) {
        addToRequestQueue(req, TAG);
    }

    public void cancelPendingRequests(Object tag) {
        if (requestQueue != null) {
            requestQueue.cancelAll(tag);
        }
    }

    public void init(){
        LemLog.info("AppController.init");
    }
}
