package com.normenia.student.students_new.library;

import com.normenia.global.BaseActivity;

/**
 * The "Library" tile's screen, titled by its manifest label.
 */
public class LibraryDashboard extends BaseActivity {
}
