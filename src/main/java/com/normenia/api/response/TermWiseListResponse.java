/*
 * Carries the fee terms of one academic year, each an id and a name, which ManagementFeesActivity
 * hands to TermWiseAdapter.
 */
package com.normenia.api.response;

/**
 * The fee terms of one academic year.
 */
public class TermWiseListResponse extends ApiResponse<TermWiseListResponse.ParametersBean> {

    public static class ParametersBean {
        String fees_term_id;
        String fees_term_name;

        public String getFees_term_id() {
            return fees_term_id;
        }

        public String getFees_term_name() {
            return fees_term_name;
        }
    }
}
