package com.normenia.management.managment_new;

import android.os.Bundle;

import com.normenia.api.response.AllPaymentScheduleResponse;
import com.normenia.global.BaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * The fee details of the term tapped in ManagementFeesActivity, titled with its schedule title.
 */
public class ManagementFeeDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AllPaymentScheduleResponse.ParametersBean schedule = EventBus.getDefault().getStickyEvent(AllPaymentScheduleResponse.ParametersBean.class);
        setTitle(schedule.getPayment_schedule_title());
    }
}
