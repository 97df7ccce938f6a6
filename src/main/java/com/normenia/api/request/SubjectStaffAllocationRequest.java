package com.normenia.api.request;

/**
 * Asks for the subject-staff allocations of one section.
 */
public class SubjectStaffAllocationRequest {
    String section_id;

    public SubjectStaffAllocationRequest(String section_id) {
        this.section_id = section_id;
    }
}
