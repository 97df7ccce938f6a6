/*
 * Carries the signed-in user's dashboard values, returned by both the staff and the general
 * dashboard calls. These are the action bar and status bar colours as strings, a profile image
 * path, social and email links, the class and section names with their ids, the academic year, a
 * college flag, an amount, a smart class id and the roll number. Every value is read through a
 * getter.
 */
package com.normenia.data;

import com.normenia.api.response.ApiResponse;

/**
 * The signed-in user's dashboard values: bar colours, links, class and academic year.
 */
public class GetDashboardResponse extends ApiResponse<GetDashboardResponse.Parameter> {

    public static class Parameter {
        String action_bar_color;
        String status_bar_color;
        String image_path;
        String facebookUrl;
        String insta_url;
        String twitter_url;
        String email_id;
        String std_name;
        String sec_name;
        String standard_id;
        String section_id;
        String academicDescription;
        /**
         * The only int here. When Gson finds no value for it, it reads as 0, where a missing
         * string reads as null.
         */
        int is_college;
        String amount;
        String smartClassUserId;
        String roll_number;

        public String getAction_bar_color() {
            return action_bar_color;
        }

        public String getStatus_bar_color() {
            return status_bar_color;
        }

        public String getImage_path() {
            return image_path;
        }

        public String getFacebookUrl() {
            return facebookUrl;
        }

        public String getInsta_url() {
            return insta_url;
        }

        public String getTwitter_url() {
            return twitter_url;
        }

        public String getEmail_id() {
            return email_id;
        }

        public String getStd_name() {
            return std_name;
        }

        public String getSec_name() {
            return sec_name;
        }

        public String getStandard_id() {
            return standard_id;
        }

        public String getSection_id() {
            return section_id;
        }

        public String getAcademicDescription() {
            return academicDescription;
        }

        public int getIs_college() {
            return is_college;
        }

        public String getAmount() {
            return amount;
        }

        public String getSmartClassUserId() {
            return smartClassUserId;
        }

        public String getRoll_number() {
            return roll_number;
        }
    }
}
