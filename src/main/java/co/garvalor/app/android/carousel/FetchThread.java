/*
 * Runs as a background thread, started by Carousel.createCarouselAsync, that builds one JSON
 * request to a fixed address and hands it to the shared AppController request queue. The result
 * goes to ResponseHandler and any failure to ErrorHandler. Both reach the layout and the carousel
 * through this thread's two fields.
 */
package co.garvalor.app.android.carousel;

import co.garvalor.app.android.AppController;
import co.garvalor.app.android.LemLog;

import com.android.volley.toolbox.JsonObjectRequest;

class FetchThread extends Thread {

    final SliderLayout layout;
    final Carousel carousel;

    FetchThread(Carousel carousel, SliderLayout layout) {
        this.carousel = carousel;
        this.layout = layout;
    }

    @Override
    public void run() {
        LemLog.debug("In createCarousel");

        // Passing null as the request body makes JsonObjectRequest send a GET.
        String url = "https://cdn.carousel.example/bp.json";
        // Request a JSON object response from the provided URL.
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(

                url,
                null,
                new ResponseHandler(this),
                new ErrorHandler(this)

        );

        // add the request to the global request queue
        AppController.getInstance(carousel.context).addToRequestQueue(jsObjRequest);

    }
}
