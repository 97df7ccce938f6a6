package com.normenia.student.students_new;

import com.normenia.global.BaseActivity;

/**
 * The "Downloads" tile's screen, titled by its manifest label.
 */
public class ProjectWorkActivity extends BaseActivity {
}
