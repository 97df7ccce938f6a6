/*
 * The start (stubs/start.sh runs it): starts the server stand-in, signs in as -Duser, starts
 * NewDashboard, the launcher, under Robolectric as the host would, and prints and saves the home
 * screen; with -Dtile it taps that tile and prints and saves the screen that opens.
 */
package com.normenia.stubs;

import android.app.Activity;
import android.content.Intent;

import com.normenia.common.NewDashboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        String user = System.getProperty("user", "principal");
        String tile = System.getProperty("tile", "");
        SchoolServer.start();
        SignIn.as(RuntimeEnvironment.getApplication(), user);
        Activity home = Robolectric.buildActivity(NewDashboard.class).setup().get();
        Host.settle();
        System.out.println("== " + user + ": home tiles");
        Host.tiles(home).forEach(t -> System.out.println("  " + Host.name(t)));
        show(home, user + "-home");
        if (!tile.isEmpty()) {
            Intent intent = Host.tap(home, tile);
            if (intent == null) {
                System.out.println("== no tile '" + tile + "' on this home screen");
                return;
            }
            Activity screen = Host.open(intent);
            show(screen, user + "-" + tile.replaceAll("\\W+", "_"));
        }
    }

    private static void show(Activity screen, String name) throws Exception {
        Host.settle();
        File file = new File("target/screens/" + name + ".png");
        Host.screenshot(screen, file);
        System.out.println("== " + screen.getClass().getSimpleName() + "\n" + Host.describe(screen) + "== saved " + file);
    }
}
