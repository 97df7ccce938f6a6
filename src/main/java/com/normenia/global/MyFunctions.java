package com.normenia.global;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.davinder.mm.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.normenia.api.ApiInterface;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Helpers shared by every screen: the saved session in one preferences file, the server API,
 * toasts, bar colours and downloads.
 */
public class MyFunctions {

    private static final String PREFS = "school_prefs";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getSharedPrefs(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void setSharedPrefs(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void setSharedPrefs(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The API on the server that R.string.base_url names; bodies are read and written as JSON.
     */
    public static ApiInterface getApi(Context context) {
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiInterface.class);
    }

    public static void sop(String text) {
        System.out.println(text);
    }

    public static void toastShort(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Colours the status bar with the saved "statusbar_color"; without one the theme's stays.
     */
    public static void statusbarColorOnly(Window window, Activity activity) {
        String color = getSharedPrefs(activity, "statusbar_color", "");
        if (!color.equals("")) {
            window.setStatusBarColor(Color.parseColor(color));
        }
    }

    /**
     * Colours the status bar as statusbarColorOnly does, and the app bar, its collapsing part and
     * the toolbar with the saved "actionbar_color".
     */
    public static void statusbarColor(Window window, CollapsingToolbarLayout collapsingToolbar, Toolbar toolbar, AppBarLayout appbar, Activity activity) {
        statusbarColorOnly(window, activity);
        String color = getSharedPrefs(activity, "actionbar_color", "");
        if (!color.equals("")) {
            int actionbarColor = Color.parseColor(color);
            appbar.setBackgroundColor(actionbarColor);
            collapsingToolbar.setContentScrimColor(actionbarColor);
            toolbar.setBackgroundColor(actionbarColor);
        }
    }

    /**
     * Forgets the signed-in user and closes the app's screens.
     */
    public static void logOutActions(Activity activity) {
        prefs(activity).edit().clear().apply();
        activity.finishAffinity();
    }

    /**
     * Hands the file at url to the system's DownloadManager, which saves it and shows its progress.
     */
    public void downloadFile(Activity activity, String url) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
