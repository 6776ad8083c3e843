/*
 * Pins SocialSecurityNumberFormat. Nine digits are split three, two, four with dashes. The caret
 * and the empty string come back unchanged. Any other length, such as eight digits, or null fails
 * an Eclipse runtime assertion.
 */
package com.eldano.qutf.admin.text.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.eclipse.core.runtime.AssertionFailedException;
import org.junit.Test;

public class SocialSecurityNumberFormatTest {

	private final SocialSecurityNumberFormat format = new SocialSecurityNumberFormat();

	@Test
	public void formatsNineDigitsAsThreeTwoFour() {
		assertEquals("123-45-6789", format.format("123456789"));
	}

	@Test
	public void placeholdersComeBackUnchangedAndOtherLengthsFail() {
		assertEquals("^", format.format("^"));
		assertEquals("", format.format(""));
		assertThrows(AssertionFailedException.class, () -> format.format("12345678"));
		assertThrows(AssertionFailedException.class, () -> format.format((String) null));
	}
}
