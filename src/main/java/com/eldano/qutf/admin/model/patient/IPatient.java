package com.eldano.qutf.admin.model.patient;

/**
 * The name parts of a patient, as read by PatientFormat; the library's caller supplies the
 * implementation.
 */
public interface IPatient {
    /**
     * PatientFormat rejects a blank last name with an assertion failure.
     */
    String getLastName();

    String getFirstName();

    /**
     * PatientFormat trims this and drops it when blank.
     */
    String getMiddleInitial();
}
