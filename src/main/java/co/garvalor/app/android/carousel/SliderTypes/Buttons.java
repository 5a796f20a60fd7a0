/*
 * Holds the settings for one call-to-action button: a label, background and text colour strings, a
 * deep link, a landing page and a numeric size. Each setter stores its value and returns the same
 * object, so several values can be set in one chained expression. The accessors are protected, so
 * only this package or subclasses read or write them.
 */
package co.garvalor.app.android.carousel.SliderTypes;

public class Buttons {
    /**
     * The string fields stay null until their setter runs, and buttonSize stays 0 until set.
     */
    private String button, buttonColor, buttonDeepLink, buttonLandingPage, buttonTextColor;
    private int buttonSize;

    protected String getmButton() {
        return button;
    }

    protected Buttons setmButton(String button) {
        this.button = button;
        return this;
    }

    protected String getmButtonColor() {
        return buttonColor;
    }

    protected Buttons setmButtonColor(String buttonColor) {
        this.buttonColor = buttonColor;
        return this;
    }

    protected String getmButtonDeepLink() {
        return buttonDeepLink;
    }

    protected Buttons setmButtonDeepLink(String buttonDeepLink) {
        this.buttonDeepLink = buttonDeepLink;
        return this;
    }

    protected String getmButtonLandingPage() {
        return buttonLandingPage;
    }

    protected Buttons setmButtonLandingPage(String buttonLandingPage) {
        this.buttonLandingPage = buttonLandingPage;
        return this;
    }

    protected int getmButtonSize() {
        return buttonSize;
    }

    protected Buttons setmButtonSize(int buttonSize) {
        this.buttonSize = buttonSize;
        return this;
    }

    protected String getmButtonTextColor() {
        return buttonTextColor;
    }

    protected Buttons setmButtonTextColor(String buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
        return this;
    }
}
