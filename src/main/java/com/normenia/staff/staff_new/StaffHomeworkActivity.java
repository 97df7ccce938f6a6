package com.normenia.staff.staff_new;

import com.normenia.global.BaseActivity;

/**
 * The "HomeWork" tile's screen, titled by its manifest label.
 */
public class StaffHomeworkActivity extends BaseActivity {
}
