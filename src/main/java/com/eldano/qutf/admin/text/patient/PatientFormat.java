package com.eldano.qutf.admin.text.patient;

import com.eldano.qutf.admin.model.patient.IPatient;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;

import org.eclipse.core.runtime.Assert;

/**
 * PatientFormat which is used to encapsulate and manage presentation formatting for patient concerns.
 * 
 *
 */
@SuppressWarnings("nls")
public class PatientFormat
extends Format
{

	/** Generated serialVersionUID. */
	private static final long serialVersionUID = -2117909353401145010L;

	/* (non-Javadoc)
	 * @see java.text.Format#format(java.lang.Object, java.lang.StringBuffer, java.text.FieldPosition)
	 */
	@Override
	public StringBuffer format(final Object obj, final StringBuffer toAppendTo, final FieldPosition pos) {
		// NOOP
		return null;
	}

	/* (non-Javadoc)
	 * @see java.text.Format#parseObject(java.lang.String, java.text.ParsePosition)
	 */
	@Override
	public Object parseObject(final String source, final ParsePosition pos) {
		// NOOP
		return null;
	}

	/**
	 * Formats the input <code>IPatient</code> and returns a string that contains the patient's full name in a format used for UI presentation.
	 * <p><i>Format:</i> <b>"Last_Name, First_Name Middle_Initial"</b>.</p>
	 *
	 * @param patient the <code>IPatient</code> model object to format.
	 * @return a string that contains the patient's full name in a format used for UI presentation.
	 * This method will return a trimmed version of the last name if the first name is <code>null</code> or contains only an empty space or is a zero length <code>String</code>.
	 */
	public String format(final IPatient patient) {
		// Delegates so both entry points share one rule set. A null patient fails here with a
		// NullPointerException rather than an assertion.
		return format(patient.getLastName(), patient.getFirstName(), patient.getMiddleInitial());
	}

	/**
	 * Formats the input first name, last name, and middle initial so that the resulting output string can be used for UI presentation.
	 * <p><i>Format:</i> <b>"Last_Name, First_Name Middle_Initial"</b>.</p>
	 *
	 * @param lastName the patient's last name, not null.
	 * @param firstName the patient's first name, which can be <code>null</code> or an empty string.
	 * @param middleInitial the patient's middle initial, which can be <code>null</code> or an empty string.
	 * @return a string that contains the patient's full name in a format used for UI presentation.
	 * This method will return a trimmed version of the last name if the first name is <code>null</code> or contains only an empty space or is a zero length <code>String</code>.
	 * @throws org.eclipse.core.runtime.AssertionFailedException if the last name parameter is <code>null</code> and/or contains an empty string and/or contains only an empty space.
	 */
	public String format(final String lastName, final String firstName, final String middleInitial) {
		// These assertions run before any trimming, so a null or blank last name always fails
		// fast. The name is never silently shown as empty.
		Assert.isNotNull(lastName, "The last name cannot be null.");
		Assert.isTrue(lastName.trim().length() > 0, "The last name cannot be zero length or be only an empty space.");

		// A missing or blank first name drops the comma too. "Smith" is returned rather than
		// "Smith, ", and the middle initial is then ignored even if present.
		if (firstName == null || firstName.trim().length() == 0) {
			return lastName.trim();
		}

		final StringBuilder sb = new StringBuilder();
		// Every part is trimmed on its own, so padded fields such as " Smith " and " John" still
		// give "Smith, John".
		sb.append(lastName.trim()).append(", ").append(firstName.trim());
		// The middle initial is appended only when non-blank, which avoids a trailing space. For
		// example "Smith, John A" versus "Smith, John".
		if (middleInitial != null && middleInitial.trim().length() != 0) {
			sb.append(" ").append(middleInitial.trim());
			return sb.toString();
		}
		return sb.toString();
	}

}
