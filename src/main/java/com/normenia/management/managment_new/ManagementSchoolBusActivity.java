package com.normenia.management.managment_new;

import com.normenia.global.BaseActivity;

/**
 * The "Track Bus" tile's screen, titled by its manifest label.
 */
public class ManagementSchoolBusActivity extends BaseActivity {
}
