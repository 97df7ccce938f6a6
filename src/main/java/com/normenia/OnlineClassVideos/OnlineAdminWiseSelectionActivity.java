package com.normenia.OnlineClassVideos;

import com.normenia.global.BaseActivity;

/**
 * The screen of the "objective test" and "subjective test" tiles, titled by its manifest label.
 */
public class OnlineAdminWiseSelectionActivity extends BaseActivity {
}
