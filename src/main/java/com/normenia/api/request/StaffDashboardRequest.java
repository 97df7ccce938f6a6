package com.normenia.api.request;

import android.content.Context;

/**
 * Asks for the dashboard of the signed-in user on the given day (yyyy-MM-dd).
 */
public class StaffDashboardRequest extends GetModulesRequest {
    String date;

    public StaffDashboardRequest(Context context, String date) {
        super(context);
        this.date = date;
    }
}
