package com.tordeto.ui.customView.slide_layout;

/**
 * Class that is used to keep dimensions
 */
public class Dimen {

    /**
     * Plain mutable pair with no validation; both fields start at zero until assigned.
     */
    public int width, height;
}
