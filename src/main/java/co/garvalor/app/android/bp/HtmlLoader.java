package co.garvalor.app.android.bp;

import android.content.Context;
import android.webkit.WebView;

import co.garvalor.app.android.LemLog;
import co.garvalor.app.android.GarvalorHelper;

/**
 * Handels the request to fetch html from the server
 */
class HtmlLoader implements Runnable {
    BPHelper helper;
    Context context;
    String url;
    WebView view;
    String fallbackUrl;

    /**
     *
     * @param helper : BPHelper Object
     * @param context : context of the app
     * @param url : url that is required to load to the view
     * @param view : web view on which we have to display
     * @param fallbackUrl : to which url we want to go in case of fallback scenario
     */
    HtmlLoader(BPHelper helper, Context context, String url, WebView view, String fallbackUrl) {
        this.helper = helper;
        this.context = context;
        this.url = url;
        this.view = view;
        this.fallbackUrl = fallbackUrl;
    }

    @Override
    public void run() {
        // Runs off the main thread, before the fetch.
        GarvalorHelper.getInstance(context).passDatatoWebView(url,view);
        final BPData myBPData = helper.fetchFinalHtml(url);
        LemLog.debug("Final Fallback is "+myBPData.getFallBack());
        // Result handling is posted to the view's UI thread, since WebView must be used there.
        view.post(new HtmlPostTask(this, myBPData));
    }
}
