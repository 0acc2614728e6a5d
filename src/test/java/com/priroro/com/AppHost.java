/*
 * Hosts the app under test against the AppServer on loopback. start() boots the server and routes
 * every OkGo request through its client, launch() builds screens and remembers them, and settle()
 * pumps the main looper while those requests run on OkHttp threads. Tests must call start() first,
 * because offline() and settle() use the saved client. They must call stop() last, which tears the
 * screens down before the server goes. texts() flattens a view tree into strings for assertions.
 */
package com.priroro.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lzy.okgo.OkGo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import appserver.AppServer;
import okhttp3.OkHttpClient;

/**
 * The app's host here: the server replacement on loopback, OkGo pointed at it, and the main
 * looper run until the app's requests have settled.
 */
public class AppHost {
    public final AppServer server = new AppServer();
    private final List<ActivityController<?>> launched = new ArrayList<>();
    /**
     * Set by start(); it is the online client that offline(false) restores and whose dispatcher
     * settle() watches.
     */
    private OkHttpClient client;

    public AppHost start() throws IOException {
        server.start();
        client = server.client();
        OkGo.getInstance().setOkHttpClient(client);
        return this;
    }

    /** Destroys the screens launch() made (which stops their timers), cancels requests, stops the server. */
    public void stop() {
        for (ActivityController<?> screen : launched) {
            // Skips screens a test already destroyed, so their lifecycle is not run a second time.
            if (!screen.get().isDestroyed()) screen.pause().stop().destroy();
        }
        OkGo.getInstance().cancelAll();
        server.stop();
    }

    /** Offline, each request of the app fails as a lost connection; online again, it reaches the server. */
    public void offline(boolean offline) {
        // The offline client comes from newBuilder(), which shares the original client's
        // dispatcher, so settle() still counts its calls; the interceptor throws before any
        // connection is made.
        OkGo.getInstance().setOkHttpClient(!offline ? client : client.newBuilder().addInterceptor(chain -> {
            throw new IOException("offline");
        }).build());
    }

    /** Runs the main looper until no request is in flight and nothing is left to run (10 s at most). */
    public void settle() {
        ShadowLooper looper = Shadows.shadowOf(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            looper.idle();
            // Both conditions are needed. A finished call has usually posted its callback to the
            // main looper, so the count reaches zero before the looper is idle, and the next
            // idle() runs that callback.
            if (client.dispatcher().runningCallsCount() == 0 && looper.isIdle()) return;
            try {
                // Gives the OkHttp threads time to finish without busy spinning.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set and stops waiting without failing the test.
                Thread.currentThread().interrupt();
                return;
            }
        }
        throw new AssertionError("requests did not settle");
    }

    /** The next screen the app started, or null. */
    public static Intent nextStarted() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Creates, starts and resumes the screen of an intent, then lets its requests settle. */
    public <T extends Activity> T launch(Class<T> screen, Intent intent) {
        // setup() runs create, start and resume, which is when a screen fires its first requests.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        launched.add(controller);
        settle();
        return controller.get();
    }

    /** The texts of the shown TextViews (buttons and inputs included) under a view, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden or gone view drops its whole subtree, children included.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
