package com.normenia.student.students_new;

import com.normenia.global.BaseActivity;

/**
 * The "Inbox" tile's screen, titled by its manifest label.
 */
public class InboxActivity extends BaseActivity {
}
