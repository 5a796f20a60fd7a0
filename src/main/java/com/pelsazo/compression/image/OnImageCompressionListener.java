package com.pelsazo.compression.image;

import java.io.File;
import java.util.ArrayList;

/**
 * Callbacks for compression results. There are two success overloads: one carries Base64 output,
 * the other carries output files.
 */
public interface OnImageCompressionListener {

    void onCompressionStart();

    void onCompressionSuccess(String outputFileBase64, String outputFileName);

    /**
     * isError separates a state failure (true) from an invalid-input failure (false).
     */
    void onCompressionFail(boolean isError, String failReason);

    void onCompressionSuccess(ArrayList<File> outputFileFromLocation, String outputFileName);
}
