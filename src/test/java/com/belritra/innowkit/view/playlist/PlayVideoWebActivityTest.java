/*
 * Checks that the web video screen is declared in the manifest and can be created and shown.
 */
package com.belritra.innowkit.view.playlist;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayVideoWebActivityTest {

    @Test
    public void opensFromManifestEntry() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, PlayVideoWebActivity.class);
        // resolveActivity gives null when no manifest entry matches, so this proves the
        // declaration before launching.
        assertNotNull(app.getPackageManager().resolveActivity(intent, 0));
        PlayVideoWebActivity activity = Robolectric.buildActivity(PlayVideoWebActivity.class, intent).setup().get();
        // setup has made the window visible, so the decor view counts as shown.
        assertTrue(activity.getWindow().getDecorView().isShown());
    }
}
