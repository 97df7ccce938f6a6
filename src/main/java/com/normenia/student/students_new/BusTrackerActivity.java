package com.normenia.student.students_new;

import com.normenia.global.BaseActivity;

/**
 * The "Track My Bus" tile's screen, titled by its manifest label.
 */
public class BusTrackerActivity extends BaseActivity {
}
