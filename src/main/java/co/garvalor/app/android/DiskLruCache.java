package co.garvalor.app.android;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * A size-bounded cache of entries kept as files in one directory. Each entry has a fixed number of
 * values; value i of key k is the file "k.i". Reading or writing an entry makes it the most recently
 * used one (file modification time), and once the values on disk exceed the maximum size the least
 * recently used entries are deleted.
 * <p>
 * A file "cache.version" records the app version and the value count; a cache opened with other
 * values is emptied first.
 */
public final class DiskLruCache {

    private static final String VERSION_FILE = "cache.version";
    private static final String TEMP_SUFFIX = ".tmp";
    private static final Pattern KEY_PATTERN = Pattern.compile("[a-z0-9_-]{1,120}");

    private final File directory;
    private final int valueCount;
    private final long maxSize;
    private long size;
    private final Set<String> editing = new HashSet<>();

    private DiskLruCache(File directory, int valueCount, long maxSize) {
        this.directory = directory;
        this.valueCount = valueCount;
        this.maxSize = maxSize;
    }

    /**
     * Opens the cache in directory, creating it if needed.
     *
     * @param context the application context the cache belongs to (the directory is already
     *                resolved against it by the caller)
     */
    public static DiskLruCache open(File directory, int appVersion, int valueCount, long maxSize, Context context)
            throws IOException {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        if (valueCount <= 0) {
            throw new IllegalArgumentException("valueCount <= 0");
        }
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("Cannot create cache directory " + directory);
        }
        DiskLruCache cache = new DiskLruCache(directory, valueCount, maxSize);
        String version = appVersion + "," + valueCount;
        File versionFile = new File(directory, VERSION_FILE);
        if (!version.equals(readText(versionFile))) {
            cache.deleteAllFiles();
            writeText(versionFile, version);
        }
        cache.size = cache.sizeOnDisk();
        return cache;
    }

    /**
     * Returns the entry's values, or null if the entry is not complete on disk.
     */
    public synchronized Snapshot get(String key) throws IOException {
        checkKey(key);
        InputStream[] ins = new InputStream[valueCount];
        try {
            for (int i = 0; i < valueCount; i++) {
                ins[i] = new FileInputStream(valueFile(key, i));
            }
        } catch (FileNotFoundException e) {
            for (InputStream in : ins) {
                closeQuietly(in);
            }
            return null;
        }
        touch(key);
        return new Snapshot(ins);
    }

    /**
     * Returns an editor for the entry, or null if another edit of it is in progress.
     */
    public synchronized Editor edit(String key) throws IOException {
        checkKey(key);
        if (!editing.add(key)) {
            return null;
        }
        return new Editor(key);
    }

    public synchronized long maxSize() {
        return maxSize;
    }

    /** Bytes currently used by the values on disk. */
    public synchronized long size() {
        return size;
    }

    private synchronized void completeEdit(Editor editor, boolean success) throws IOException {
        String key = editor.key;
        try {
            for (int i = 0; i < valueCount; i++) {
                File temp = tempFile(key, i);
                if (!success) {
                    temp.delete();
                    continue;
                }
                if (!temp.exists()) {
                    throw new IllegalStateException("Value " + i + " of " + key + " was not written");
                }
                File target = valueFile(key, i);
                size -= target.length();
                target.delete();
                if (!temp.renameTo(target)) {
                    throw new IOException("Cannot commit " + target);
                }
                size += target.length();
            }
            if (success) {
                touch(key);
                trimToSize();
            }
        } finally {
            editing.remove(key);
        }
    }

    private void trimToSize() {
        if (size <= maxSize) {
            return;
        }
        List<String> keys = new ArrayList<>(keysOnDisk());
        Collections.sort(keys, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                return Long.compare(valueFile(a, 0).lastModified(), valueFile(b, 0).lastModified());
            }
        });
        for (String key : keys) {
            if (size <= maxSize) {
                break;
            }
            if (editing.contains(key)) {
                continue;
            }
            for (int i = 0; i < valueCount; i++) {
                File file = valueFile(key, i);
                size -= file.length();
                file.delete();
            }
        }
    }

    private Set<String> keysOnDisk() {
        Set<String> keys = new HashSet<>();
        String[] names = directory.list();
        if (names != null) {
            for (String name : names) {
                int dot = name.lastIndexOf('.');
                if (dot > 0 && !name.endsWith(TEMP_SUFFIX) && !VERSION_FILE.equals(name)) {
                    keys.add(name.substring(0, dot));
                }
            }
        }
        return keys;
    }

    private long sizeOnDisk() {
        long total = 0;
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                String name = file.getName();
                if (name.endsWith(TEMP_SUFFIX)) {
                    // Left by an edit that never completed.
                    file.delete();
                } else if (!VERSION_FILE.equals(name)) {
                    total += file.length();
                }
            }
        }
        return total;
    }

    private void deleteAllFiles() {
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    private void touch(String key) {
        long now = System.currentTimeMillis();
        for (int i = 0; i < valueCount; i++) {
            valueFile(key, i).setLastModified(now);
        }
    }

    private File valueFile(String key, int index) {
        return new File(directory, key + "." + index);
    }

    private File tempFile(String key, int index) {
        return new File(directory, key + "." + index + TEMP_SUFFIX);
    }

    private void checkKey(String key) {
        if (key == null || !KEY_PATTERN.matcher(key).matches()) {
            throw new IllegalArgumentException("Keys must match " + KEY_PATTERN + ": \"" + key + "\"");
        }
    }

    private static String readText(File file) {
        if (!file.exists()) {
            return null;
        }
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(Arrays.copyOf(bytes, read), "UTF-8");
        } catch (IOException e) {
            return null;
        } finally {
            closeQuietly(in);
        }
    }

    private static void writeText(File file, String text) throws IOException {
        FileOutputStream out = new FileOutputStream(file);
        try {
            out.write(text.getBytes("UTF-8"));
        } finally {
            out.close();
        }
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** The values of an entry as they were when get was called. */
    public final class Snapshot {
        private final InputStream[] ins;

        private Snapshot(InputStream[] ins) {
            this.ins = ins;
        }

        /** The unbuffered stream of value index; the caller closes it. */
        public InputStream getInputStream(int index) {
            return ins[index];
        }
    }

    /** Writes the values of an entry; they replace the old ones when committed. */
    public final class Editor {
        private final String key;
        private boolean done;

        private Editor(String key) {
            this.key = key;
        }

        /**
         * A stream that writes value index. Every value must be written before commit.
         */
        public OutputStream newOutputStream(int index) throws IOException {
            if (done) {
                throw new IllegalStateException("Edit already completed");
            }
            return new FilterOutputStream(new FileOutputStream(tempFile(key, index))) {
                @Override
                public void write(byte[] buffer, int offset, int length) throws IOException {
                    out.write(buffer, offset, length);
                }
            };
        }

        /** Publishes the written values and makes the entry the most recently used one. */
        public void commit() throws IOException {
            complete(true);
        }

        /** Drops the written values, so that the entry can be edited again. */
        public void abort() throws IOException {
            complete(false);
        }

        private void complete(boolean success) throws IOException {
            if (done) {
                throw new IllegalStateException("Edit already completed");
            }
            done = true;
            completeEdit(this, success);
        }
    }
}
