package com.normenia.student.students_new;

import com.normenia.global.BaseActivity;

/**
 * The "Holiday List" tile's screen, titled by its manifest label.
 */
public class HolidaysListActivity extends BaseActivity {
}
