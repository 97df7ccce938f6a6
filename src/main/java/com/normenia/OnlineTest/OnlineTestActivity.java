package com.normenia.OnlineTest;

import com.normenia.global.BaseActivity;

/**
 * The "objective test" tile's screen, titled by its manifest label.
 */
public class OnlineTestActivity extends BaseActivity {
}
