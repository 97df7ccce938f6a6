package com.normenia.management.managment_new;

import com.normenia.global.BaseActivity;

/**
 * The "Attendance Report" tile's screen, titled by its manifest label.
 */
public class ManagementAttendanceActivity extends BaseActivity {
}
