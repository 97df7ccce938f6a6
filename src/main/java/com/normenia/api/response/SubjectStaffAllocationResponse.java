package com.normenia.api.response;

/**
 * The subjects of a section, each with the staff member who teaches it.
 */
public class SubjectStaffAllocationResponse extends ApiResponse<SubjectStaffAllocationResponse.ParametersBean> {

    public static class ParametersBean {
        String subject_name;
        String staff_name;

        public String getSubject_name() {
            return subject_name;
        }

        public String getStaff_name() {
            return staff_name;
        }
    }
}
