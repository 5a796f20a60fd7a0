/*
 * Keeps one crash log as a text file in the app's no-backup files directory, with an in-memory
 * cache. getLog and updateLog hold the same lock, so the cache and the file change together.
 * getLog loads the file only while the cache is null. updateLog writes a non-empty value, or
 * deletes the file for null or empty. The crash handler and the report worker share the one
 * instance.
 */
package co.garvalor.app.android.analytics;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import co.garvalor.app.android.LemLog;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * A class for handling any saving, loading, or deletion of the crash log from disk.
 */
class CrashLogStore {

    private static CrashLogStore instance = new CrashLogStore();

    /**
     * Cached crash log. Value null indicates that either no log exists or it wasn't loaded yet.
     */
    private String cachedLog;
    /**
     * Guards cachedLog and every file read, write and delete made through getLog and updateLog.
     */
    private final Object lock = new Object();

    /**
     * @return Shared {@link CrashLogStore} instance.
     */
    public static CrashLogStore getInstance(){
        return instance;
    }

    private String readLogFile(Context context) {
        // Same relative path as in writeLogFile and deleteLogFile; changing one requires changing
        // all three.
        File file = new File(ContextCompat.getNoBackupFilesDir(context), "co.garvalor.app.android/crash_log.txt");

        String log = null;
        if (file.exists()) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(file);
                // The buffer is sized from the file length, filled by a single read and decoded as
                // UTF-8.
                byte[] bytes = new byte[(int) file.length()];
                fis.read(bytes);
                log = new String(bytes, "UTF-8");
            } catch (Exception e) {
                LemLog.error("AppCrashReport", "Failed to read crash log.");
            } finally {
                closeQuietly(fis);
            }
        }
        // Null when the file is absent or reading failed.
        return log;
    }

    public String getLog(Context context) {
        synchronized (lock) {
            // Load log if not currently cached.
            if(cachedLog == null) {
                // A missing file leaves the cache null, so the next call checks the disk again.
                cachedLog = readLogFile(context);
            }

            return cachedLog;
        }
    }

    public void updateLog(Context context, String value) {
        synchronized (lock) {
            // The cache is set first, so later getLog calls see the new value even if the disk
            // write fails.
            cachedLog = value;

            if (!TextUtils.isEmpty(cachedLog)) {
                // Write to disk.
                writeLogFile(context, cachedLog);
            } else {
                // Delete log.
                deleteLogFile(context);
            }
        }
    }

    private void writeLogFile(Context context, String log) {
        File file = new File(ContextCompat.getNoBackupFilesDir(context), "co.garvalor.app.android/crash_log.txt");
        File dir = file.getParentFile();
        // Creates missing parent directories; if that fails, the log is held only in memory.
        if (dir != null && (dir.exists() || dir.mkdirs())) {
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
                fos.write(log.getBytes());
                fos.close();
            } catch (Exception e) {
                LemLog.error("AppCrashReport", "Failed to write crash log.");
            } finally {
                closeQuietly(fos);
            }
        } else {
            LemLog.warn("AppCrashReport", "Unable to create crash log file.");
        }
    }

    /**
     * Logs instead of throwing, so a failed close never replaces the outcome of the read or write.
     */
    private void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                LemLog.error("AppCrashReport", "Failed to close stream.");
            }
        }
    }

    private void deleteLogFile(Context context) {
        File file = new File(ContextCompat.getNoBackupFilesDir(context), "co.garvalor.app.android/crash_log.txt");
        if (file.exists()) {
            if (!file.delete()) {
                LemLog.error("AppCrashReport", "Failed to delete crash log.");
            }
        }
    }

}
