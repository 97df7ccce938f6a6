package com.normenia.student.students_new;

import com.normenia.global.BaseActivity;

/**
 * The "Progress Report" tile's screen, titled by its manifest label.
 */
public class ProgressReportActivity extends BaseActivity {
}
