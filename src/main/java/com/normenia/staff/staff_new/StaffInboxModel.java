package com.normenia.staff.staff_new;

import com.normenia.management.managment_new.InboxSentData;

import java.util.List;

/**
 * A tapped sent message, as its position in the list that holds it.
 */
public class StaffInboxModel {
    int position;
    List<InboxSentData.ParametersBean> messages;

    public StaffInboxModel(int position, List<InboxSentData.ParametersBean> messages) {
        this.position = position;
        this.messages = messages;
    }

    public InboxSentData.ParametersBean getMessage() {
        return messages.get(position);
    }
}
