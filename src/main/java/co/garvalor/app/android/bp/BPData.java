/*
 * Mutable holder for one fetch result: when fallBack is false, finalHtml carries the page to
 * render; when true, HtmlPostTask ignores the HTML and loads the fallback URL instead.
 */
package co.garvalor.app.android.bp;

/**
 * Holds the html and fallback flag used by BPHelper setContent
 */
public class BPData {
    public Boolean getFallBack() {
        return fallBack;
    }

    public String getFinalHtml() {
        return finalHtml;
    }

    public void setFallBack(Boolean fallBack) {
        this.fallBack = fallBack;
    }

    public void setFinalHtml(String finalHtml) {
        this.finalHtml = finalHtml;
    }

    private String finalHtml;
    private Boolean fallBack;
    public BPData(String finalHtml, Boolean fallBack) {
        this.finalHtml = finalHtml;
        this.fallBack = fallBack;
    }
}
