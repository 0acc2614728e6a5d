/*
 * Runs at most five screens. Each screen's class and texts are printed, then the intent it started
 * is launched as the next screen. The walk stops early when a screen started none, and the host is
 * stopped in finally even if a launch throws.
 */
package start;

import android.app.Activity;
import android.content.Intent;

import com.priroro.com.AppHost;
import com.priroro.com.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app (README: mvn -q test -Dtest=StartApp): the server replacement on loopback, then
 * SplashActivity under Robolectric; follows the screens the app opens and prints each one with
 * the texts it shows. Not one of the tests: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppHost host = new AppHost().start();
        try {
            Activity screen = host.launch(SplashActivity.class, new Intent());
            for (int i = 0; i < 5; i++) {
                System.out.println("screen: " + screen.getClass().getSimpleName());
                System.out.println("texts:  " + AppHost.texts(screen.getWindow().getDecorView()));
                Intent next = AppHost.nextStarted();
                if (next == null) break;
                // asSubclass throws ClassCastException if the started component is not an
                // Activity.
                screen = host.launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
            }
        } finally {
            host.stop();
        }
    }
}
