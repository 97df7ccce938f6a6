/*
 * Stand-in for the Android device that hosts the app: Robolectric runs the app's own activities,
 * and this does what a person and the system would do around them (wait for the server's
 * answers, read the home tiles, tap one, start the screen it asks for, look at a screen).
 */
package com.normenia.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.davinder.mm.R;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

public class Host {

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    public static boolean waitFor(BooleanSupplier condition) {
        return waitFor(condition, 10_000);
    }

    /** Runs the main looper for a while, so that the calls a screen made are answered. */
    public static void settle() {
        waitFor(() -> false, 1500);
    }

    private static boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** The tiles of the home grid in order, once its adapter is set, each bound as shown. */
    public static List<RecyclerView.ViewHolder> tiles(Activity home) {
        RecyclerView grid = home.findViewById(R.id.rvModules);
        waitFor(() -> grid.getAdapter() != null);
        List<RecyclerView.ViewHolder> tiles = new ArrayList<>();
        for (int position = 1; position < grid.getAdapter().getItemCount(); position++) {
            tiles.add(row(grid, position));
        }
        return tiles;
    }

    /** The row of a list at this position, bound as the list shows it. */
    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    public static String name(RecyclerView.ViewHolder tile) {
        return ((TextView) tile.itemView.findViewById(R.id.tile_TV)).getText().toString();
    }

    /** Taps the named tile and returns the intent it started, or null without such a tile. */
    public static Intent tap(Activity home, String tileName) {
        for (RecyclerView.ViewHolder tile : tiles(home)) {
            if (name(tile).equalsIgnoreCase(tileName)) {
                tile.itemView.performClick();
                return shadowOf(home).getNextStartedActivity();
            }
        }
        return null;
    }

    /** Starts the activity that the intent names, as the system would. */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen's title, then the text of every shown text view, one a line. */
    public static String describe(Activity screen) {
        StringBuilder text = new StringBuilder("[" + screen.getTitle() + "]\n");
        collect(screen.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** Draws the screen into a PNG file. */
    public static void screenshot(Activity screen, File file) throws IOException {
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
