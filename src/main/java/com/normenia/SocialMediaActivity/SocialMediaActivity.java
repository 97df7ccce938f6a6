package com.normenia.SocialMediaActivity;

import com.normenia.global.BaseActivity;

/**
 * The "Social Media" tile's screen, titled by its manifest label.
 */
public class SocialMediaActivity extends BaseActivity {
}
