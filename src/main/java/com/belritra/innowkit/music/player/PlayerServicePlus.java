/*
 * Hands the service object itself to bound clients through LocalBinder, so they call its methods
 * directly, and keeps the listeners they register for as long as the service lives.
 */
package com.belritra.innowkit.music.player;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * Bound player service; screens register as listeners for play changes.
 */
public class PlayerServicePlus extends Service {

    private final IBinder binder = new LocalBinder();
    private final List<PlayMusicChangeListener> listeners = new ArrayList<>();

    public interface PlayMusicChangeListener {
        void onCurrentPlayMusicChanged(Object data, int position);

        void onClearAllPlayMusic();
    }

    public class LocalBinder extends Binder {
        public PlayerServicePlus getService() {
            return PlayerServicePlus.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * A listener already in the list, by equals, is not added again, so repeated registration
     * leaves one entry.
     */
    public void setListener(PlayMusicChangeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Removing a listener that was never added does nothing.
     */
    public void removeListener(PlayMusicChangeListener listener) {
        listeners.remove(listener);
    }
}
