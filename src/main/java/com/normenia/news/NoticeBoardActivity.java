package com.normenia.news;

import com.normenia.global.BaseActivity;

/**
 * The "Notice Board" tile's screen, titled by its manifest label.
 */
public class NoticeBoardActivity extends BaseActivity {
}
