package com.normenia.student.students_new;

import com.normenia.global.BaseActivity;

/**
 * The "Competitions" tile's screen, titled by its manifest label.
 */
public class CompetitionsActivity extends BaseActivity {
}
