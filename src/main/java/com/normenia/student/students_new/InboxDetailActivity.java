package com.normenia.student.students_new;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.normenia.global.BaseActivity;
import com.normenia.management.managment_new.InboxSentData;
import com.normenia.staff.staff_new.StaffInboxModel;

import org.greenrobot.eventbus.EventBus;

/**
 * One message, posted sticky as a StaffInboxModel by the list it was tapped in: its category as
 * the title, then its date and text.
 */
public class InboxDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InboxSentData.ParametersBean message = EventBus.getDefault().getStickyEvent(StaffInboxModel.class).getMessage();
        setTitle(message.getMessage_category_name());
        TextView textView = new TextView(this);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(message.getDate() + "\n\n" + Html.fromHtml(message.getMessage()));
        setContentView(textView);
    }
}
