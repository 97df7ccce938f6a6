package com.normenia.staff.staff_new;

import com.normenia.global.BaseActivity;

/**
 * The "Attendance" tile's screen, titled by its manifest label.
 */
public class AttendenceActivity extends BaseActivity {
}
