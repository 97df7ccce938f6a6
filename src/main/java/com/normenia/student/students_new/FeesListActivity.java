package com.normenia.student.students_new;

import com.normenia.global.BaseActivity;

/**
 * The "Fees Details" tile's screen, titled by its manifest label.
 */
public class FeesListActivity extends BaseActivity {
}
