package com.normenia.management.managment_new;

import com.normenia.global.BaseActivity;

/**
 * The "Class Test Report" tile's screen, titled by its manifest label.
 */
public class ManagementClassTeacherWiseReportActivity extends BaseActivity {
}
