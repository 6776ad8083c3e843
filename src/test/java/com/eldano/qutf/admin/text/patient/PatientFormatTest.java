/*
 * Checks PatientFormat's layout: last name, a comma, then first name and middle initial separated
 * by spaces, each part trimmed. A blank middle initial is dropped, a blank first name drops
 * everything after the last name, and a blank last name fails an Eclipse runtime assertion.
 */
package com.eldano.qutf.admin.text.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.eldano.qutf.admin.model.patient.IPatient;

import org.eclipse.core.runtime.AssertionFailedException;
import org.junit.Test;

public class PatientFormatTest {

	private final PatientFormat format = new PatientFormat();

	@Test
	public void formatsACallersPatient() {
		IPatient patient = new IPatient() {
			public String getLastName() { return "Smith"; }
			public String getFirstName() { return "John"; }
			public String getMiddleInitial() { return "A"; }
		};
		assertEquals("Smith, John A", format.format(patient));
	}

	@Test
	public void trimsPartsAndDropsMissingOnes() {
		assertEquals("Smith, John A", format.format(" Smith ", " John ", " A "));
		assertEquals("Smith, John", format.format("Smith", "John", " "));
		assertEquals("Smith", format.format("Smith ", " ", "A"));
		assertThrows(AssertionFailedException.class, () -> format.format(" ", "John", "A"));
	}
}
