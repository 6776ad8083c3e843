/*
 * Pins PhoneNumberFormat's length rules. Seven digits gain a dash after the third. Ten digits also
 * get the first three in parentheses. Any other length, including empty, comes back unchanged, and
 * null fails an Eclipse runtime assertion.
 */
package com.eldano.qutf.admin.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.eclipse.core.runtime.AssertionFailedException;
import org.junit.Test;

public class PhoneNumberFormatTest {

	private final PhoneNumberFormat format = new PhoneNumberFormat();

	@Test
	public void formatsSevenAndTenDigits() {
		assertEquals("555-1234", format.format("5551234"));
		assertEquals("(212)555-1234", format.format("2125551234"));
	}

	@Test
	public void otherLengthsComeBackUnchangedAndNullFails() {
		assertEquals("55512345", format.format("55512345"));
		assertEquals("", format.format(""));
		assertThrows(AssertionFailedException.class, () -> format.format((String) null));
	}
}
