package com.eldano.qutf.admin.text.patient;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;

import org.eclipse.core.runtime.Assert;

/**
 * SocialSecurityNumberFormat which is used to encapsulate and manage conversion between
 * the persistence format of the SSN and the display/presentation format.
 * <p> <b>NOTE:</b> This type of formatting does NOT handle rules which validate the correctness of an SSN. </p>
 *
 */
public class SocialSecurityNumberFormat
extends Format
{

	/** Generated serialVersionUID. */
	private static final long serialVersionUID = 8679052420374571249L;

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
	 * Formats and returns the unformatted social security number for presentation.
	 *
	 * @param unformattedSsn the unformatted SSN, such as "000000000".
	 * @return the formatted SSN, such as "111-11-1111", or the input unchanged when it is "^" or "".
     * @throws org.eclipse.core.runtime.AssertionFailedException if the String parameter is <code>null</code>, or if the trimmed SSN is not nine characters in length.
	 */
	public String format(final String unformattedSsn) {
		Assert.isNotNull(unformattedSsn, "The unformatted social security number cannot be null.");

		// "^" and "" are passed back unchanged before the length check. Without this early return
		// they would fail the nine-character assertion. The comparison is case-insensitive, but
		// neither literal has case, so it acts as an exact match.
		if ("^".equalsIgnoreCase(unformattedSsn) || "".equalsIgnoreCase(unformattedSsn)) {
			return unformattedSsn;
		}
		// The length is checked on the trimmed value, and the substrings below slice it too.
		final String trimmedSsn = unformattedSsn.trim();
		Assert.isTrue(trimmedSsn.length()==9, "The unformatted social security number must be nine digits in length.");

		final StringBuilder sb = new StringBuilder(9);
		try {
			// The output uses the 3-2-4 grouping: "123456789" becomes "123-45-6789". The
			// eleven-character result outgrows the initial capacity of 9, and StringBuilder simply
			// expands.
			sb.append(trimmedSsn.substring(0, 3)).append("-");
			sb.append(trimmedSsn.substring(3, 5)).append("-");
			sb.append(trimmedSsn.substring(5, 9));
		}
		catch (final Exception e) {
			// ignore any string index out of bounds exceptions.
		}
		// If slicing stops partway, whatever was appended so far is returned instead of an
		// exception.
		return sb.toString();
	}

}
