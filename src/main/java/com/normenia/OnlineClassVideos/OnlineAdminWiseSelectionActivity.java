package com.normenia.OnlineClassVideos;

import com.normenia.global.BaseActivity;

/**
 * The "objective test" tile's screen, titled by its manifest label.
 */
public class OnlineAdminWiseSelectionActivity extends BaseActivity {
}
