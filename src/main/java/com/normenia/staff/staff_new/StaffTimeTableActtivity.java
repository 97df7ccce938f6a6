package com.normenia.staff.staff_new;

import com.normenia.global.BaseActivity;

/**
 * The "Time Table" tile's screen, titled by its manifest label.
 */
public class StaffTimeTableActtivity extends BaseActivity {
}
