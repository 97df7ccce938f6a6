package com.normenia.online_chat;

import com.normenia.global.BaseActivity;

/**
 * The "online chat" tile's screen, titled by its manifest label.
 */
public class OnlineChatUserListActivity extends BaseActivity {
}
