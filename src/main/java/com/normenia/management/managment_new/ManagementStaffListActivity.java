package com.normenia.management.managment_new;

import com.normenia.global.BaseActivity;

/**
 * The "Staff Details" tile's screen, titled by its manifest label.
 */
public class ManagementStaffListActivity extends BaseActivity {
}
