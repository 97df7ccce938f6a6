package com.normenia.student.students_new;

import com.normenia.global.BaseActivity;

/**
 * The "Gallery" tile's screen, titled by its manifest label.
 */
public class AlbumsListActivity extends BaseActivity {
}
