package co.garvalor.app.android.bp;

import co.garvalor.app.android.GarvalorHelper;

/**
 * Handels the response from the server end
 */
class HtmlPostTask implements Runnable{
    HtmlLoader loader;
    BPData data;

    /**
     *
     * @param loader : HtmlLoader Object
     * @param data : BPData object
     */
    HtmlPostTask(HtmlLoader loader, BPData data) {
        this.loader = loader;
        this.data = data;
    }

    @Override
    public void run() {
        // Unboxing a null fallback flag would throw here.
        if(!this.data.getFallBack()){
            this.loader.view.loadDataWithBaseURL(null, this.data.getFinalHtml(), "text/html", "UTF-8", null);
        }else{
            // On fallback, data is passed to the view before fallbackUrl is loaded.
            GarvalorHelper.getInstance(loader.context).passDatatoWebView(loader.fallbackUrl, this.loader.view);
            this.loader.view.loadUrl(loader.fallbackUrl);
        }
    }
}
