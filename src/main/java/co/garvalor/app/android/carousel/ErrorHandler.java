/*
 * Acts as the Volley error callback for the request built in FetchThread. It logs the error and
 * shows a short toast containing it, using the context of the Carousel that started the fetch.
 */
package co.garvalor.app.android.carousel;

import android.widget.Toast;

import co.garvalor.app.android.LemLog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ErrorHandler implements Response.ErrorListener {

    final FetchThread fetchThread;

    ErrorHandler(FetchThread fetchThread) {
        this.fetchThread = fetchThread;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LemLog.error(error.toString());

        Toast toast = Toast.makeText(fetchThread.carousel.context, "network issue: please enable wifi/mobile data + " + error, Toast.LENGTH_SHORT);
        toast.show();

    }
}
