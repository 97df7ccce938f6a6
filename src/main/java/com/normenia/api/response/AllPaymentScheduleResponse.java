/*
 * The outer class has no fields of its own. Its nested bean has setters for the id and the title,
 * and ManagementFeeDetailsActivity takes the bean from EventBus as a sticky event and uses its
 * title as the screen title.
 */
package com.normenia.api.response;

/**
 * Holds the payment schedule that the fee details screen shows.
 */
public class AllPaymentScheduleResponse {

    public static class ParametersBean {
        String fees_payment_schedule_master_id;
        String payment_schedule_title;

        public void setFees_payment_schedule_master_id(String fees_payment_schedule_master_id) {
            this.fees_payment_schedule_master_id = fees_payment_schedule_master_id;
        }

        public String getPayment_schedule_title() {
            return payment_schedule_title;
        }

        public void setPayment_schedule_title(String payment_schedule_title) {
            this.payment_schedule_title = payment_schedule_title;
        }
    }
}
