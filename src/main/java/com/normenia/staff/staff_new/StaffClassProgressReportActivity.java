package com.normenia.staff.staff_new;

import com.normenia.global.BaseActivity;

/**
 * The "Progress Report" tile's screen, titled by its manifest label.
 */
public class StaffClassProgressReportActivity extends BaseActivity {
}
