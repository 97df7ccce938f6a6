package com.normenia.events;

import com.normenia.global.BaseActivity;

/**
 * The "News" tile's screen, titled by its manifest label.
 */
public class News extends BaseActivity {
}
