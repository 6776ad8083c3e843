package com.eldano.qutf.admin.text;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;

import org.eclipse.core.runtime.Assert;

/**
 * This class facilitates the formatting of phone numbers and their display.
 */
public class PhoneNumberFormat extends Format {
	
	/** This class' serial version UID. */
	private static final long serialVersionUID = -4429986825380236601L;
	
	/* (non-Javadoc)
	 * @see java.text.Format#format(java.lang.Object, java.lang.StringBuffer, java.text.FieldPosition)
	 */
	public StringBuffer format( Object obj, StringBuffer toAppendTo, FieldPosition pos ) {
		return null;
	}

	/* (non-Javadoc)
	 * @see java.text.Format#parseObject(java.lang.String, java.text.ParsePosition)
	 */
	public Object parseObject( String source, ParsePosition pos ) {
		return null;
	}

	/**
	 * Formats strings of 7 or 10 digits to be values conforming to a phone number
	 * @param unformattedPhone the phone to be formatted
	 * @return the formatted phone
	 */
	public String format(String unformattedPhone) {
		
		Assert.isNotNull(unformattedPhone,"Unformatted Phone cannot be null.");
		// Capacity 13 fits the longest output, "(ddd)ddd-dddd". The 7-digit branch needs only 8
		// characters.
		StringBuilder sb = new StringBuilder(13);
		
		// If we have 7 digits, format it
		if (unformattedPhone.length() == 7) {
			// Example: "5551234" becomes "555-1234". Characters are not checked to be digits, so
			// any 7-character string is split this way.
			sb.append(unformattedPhone.substring(0, 3)).append("-").append(unformattedPhone.substring(3));
			return sb.toString();
		}
		
		// Otherwise check if we have a three digit area code
		else if (unformattedPhone.length() == 10) {
			// Example: "2125551234" becomes "(212)555-1234", with no space after the closing
			// parenthesis.
			sb.append("(").append(unformattedPhone.substring(0, 3)).append(")");
			sb.append(unformattedPhone.substring(3, 6)).append("-");
			sb.append(unformattedPhone.substring(6));
			return sb.toString();
		}
		
		// If we have not explicitly formatted the phone number, return representation as is
		else {
			// Any other length, including an empty string, is returned unchanged.
			return unformattedPhone;
		}
	}
}
