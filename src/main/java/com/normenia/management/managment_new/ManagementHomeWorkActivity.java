package com.normenia.management.managment_new;

import com.normenia.global.BaseActivity;

/**
 * The "HomeWork Report" tile's screen, titled by its manifest label.
 */
public class ManagementHomeWorkActivity extends BaseActivity {
}
