package com.normenia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.normenia.common.NewDashboard;
import com.normenia.global.MyFunctions;
import com.normenia.stubs.Host;
import com.normenia.stubs.SchoolServer;
import com.normenia.stubs.SignIn;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertTrue;

/**
 * The app against the server stand-in, signed in as a user of its data file.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @BeforeClass
    public static void startServer() throws Exception {
        SchoolServer.start();
    }

    protected static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static String pref(String key) {
        return MyFunctions.getSharedPrefs(app(), key, null);
    }

    protected static boolean flag(String key) {
        return app().getSharedPreferences("school_prefs", Context.MODE_PRIVATE).getBoolean(key, false);
    }

    protected static void signIn(String user) throws Exception {
        SignIn.as(app(), user);
    }

    /** Signs in and starts the launcher, with the answers of an earlier start no longer saved. */
    protected static ActivityController<NewDashboard> launch(String user) throws Exception {
        signIn(user);
        MyFunctions.setSharedPrefs(app(), "hidden_modules", (String) null);
        MyFunctions.setSharedPrefs(app(), "dashboard_params", (String) null);
        return Robolectric.buildActivity(NewDashboard.class).setup();
    }

    protected static NewDashboard home(String user) throws Exception {
        NewDashboard home = launch(user).get();
        // both answers are in once their values are saved; the grid is then as the user sees it
        assertTrue(Host.waitFor(() -> pref("hidden_modules") != null && pref("dashboard_params") != null));
        return home;
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(app(), screen)).setup().get();
    }

    /** The list that a screen shows as its whole content. */
    protected static RecyclerView list(Activity screen) {
        return (RecyclerView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The text of a row's text view. */
    protected static String text(RecyclerView.ViewHolder row, int id) {
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    /** Waits until the screen's call has given the list an adapter with this many rows. */
    protected static void rows(RecyclerView list, int count) {
        assertTrue("list never showed " + count + " rows",
                Host.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count));
    }
}
