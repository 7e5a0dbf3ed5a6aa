/*
 * Starts the app's launcher screen under Robolectric with the real player service bound, then
 * prints its tabs and the fragment on the current page; launch is reused by other tests, which
 * read the service it stores.
 */
package com.belritra.innowkit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.belritra.innowkit.music.player.PlayerServicePlus;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The start, run with mvn test -Dtest=AppStart: launches the app's launcher screen under Robolectric
 * and prints what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /**
     * Replaced on every launch, so after a second launch it points at the newest service, not the
     * one the first screen bound.
     */
    public static PlayerServicePlus service;

    /**
     * Launches the activity named by the package's launch intent, with the real service answering
     * its binding, as the host would.
     */
    public static ActivityController<? extends Activity> launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(PlayerServicePlus.class).create().get();
        // Bind calls for that component are answered with this service's binder, so the screen's
        // connection receives the real LocalBinder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlayerServicePlus.class), service.onBind(null));
        // As on a phone, unbinding calls no onServiceDisconnected.
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup takes the activity through create, start and resume and makes it visible; the
        // class comes from the launch intent, so this follows whichever activity the manifest
        // marks as launcher.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        // Runs tasks queued on the main looper, such as connection callbacks and fragment
        // transactions, before the caller inspects the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void start() throws Exception {
        AppCompatActivity activity = (AppCompatActivity) launch().get();
        TabLayout tabs = activity.findViewById(R.id.tab_private_space);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            System.out.println("tab: " + tabs.getTabAt(i).getText());
        }
        ViewPager2 pager = activity.findViewById(R.id.vp_private_space_content);
        // FragmentStateAdapter tags each fragment "f" plus its item id, which by default is the
        // position.
        System.out.println("page shown: " + activity.getSupportFragmentManager().findFragmentByTag("f" + pager.getCurrentItem()).getClass().getSimpleName());
    }
}
