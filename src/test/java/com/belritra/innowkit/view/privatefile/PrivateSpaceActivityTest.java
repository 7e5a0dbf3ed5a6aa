/*
 * Exercises the private-space screen, launched as the app's launcher through AppStart.launch so
 * the real player service is bound: tabs and pages, the title bar, night mode, listener and
 * binding cleanup, recreation and the back button. Helpers read the back icon's source resource
 * and the service's private listener list.
 */
package com.belritra.innowkit.view.privatefile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.belritra.innowkit.AppStart;
import com.belritra.innowkit.R;
import com.belritra.innowkit.music.player.PlayerServicePlus;
import com.belritra.innowkit.view.privatefile.fragment.PrivateMusicFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PrivateSpaceActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private PrivateSpaceActivity launch() throws Exception {
        // The cast holds only while the launcher activity is PrivateSpaceActivity.
        return (PrivateSpaceActivity) AppStart.launch().get();
    }

    private int backIconRes(PrivateSpaceActivity activity) {
        TextView back = activity.findViewById(R.id.title_private_space).findViewById(R.id.tv_title_back);
        // Index 0 of the compound drawables is the left one; the shadow reports which resource it
        // was created from.
        return shadowOf(back.getCompoundDrawables()[0]).getCreatedFromResId();
    }

    private List<?> listeners() throws Exception {
        Field field = PlayerServicePlus.class.getDeclaredField("listeners");
        field.setAccessible(true);
        // Reads the service from the latest launch, since AppStart.service is replaced each time.
        return (List<?>) field.get(AppStart.service);
    }

    @Test
    public void showsThreeTabsAndTappedTabsPage() throws Exception {
        PrivateSpaceActivity activity = launch();
        TabLayout tabs = activity.findViewById(R.id.tab_private_space);
        assertEquals(3, tabs.getTabCount());
        assertEquals("All", tabs.getTabAt(0).getText());
        assertEquals("Music", tabs.getTabAt(1).getText());
        assertEquals("Video", tabs.getTabAt(2).getText());

        tabs.getTabAt(1).select();
        // Idling lets the tab selection move the pager and bring its fragment to resumed before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager2 pager = activity.findViewById(R.id.vp_private_space_content);
        assertEquals(1, pager.getCurrentItem());
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f1");
        assertTrue(page instanceof PrivateMusicFragment);
        assertTrue(page.isResumed());
        assertTrue(page.getView().findViewById(R.id.rv_private_common_list) != null);

        View title = activity.findViewById(R.id.title_private_space);
        assertEquals(View.VISIBLE, title.findViewById(R.id.tv_title_back).getVisibility());
        assertEquals(View.VISIBLE, title.findViewById(R.id.iv_title_player).getVisibility());
        assertEquals(R.drawable.ic_back_black, backIconRes(activity));
        // The height comes from the platform's status_bar_height dimension, the amount both title
        // bars are expected to add as top padding.
        int statusBar = app.getResources().getDimensionPixelSize(app.getResources().getIdentifier("status_bar_height", "dimen", "android"));
        assertTrue(statusBar > 0);
        // The first title bar in the tree is the base title's.
        assertEquals(statusBar, activity.findViewById(R.id.fl_title_bar).getPaddingTop());
        assertEquals(statusBar, activity.findViewById(R.id.fl_batch_title_bar).getPaddingTop());
    }

    @Test
    public void nightModeGetsLightBackIcon() throws Exception {
        // commit writes synchronously, so the value is stored before the launch reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("NIGHT_MODE", "NIGHT_MODE").commit();
        assertEquals(R.drawable.ic_back, backIconRes(launch()));
    }

    @Test
    public void disconnectRemovesListenerAndClosingUnbinds() throws Exception {
        ActivityController<?> controller = AppStart.launch();
        // The activity itself is the registered listener.
        assertTrue(listeners().contains(controller.get()));
        ServiceConnection connection = shadowOf(app).getBoundServiceConnections().get(0);
        // Calls the connection's disconnect callback as the system would, and the listener is
        // expected to be dropped.
        connection.onServiceDisconnected(new ComponentName(app, PlayerServicePlus.class));
        assertTrue(listeners().isEmpty());

        controller.destroy();
        // Destroying unbinds exactly that one connection.
        assertEquals(List.of(connection), shadowOf(app).getUnboundServiceConnections());

        // A fresh launch registers again on a new service; destroying it is expected to remove
        // that listener too.
        AppStart.launch().destroy();
        assertTrue(listeners().isEmpty());
    }

    @Test
    public void rebuildsTabsWhenRecreated() throws Exception {
        ActivityController<?> controller = AppStart.launch().recreate();
        // Idling after recreate lets the new instance build its tabs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, ((TabLayout) controller.get().findViewById(R.id.tab_private_space)).getTabCount());
    }

    @Test
    public void titleBackFinishesScreen() throws Exception {
        PrivateSpaceActivity activity = launch();
        activity.findViewById(R.id.title_private_space).findViewById(R.id.tv_title_back).performClick();
        // The back text's click listener finishes the activity that hosts the title.
        assertTrue(activity.isFinishing());
    }
}
