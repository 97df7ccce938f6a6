package com.normenia.management.managment_new;

import com.normenia.global.BaseActivity;

/**
 * The "Infotainment" tile's screen, titled by its manifest label.
 */
public class ManagementInfotainmentActivity extends BaseActivity {
}
