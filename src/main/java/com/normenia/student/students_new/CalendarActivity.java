package com.normenia.student.students_new;

import com.normenia.global.BaseActivity;

/**
 * The "Calendar" tile's screen, titled by its manifest label.
 */
public class CalendarActivity extends BaseActivity {
}
