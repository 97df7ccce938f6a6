package com.normenia.staff.staff_new;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.InboxSentData;
import com.normenia.management.managment_new.SentMessageAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Mgmt Inbox: the messages the signed-in user has sent.
 */
public class StaffInboxActivity extends BaseActivity {

    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setContentView(recyclerView);
        MyFunctions.getApi(this).getSentMessages(MyFunctions.getSharedPrefs(this, "from_user_id", "")).enqueue(new Callback<InboxSentData>() {
            @Override
            public void onResponse(Call<InboxSentData> call, Response<InboxSentData> response) {
                InboxSentData body = response.body();
                if (body != null && body.isSuccess()) {
                    recyclerView.setAdapter(new SentMessageAdapter(StaffInboxActivity.this, body.getParameters()));
                } else if (body != null) {
                    MyFunctions.toastShort(StaffInboxActivity.this, body.getMessage());
                }
            }

            @Override
            public void onFailure(Call<InboxSentData> call, Throwable t) {
                MyFunctions.toastShort(StaffInboxActivity.this, t.getMessage());
            }
        });
    }
}
