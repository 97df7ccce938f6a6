package com.normenia.student.students_new;

import com.normenia.global.BaseActivity;

/**
 * The "Home Work" tile's screen, titled by its manifest label.
 */
public class HomeworksActivity extends BaseActivity {
}
