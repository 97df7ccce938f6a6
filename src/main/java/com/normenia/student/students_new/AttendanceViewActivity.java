package com.normenia.student.students_new;

import com.normenia.global.BaseActivity;

/**
 * The "Attendance" tile's screen, titled by its manifest label.
 */
public class AttendanceViewActivity extends BaseActivity {
}
