package com.normenia.management.managment_new;

import com.normenia.global.BaseActivity;

/**
 * The "Notice Board" tile's screen, titled by its manifest label.
 */
public class ManagementNoticeBoardActvity extends BaseActivity {
}
