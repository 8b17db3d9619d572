/*
 * Stand-in for B4A's SoundPoolWrapper (written for this project from its callers): an Android
 * SoundPool loading sounds from the assets or a folder.
 */
package anywheresoftware.b4a.audio;

import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class SoundPoolWrapper {
    private SoundPool pool;

    public void Initialize(int maxStreams) {
        pool = new SoundPool.Builder().setMaxStreams(maxStreams).build();
    }

    /** Loads the sound and returns its id. */
    public int Load(String dir, String fileName) throws Exception {
        if (dir.equals(File.getDirAssets())) {
            try (AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName)) {
                return pool.load(fd, 1);
            }
        }
        return pool.load(new java.io.File(dir, fileName).toString(), 1);
    }
}
