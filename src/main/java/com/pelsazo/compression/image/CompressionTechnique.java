package com.pelsazo.compression.image;

import a.a.a.a.a_2;
import a.a.a.a.b;
import a.a.a.a.d;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Entry point. Set inputs and listeners with the chained setters, then call init, compressImage or
 * compressString.
 */
public class CompressionTechnique {

    public Context context;
    public OnInitializationListener initializationListener;
    public OnImageCompressionListener compressionListener;
    public String fileName;
    public String inputBase64;
    public ArrayList<File> inputFiles;
    public String metaDataInfo = "";

    public CompressionTechnique(Context context) {
        this.context = context;
    }

    /**
     * Without an initialization listener, init only logs and does nothing else.
     */
    public void init() {
        if (initializationListener != null) {
            try {
                String retrieveDate, expiryDate, storedDate;
                Date d1 = null;
                Date d2 = null;


                retrieveDate = d.b();

                // This is a saved date string; it is empty when nothing has been stored yet.
                storedDate = context.getSharedPreferences(d.m, Context.MODE_PRIVATE).getString(d.p, "");

                expiryDate = d.c();

                // The result is used only for equality, so 0 means the retrieved and stored
                // strings match exactly.
                int compareDate = retrieveDate.compareTo(storedDate);

                // Both dates are parsed only when both are non-empty. The format is
                // day-month-year, e.g. "05-03-2024".
                if (!storedDate.equals("") && !expiryDate.equals("")) {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                    //parse date from string to Date, for both dates
                    d1 = dateFormat.parse(storedDate);
                    d2 = dateFormat.parse(expiryDate);
                }

                // When d.b(context) is false, a background a_2.c task reports the result whenever
                // b.a(context) allows it. Otherwise this falls through to the failure callback.
                if (!d.b(context)) {

                    if (b.a(context)) {
                        String token = d.a(context);

                        new a_2.c(context, token, initializationListener).execute();

                        return;
                    }

                } else if (retrieveDate.equals(expiryDate) && compareDate != 0) {

                    //retrieved date equals the expiry date and differs from the stored date
                    if (b.a(context)) {
                        String token = d.a(context);
                        new a_2.c(context, token, initializationListener).execute();

                        return;
                    }


                } else {

                    // Success is reported without a network call when the dates could not be
                    // parsed, are not in order, or the stored date matches. It is reported only if
                    // d.b(context) also holds; otherwise nothing is called back.
                    if (d1 == null || d2 == null || !d1.before(d2) || compareDate == 0) {
                        if (d.b(context)) {
                            //success
                            initializationListener.onInitializationSuccess();
                        }
                        return;
                    }

                    //stored date is before the expiry date
                    if (b.a(context)) {
                        String token = d.a(context);
                        new a_2.c(context, token, initializationListener).execute();
                        return;
                    }

                }

                //send fail reason.
                initializationListener.onInitializationFail(5, "Please Connect To Internet Connection & Try Again Later!");


            } catch (Exception e) {
                e.printStackTrace();
            }


        } else {
            Log.i(d.q, "Please setOnImageCompresionListner");
        }


    }

    /**
     * Fails through onCompressionFail unless inputFiles is non-null, holds 25 or fewer files, and
     * d.b(context) is true.
     */
    public void compressImage() {
        if (compressionListener != null) {
            boolean isError = false;
            String errorMsg = "";

            if (inputFiles != null) {
                if (inputFiles.size() <= 25) {
                    if (d.b(context)) {
                        new a_2.b(context, inputFiles, metaDataInfo, compressionListener).execute();
                        return;
                    } else {
                        isError = true;
                        errorMsg = d.u;
                    }
                } else {
                    // isError is false for input problems, meaning too many files or none set, and
                    // true when d.b(context) is false.
                    isError = false;
                    errorMsg = d.w;
                }
            } else {
                isError = false;
                errorMsg = d.v;
            }

            compressionListener.onCompressionFail(isError, errorMsg);

        } else {
            Log.i("PelsaZo Compression", "Please setOnImageCompresionListner");
        }
    }

    public void compressString() {
        if (compressionListener != null) {
            if (inputBase64 != null) {
                // NO_WRAP decoding; a malformed Base64 string throws here before any listener
                // call.
                byte[] decCodeFile = Base64.decode(inputBase64, Base64.NO_WRAP);

                if (d.b(context)) {
                    new a_2.a_3(context, decCodeFile, fileName, metaDataInfo, compressionListener).execute();
                } else {
                    compressionListener.onCompressionFail(true, d.u);
                }

            } else {
                compressionListener.onCompressionFail(false, d.x);
            }
        } else {
            Log.i("PelsaZo Compression", "Please setOnImageCompresionListner");
        }
    }

    public CompressionTechnique setFileName(String fileNameWithExtension) {
        this.fileName = fileNameWithExtension;
        return this;
    }

    public CompressionTechnique setInputBase64(String inputBase64) {
        this.inputBase64 = inputBase64;
        return this;
    }

    public CompressionTechnique setInputFile(ArrayList<File> inputFiles) {
        this.inputFiles = inputFiles;
        return this;
    }

    public CompressionTechnique setMetaDataInfo(String metaDataInfo) {
        this.metaDataInfo = metaDataInfo;
        return this;
    }

    public CompressionTechnique setOnImageCompressionListener(OnImageCompressionListener compressionListener) {
        this.compressionListener = compressionListener;
        return this;
    }

    public CompressionTechnique setOnInitializationListener(OnInitializationListener initializationListener) {
        this.initializationListener = initializationListener;
        return this;
    }

}
