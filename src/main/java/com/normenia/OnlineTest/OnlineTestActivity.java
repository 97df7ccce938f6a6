package com.normenia.OnlineTest;

import com.normenia.global.BaseActivity;

/**
 * The screen of the "objective test" and "subjective test" tiles, titled by its manifest label.
 */
public class OnlineTestActivity extends BaseActivity {
}
