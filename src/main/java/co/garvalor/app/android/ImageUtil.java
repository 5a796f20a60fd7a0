/*
 * Loads bitmaps by URL through a two-level cache: a small in-memory LruCache, then a disk cache
 * under the app cache directory, then a network download. getImageBitmap sets the lookup order and
 * writes any bitmap not found in memory back into both caches through addBitmapToCache. The
 * constructor opens the disk cache on a background AsyncTask. The shared lock object and the
 * diskCacheLoading flag make disk reads wait until that task finishes. Caches, context and the
 * singleton are static, so every ImageUtil shares them, while scaleBitmapToDeviceSpecs separately
 * resizes landscape images to a density-based size.
 */
package co.garvalor.app.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.LruCache;
import android.view.WindowManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONObject;

public class ImageUtil {

	private static ImageUtil instance = null;
	private static Context appContext;
	
    /**
     * Sized in entries, not bytes, because sizeOf is not overridden; see initCaches.
     */
    private static LruCache<String, Bitmap> memoryCache;
    private boolean memoryCacheDisabled;
    
	private final Object lock = new Object();
	private static DiskLruCache diskCache;
	private final static Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
	private boolean diskCacheDisabled;
	/**
	 * Starts true so disk reads block until InitDiskCacheTask has run, whether the open succeeded
	 * or failed.
	 */
	private boolean diskCacheLoading = true;
	
	/**
	 * Each construction replaces the static context and caches and starts a new disk-cache open;
	 * getInstance builds only one while instance stays set.
	 */
	public ImageUtil(Context context) {
		appContext = context;
		initCaches();
	}
	
	private void initCaches(){
		memoryCacheDisabled = false;
		diskCacheDisabled = false;
        try {
			LemLog.debug("Initializing memory cache ");
			
	        // With the default sizeOf each bitmap counts as 1, so at most six bitmaps are held
	        // before the least recently used one is evicted.
	        final int cacheSize = 6;

	        memoryCache = new LruCache<String, Bitmap>(cacheSize) {

	            @Override
	            protected void entryRemoved(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {
	            	super.entryRemoved(evicted, key, oldValue, newValue);
	            	LemLog.debug( "memory cache entry removed with key "+key);

	            }
	        };
		} catch (Exception e) {
			memoryCacheDisabled = true;
			LemLog.error( "Error in initializing memory cache " + e);
		}
		// Runs asynchronously, so the constructor returns before the disk cache is ready.
		InitDiskCacheTask mInitDiskCacheTask = new InitDiskCacheTask();
		mInitDiskCacheTask.execute(new File[0]);	
	}
	
	
	class InitDiskCacheTask extends AsyncTask<File, Void, Void> {
		@Override
		protected Void doInBackground(File... params) {
			// Holding lock while opening keeps addBitmapToCache and getBitmapFromDiskCache out
			// until diskCache is assigned.
			synchronized (lock) {
				File cacheDir = getCacheFile("lempush");
				try {
					diskCache = DiskLruCache.open(cacheDir, 1, 1, 1024 * 1024, appContext);	
				} catch (Exception e) {
					LemLog.error( "Exception in InitDiskCacheTask " + e);
					diskCacheDisabled = true;
				}	
				
				// Cleared after success and after a caught exception, so waiting readers are
				// released; on failure diskCache stays null and readers get nothing from disk.
				diskCacheLoading = false;
				lock.notifyAll();
			}
			return null;

		}
	}
	
	private static File getCacheFile(String path) {
		String cachePath = appContext.getCacheDir().getPath();
		return new File(cachePath + File.separator + path);
	}

	/**
	 * Hashes the cache key with SHA-256 into 64 hex characters, giving a fixed-length file name
	 * free of URL characters; if SHA-256 is unavailable the decimal String.hashCode is used, which
	 * may be negative.
	 */
	private static String toDiskKey(String key) {
		String diskKey;
		try {
			final MessageDigest digest = MessageDigest.getInstance("SHA-256");
			digest.update(key.getBytes());
			diskKey = toHexString(digest.digest());
		} catch (final NoSuchAlgorithmException e) {
			diskKey = String.valueOf(key.hashCode());
		}
		LemLog.debug( "Image Disk Cache Key: "+diskKey);
		return diskKey;
	}
	
	private static String toHexString(byte[] bytes) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < bytes.length; i++) {
			// Masking with 0xFF makes the byte unsigned; byte 0x0A gives "a", padded to "0a" so
			// each byte yields two characters.
			String hex = Integer.toHexString(0xFF & bytes[i]);
			if (hex.length() == 1) {
				sb.append('0');
			}
			sb.append(hex);
		}

		return sb.toString();
	}
	
	public static synchronized ImageUtil getInstance(Context context) {
		if (instance == null) {
			instance = new ImageUtil(context);			
		}
		return instance;
	}
	
	
	public Bitmap downloadImage( String url, int width, Context context) throws Exception {	
		LemLog.debug( "downloadImage with url " + url);
		
		InputStream is = null;
		Bitmap downloadedImage = null;
		
		try {
			BitmapFactory.Options opts = new BitmapFactory.Options();			
			opts.inPreferredConfig = Bitmap.Config.RGB_565;
			URL imageUrl = new URL(url);			
			URLConnection con = imageUrl.openConnection();			
			// 25000 ms each for connecting and for reading.
			con.setConnectTimeout(25000);
			con.setReadTimeout(25000);	
			
			// With no Cache-Control max-age the default 3601 exceeds the 3600-second threshold, so
			// the image is downloaded.
			int MAX_IMAGE_EXPIRY_TIME = 3600;
			int cacheExpiryTime = 3601;
			String cacheControl = con.getHeaderField("Cache-Control");
			LemLog.debug("cacheControl : " + cacheControl);			
			if(cacheControl!=null && !cacheControl.isEmpty())
			{
				int index = cacheControl.indexOf("max-age") ;
				if(index>-1) 
				{
					// Skips "max-age" plus one character for the "="; for "max-age=7200, public"
					// the substring is "7200, public", the part before the comma parses to 7200,
					// and 7200 > 3600 allows the download. A non-numeric value throws
					// NumberFormatException into the catch below.
					index = index + "max-age".length()+1;
					String maxage = cacheControl.substring(index);
					cacheExpiryTime = Integer.parseInt(maxage.split(",")[0]);
				}
			}
				
			// Images that expire too soon are not loaded
			if(cacheExpiryTime > MAX_IMAGE_EXPIRY_TIME)
			{
				is = con.getInputStream();
				// RGB_565 stores two bytes per pixel, half of ARGB_8888.
				downloadedImage = BitmapFactory.decodeStream(is, null , opts);
				LemLog.debug( "downloadImage width "+downloadedImage.getWidth() +" height "+downloadedImage.getHeight());
				LemLog.debug( "downloadImage . size of downloaded image " + downloadedImage.getByteCount()/1024);	
			}

		}
		catch(Throwable t) {
			// Every failure, including a timeout or parse error, is recorded and logged, then
			// rethrown to the caller.
			ErrorUtils.recordError("IMAGE_DOWNLOAD_FAILURE");
			LemLog.error("Exception in downloadImageBitmap for Url: " + url + " error " +t );
			throw t;
		}
		
		finally {
			
			// Closing happens whether or not decoding succeeded; a close failure is recorded but
			// does not replace the result or a pending exception.
			try{
				if (is!=null)
				{
					is.close();
				}
			}
			catch(Exception ex){
				ErrorUtils.recordError("IMAGE_DOWNLOAD_FAILURE", ex);
				LemLog.error( "downloadImage exception " + ex);
			}
		}
		return downloadedImage;
	}
	
	/**
	 * Returns null for an empty URL or when no source yields a bitmap; failures are recorded with
	 * inAppData rather than thrown.
	 */
	public Bitmap getImageBitmap( String url, int width, Context context, JSONObject inAppData) {
		
		if (TextUtils.isEmpty(url)) {
			return null;
		}
		
		LemLog.debug( "getImageBitmap");
		
    	Bitmap imageBitmap = null;
    	String key = null;
    	
		try {
			// Width is part of the key, so a URL requested at 300 is stored as "300_<url>", apart
			// from other widths.
			key = width + "_" + url;
			boolean cachePutRequired = true;
			try {
				imageBitmap = getBitmapFromMemoryCache(key);				
			} catch (Exception memCacheException) {
				ErrorUtils.recordError("IMAGE_MEM_CACHE_RETRIEVAL_FAILURE", memCacheException, inAppData);
			}
			if (imageBitmap != null) {
				LemLog.debug( "memory cache hit");
				// Only a memory hit skips the write-back; a disk hit is put into memory again, and
				// its disk entry is left as is because addBitmapToCache finds the existing
				// snapshot.
				cachePutRequired = false;
			}
			if (imageBitmap == null) {
				try {
					imageBitmap = getBitmapFromDiskCache(key);
				} catch (Exception diskCacheException) {
					ErrorUtils.recordError("IMAGE_DISK_CACHE_RETRIEVAL_FAILURE", diskCacheException, inAppData);
				}				
			}			
			if (imageBitmap == null) {
				// download the image
				LemLog.debug( "disk cache miss");
				
				try {
					// Returns null without error when the server's max-age is 3600 or less, so
					// such images are neither cached nor shown.
					imageBitmap = downloadImage(url, width, context);
				} catch (Exception downloadException) {
					ErrorUtils.recordError("IMAGE_DOWNLOAD_FAILURE", downloadException, inAppData);
				}		
			}
			if (imageBitmap != null && cachePutRequired) {
				try {
					addBitmapToCache(key, imageBitmap);
				} catch (Exception cachePutException) {
					ErrorUtils.recordError("IMAGE_CACHING_FAILURE", cachePutException, inAppData);
				}	
				
			}
			if (imageBitmap == null) {
				ErrorUtils.recordError("IMAGE_LOADING_FAILED", inAppData);
			}
		} catch (Exception e) {
			LemLog.error( "getImageBitmap exception " + e);
			ErrorUtils.recordError("IMAGE_LOADING_FAILED_GEN", e, inAppData);
			return null;
		}
		return imageBitmap;
	}
	

	public Bitmap scaleBitmapToDeviceSpecs(Bitmap imageBitmap, Context context) {
		Bitmap result = imageBitmap;
		if (imageBitmap == null){
			LemLog.error("scaleBitmapToDeviceSpecs.null image");
			return result;
		}
		// Only landscape bitmaps are resized; square and portrait ones are returned unchanged.
		if (imageBitmap.getWidth() > imageBitmap.getHeight()) {
			final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
			final DisplayMetrics display = new DisplayMetrics();
			wm.getDefaultDisplay().getMetrics(display);

			// A 192 dp height: at densityDpi 480 this is 480*192/160 = 576 px, giving width 1152,
			// which a 1080-pixel-wide screen caps to 1080, so the aspect ratio can change.
			int targetHeight = dpToPixels(display.densityDpi, 192);
			// width is twice the height, capped at the screen width
			int targetWidth = targetHeight * 2;

			if (targetWidth > display.widthPixels) {
				targetWidth = display.widthPixels;
			}
			try {
				//create scaled bitmap
				result = Bitmap.createScaledBitmap(imageBitmap, targetWidth, targetHeight, true);
			} catch (Exception scaleBitmapToDeviceSpecsException) {
				ErrorUtils.recordError("IMAGE_SCALE_TO_DEVICE_SPECS_FAILED_EXCEPTION", scaleBitmapToDeviceSpecsException);
				LemLog.error( "ImageUtil: scaleBitmapToDeviceSpecs" + scaleBitmapToDeviceSpecsException);
			}
		}
		if (result == null ){
			ErrorUtils.recordError("IMAGE_SCALE_TO_DEVICE_SPECS_FAILED_NULL");
		}
		return result;
	}
		
	private int dpToPixels(int density, int dp) {
		// Integer division truncates; DENSITY_DEFAULT is 160, the mdpi baseline.
		return density * dp / DisplayMetrics.DENSITY_DEFAULT;
	}
	
	private Bitmap getBitmapFromMemoryCache(String key) {
		if (memoryCacheDisabled){
			return null;
		}
		LemLog.debug( "memory cache maxsize " + memoryCache.maxSize()  + " size " + memoryCache.size());
		return memoryCache.get(key);
	}
	
	private void addBitmapToCache( String key, Bitmap bitmap) {
		if (bitmap == null)
		{
			return;
		}
		//Memory cache put
		if (!memoryCacheDisabled && getBitmapFromMemoryCache(key) == null) {
			LemLog.debug( "addBitmapToCache .Putting in memory cache");
			memoryCache.put(key, bitmap);			
		}
		
		//Disk cache put
		if (diskCacheDisabled == true){
			return;
		}
		// Does not wait for loading: when the disk cache is not open yet, diskCache is null and
		// only the memory cache is filled.
		synchronized (lock) {			
			
			if (diskCache != null) {
			
				String diskKey = toDiskKey(key);
				OutputStream out = null;
	
				try {
					DiskLruCache.Snapshot snapshot = diskCache.get(diskKey);
	
					if (snapshot == null) {
						LemLog.debug( "addBitmapToCache .Putting in disk cache");
						final DiskLruCache.Editor editor = diskCache.edit(diskKey);
						if (editor != null) {
							try {
								out = editor.newOutputStream(0);
							} catch (final IOException e) {
								editor.abort();
								throw e;
							}
							// JPEG at quality 70 drops any alpha channel; the entry is committed
							// only when compression succeeds, otherwise the partial entry is
							// aborted.
							if (bitmap.compress(compressFormat, 70, out)) {
								editor.commit();
							} else {
								editor.abort();
							}
							out.close();
						}
					} else {
						// An entry already exists under this key; its stream is opened only to be
						// closed again.
						snapshot.getInputStream(0).close();
					}
				} catch (final IOException e) {
					LemLog.error("addBitmapToCache - " + e);
				} catch (Exception e) {
					LemLog.error("addBitmapToCache - " + e);
				} finally {
					try {
						if (out != null) {
							out.close();
						}
					} catch (IOException e) {
						LemLog.error("addBitmapToCache - " + e);
					}
				}
			}
		}
	}
	
	private Bitmap getBitmapFromDiskCache( String key) {
		
		if (diskCacheDisabled){
			return null;
		}
		String diskKey = toDiskKey(key);
		synchronized (lock) {
			// Wait while disk cache is loading
			while (diskCacheLoading) {
				try {
					lock.wait();
				} catch (InterruptedException e) {
					LemLog.error("getBitmapFromDiskCache - " + e);
				}
			}

			LemLog.debug( "getBitmapFromDiskCache. looking in cache");
			
			InputStream inputStream = null;
			Bitmap bitmap = null;			
			if ( diskCache != null) 
			{
				LemLog.debug( "disk cache maxsize " + diskCache.maxSize()/1024  + " size " + diskCache.size()/1024);
				DiskLruCache.Snapshot snapshot = null;
				try {
					
					snapshot = diskCache.get(diskKey);
	
					if (snapshot != null) {
						LemLog.debug( "Disk cache hit");	
						inputStream = snapshot.getInputStream(0);
						if (inputStream != null) {
							// Decoded with default options rather than the RGB_565 used for
							// downloads.
							bitmap = BitmapFactory.decodeStream(inputStream);
						}
					}
				}
				catch (Exception ex)
				{
					LemLog.error("getBitmapFromDiskCache - " + ex);
				}
	
				finally {
					
					if (inputStream != null) {
						try {
							inputStream.close();
						} catch (Exception e) {
							LemLog.error("getBitmapFromDiskCache - " + e);
						}
					}
				}
			}
			return bitmap;
		}
	}	
	
}
