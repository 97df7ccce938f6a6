package com.normenia.student.students_new.NewAssesmentScreen;

import com.normenia.global.BaseActivity;

/**
 * The "Assessment" tile's screen, titled by its manifest label.
 */
public class NewAssesmentActivity extends BaseActivity {
}
