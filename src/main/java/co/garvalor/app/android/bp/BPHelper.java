/*
 * Puts server-built HTML into a WebView. setContent configures the view, installs a client that
 * sends every tapped link out to another activity and swaps in the error URL on the first load
 * failure, then builds a request URL and starts a thread running HtmlLoader. HtmlLoader calls
 * fetchFinalHtml, a blocking GET that returns a BPData, and HtmlPostTask then renders that HTML or
 * loads the fallback URL on the view's thread. If anything throws during setup, the fallback URL
 * is loaded straight away.
 */
package co.garvalor.app.android.bp;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import co.garvalor.app.android.ConfigManager;
import co.garvalor.app.android.LemLog;
import co.garvalor.app.android.Utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

/**
 * Loads content fetched from the server end into a WebView
 */
public class BPHelper {
    /**
     * Replaced on every setContent call, so it holds the most recent caller's context.
     */
    private Context context;
    private static BPHelper instance;

    private BPHelper() {}

    /**
     * @return : Returns the singleton object
     */
    public static synchronized BPHelper getInstance() {
        // Created lazily on first use; the method is synchronized, so concurrent first calls still
        // share a single instance.
        if(instance == null) {
            instance = new BPHelper();
        }
        return instance;
    }

    /**
     *
     * @param view : WebView that we have to set content
     * @param sessionEpoch : time of the current session in epoch
     * @param context : context from where its called
     * @param fallbackUrl : url to open incase of fallback scenario
     * @param errorUrl : url to open when the WebView reports a loading error
     */
    public void setContent(final WebView view, final int sessionEpoch, final Context context, final String fallbackUrl, final String errorUrl) {
        try{
            LemLog.debug("in setContent");
            this.context = context;
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            view.getSettings().setJavaScriptEnabled(true);
            view.setVisibility(View.VISIBLE);

            // Read once, before the client is built, and captured by shouldOverrideUrlLoading to
            // decide which links are parsed as intent URIs.
            final String deeplinkPrefix = ConfigManager.getInstance(context).getDeeplinkPrefix();

            view.setWebViewClient(new WebViewClient() {
                // Shared by all three error callbacks of this client, so the error URL is loaded
                // at most once per setContent call, even if the error page itself fails.
                Boolean fallbackLoaded = false;
                @TargetApi(Build.VERSION_CODES.M)
                @Override
                public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError error) {
                    LemLog.error("Received Error in loading ");
                    // Failures of subresources such as images or scripts are ignored; only a
                    // main-frame failure replaces the page.
                    if (!fallbackLoaded && req.isForMainFrame()) {
                        view.loadUrl(errorUrl);
                        fallbackLoaded = true;
                    }
                }

                @TargetApi(Build.VERSION_CODES.M)
                @Override
                public void onReceivedHttpError(WebView view, WebResourceRequest req, WebResourceResponse errorResponse) {
                    LemLog.error("Received http Error in loading ");
                    // HTTP status errors follow the same rule: only a main-frame response swaps in
                    // the error URL.
                    if (!fallbackLoaded && req.isForMainFrame()) {
                        view.loadUrl(errorUrl);
                        fallbackLoaded = true;
                    }

                }

                // method that handels all the ad urls
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    try{
                        LemLog.debug("Entered override "+url);
                        // A null prefix makes startsWith throw, and the catch below only logs it,
                        // so the link is not opened.
                        if(url.startsWith(deeplinkPrefix)){
                            Intent intent = Intent.parseUri(url,Intent.URI_INTENT_SCHEME);
                            // Adding BROWSABLE and clearing the component and selector means the
                            // parsed intent can only reach activities that accept browsable links,
                            // not a component named inside the URL.
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                            view.getContext().startActivity(intent);
                        }else{
                            view.getContext().startActivity(
                                    new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        }
                    }catch (Exception e){
                        LemLog.error("Error in exception of override"+e.getMessage());
                    }
                    // Always true, so the WebView never navigates to a tapped link itself, even
                    // when starting the activity failed.
                    return true;
                }



                @SuppressWarnings("Deprecation")
                @Override
                public void onReceivedError(WebView view, int errorCode,
                                            String description, String failingUrl) {
                    // Older callback for API levels before 23; it reports main-page errors only,
                    // which is why it has no main-frame check.
                    LemLog.error("Received Error in loading old method "+failingUrl+" "+description +"  "+errorCode);
                    if (!fallbackLoaded) {
                        view.loadUrl(errorUrl);
                        fallbackLoaded = true;
                    }
                }
            });
            String sfpc = Utils.getInstance(context).getAdvertisingId();
            String rId = UUID.randomUUID().toString();

            String orientation = null;
            int orien = view.getResources().getConfiguration().orientation;
            LemLog.debug("orientation is "+orien);
            // Any other orientation value leaves this null, and the orientation parameter is then
            // left out.
            if(Configuration.ORIENTATION_PORTRAIT == orien){
                orientation = "potrait";
            }else if(Configuration.ORIENTATION_LANDSCAPE == orien){
                orientation = "landscape";
            }

            // Values are concatenated without encoding; sessionEpoch 42 gives
            // endpoint?sid=42&write_key=K&rid=<uuid>&sfpc=viz_a_<id>&type=android.
            String url = ConfigManager.getInstance(context).getBpEndpoint() +"?sid="+sessionEpoch+"&write_key="
                    +ConfigManager.getInstance(context).getWriteKey()+"&rid="+rId+"&sfpc="+"viz_a_"+sfpc+"&type=android";

            if (orientation != null){
                // Appends the numeric constant rather than the string, so portrait adds
                // &orientation=1 and landscape adds &orientation=2.
                url = url + "&orientation="+orien;
            }
            (new Thread(new HtmlLoader(this, context, url, view, fallbackUrl))).start();
        }catch (Exception e){
            LemLog.error("Exception in setContent: "+e.getMessage());
            // Runs on the calling thread, in place of the background fetch.
            view.loadUrl(fallbackUrl);
        }
    }

    /**
     *
     * @param url : url/endpoint where you want the request to go
     * @return: returns the BPData Object that contains html and a bool value
     */
    final BPData fetchFinalHtml(final String url){
        // Starts in the fallback state; each path below then sets both fields explicitly.
        BPData myBPData = new BPData("",true);
        HttpURLConnection conn = null;
        BufferedReader reader = null;
        try {
            URL finalUrl = new URL(url);
            conn = (HttpURLConnection) finalUrl.openConnection();
            conn.setRequestMethod("GET");
            // The timeout is in milliseconds, so 3 * 1000 means three seconds.
            conn.setConnectTimeout(3 * 1000);
            // Blocks on the network; for a status of 400 or above, getInputStream then throws, and
            // the catch turns that into a fallback.
            int status = conn.getResponseCode();
            reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String line;
            StringBuffer response = new StringBuffer();
            // readLine strips line terminators, so the page is stored as one line with its
            // newlines removed.
            while((line = reader.readLine()) != null){
                response.append(line);
            }
            // Both conditions must hold: a 200 with an empty body, or a 201 with content, still
            // falls back.
            if (!response.toString().equals("") && status==HttpURLConnection.HTTP_OK){
                String initialResposne = response.toString();
                LemLog.debug("initial response "+ initialResposne);
                initialResposne = initialResposne.replaceAll("\"//","\"https://");
                myBPData.setFinalHtml(initialResposne);
                myBPData.setFallBack(false);
                LemLog.debug("response "+ initialResposne);
            }else{
                // fallback case
                myBPData.setFallBack(true);
                // A null HTML value together with fallBack true tells HtmlPostTask to load the
                // fallback URL.
                myBPData.setFinalHtml(null);
                LemLog.error("fall back scenario "+response+status);
            }
        } catch (Exception e) {
            LemLog.error("Exception in get Final HTML "+e.getMessage());
            myBPData.setFallBack(true);
            myBPData.setFinalHtml(null);
        }finally{
            if(reader != null){
                try{
                    reader.close();
                }catch(Exception e){
                    LemLog.error("Exception in exception of get Final HTML "+e.getMessage());
                    // A failure while closing the reader throws away an already successful result
                    // and forces the fallback.
                    myBPData.setFallBack(true);
                    myBPData.setFinalHtml(null);
                }

            }
            if(conn!=null){
                try{
                    conn.disconnect();
                }catch(Exception e){
                    LemLog.error("Exception while closing connection BPHelper : " + e);
                }

            }
        }
        // Never null, and computed on the calling thread; HtmlLoader calls it from its own
        // background thread.
        return myBPData;
    }
}
