package com.normenia.management.managment_new;

import com.normenia.global.BaseActivity;

/**
 * The "Time Table" tile's screen, titled by its manifest label.
 */
public class ManagementTimeTable extends BaseActivity {
}
