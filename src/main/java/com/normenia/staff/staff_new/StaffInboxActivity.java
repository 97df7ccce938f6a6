/*
 * Fetches the signed-in user's sent messages and shows them in a list through SentMessageAdapter,
 * which is set on the list only when the answer arrives.
 */
package com.normenia.staff.staff_new;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.InboxSentData;
import com.normenia.management.managment_new.SentMessageAdapter;

/**
 * Mgmt Inbox: the messages the signed-in user has sent.
 */
public class StaffInboxActivity extends BaseActivity {

    /**
     * The list that showList gives; the answer callback needs it to attach the adapter.
     */
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView = showList();
        // The id saved under from_user_id decides whose messages are fetched; until this call
        // answers, the list has no adapter.
        MyFunctions.getApi(this).getSentMessages(MyFunctions.getSharedPrefs(this, "from_user_id", "")).enqueue(answer(body ->
                recyclerView.setAdapter(new SentMessageAdapter(this, body.getParameters()))));
    }
}
