/*
 * Plays audio from the URL in the "imageURL" extra, as a started service that cannot be bound.
 * Each start command creates a new MediaPlayer on its own thread, because prepare blocks while the
 * source loads, and stores it in mediaPlayer, replacing any earlier reference.
 */
package co.garvalor.app.android.push;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.IBinder;

import co.garvalor.app.android.LemLog;

public class LemAudioService extends Service {

    Context context;
    MediaPlayer mediaPlayer;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        context = getApplicationContext();
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {

        Thread thread = new Thread() {
            @Override
            public void run() {

                try {
                    // The array has one entry, so any audioUrlInd other than 0 throws and is only
                    // logged.
                    String[] audioUrls = new String[]{intent.getStringExtra("imageURL")};
                    int index = intent.getIntExtra("audioUrlInd",0);
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    mediaPlayer.setDataSource(context, Uri.parse(audioUrls[index]));
                    // Playback starts once prepared; nothing in this class releases the player.
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                } catch (Exception e) {
                    LemLog.error("doNothing. Exception while sending click data " + e.getMessage());
                }
            }
        };
        thread.start();
        // START_STICKY lets the system restart the service with a null intent, which makes the
        // thread throw and log.
        return START_STICKY;
    }
}
