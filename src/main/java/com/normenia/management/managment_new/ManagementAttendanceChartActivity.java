package com.normenia.management.managment_new;

import com.normenia.global.BaseActivity;

/**
 * The "Dashboard" tile's screen, titled by its manifest label.
 */
public class ManagementAttendanceChartActivity extends BaseActivity {
}
