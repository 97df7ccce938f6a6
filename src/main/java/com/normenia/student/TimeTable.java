package com.normenia.student;

import com.normenia.global.BaseActivity;

/**
 * The "Time Table" tile's screen, titled by its manifest label.
 */
public class TimeTable extends BaseActivity {
}
