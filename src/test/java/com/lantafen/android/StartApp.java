/*
 * Walks the app's screen flow headlessly: each pass of the loop runs pending main-looper work,
 * then checks whether the current activity started another. If it did, that activity is built from
 * the same intent and becomes the current screen. The walk stops once a screen has started nothing
 * new for five seconds, or after fifteen if the launcher never moves on. The last screen's title
 * and visible view tree are then printed.
 */
package com.lantafen.android;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantafen.android.page.Init.IntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a user would: stubs/server (unless server.url already names a running one),
 * then the launcher activity, following each screen it opens, with the permissions allowed. Prints
 * the screen it reaches. Run by the README's start command; left out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // An existing server.url is kept so the app can be pointed at a server that is already
        // running; otherwise a stub server is started on a free port and left running for the rest
        // of the run.
        if (System.getProperty("server.url") == null) {
            System.setProperty("server.url", StubServer.start(0).url());
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // setup() takes the activity through create, start and resume, so any screen it opens at
        // launch is already queued as a started intent.
        Activity screen = Robolectric.buildActivity(IntroActivity.class).setup().get();
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            ServerRule.idleUntil(() -> true);
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                screen = Robolectric.buildActivity(type, next).setup().get();
                // Each new screen restarts the deadline at five seconds, e.g. a screen reached at
                // 12 s keeps the walk going until 17 s unless it too moves on.
                end = System.currentTimeMillis() + 5000;
            }
            Thread.sleep(50);
        }
        System.out.println("Screen reached: " + screen.getClass().getSimpleName() + " \"" + screen.getTitle() + "\"");
        print(screen.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        // An invisible view is skipped together with all its children, since the return comes
        // before the recursion.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String name = "";
        try {
            name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        } catch (Resources.NotFoundException e) {
            // a view id made at run time names no resource
        }
        // A TextView prints when it has text or an id name. Other views print only when they have
        // a name that is not one of the window's own action_bar, content or decor_content_parent
        // containers.
        if (view instanceof TextView && ((TextView) view).getText().length() + name.length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + name + ": " + ((TextView) view).getText());
        } else if (!name.isEmpty() && !name.startsWith("action_bar") && !name.equals("content") && !name.equals("decor_content_parent")) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + name);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
