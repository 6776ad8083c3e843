package com.eldano.qutf.admin.text.birthdate;

import java.text.MessageFormat;
import java.text.ParseException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.eclipse.core.runtime.Assert;

/**
 * This class is responsible for calculating a birthdate date and its birthdate submit code
 * for a given date string and product name.
 */
public class BirthdateCalculator implements Comparable<BirthdateCalculator> {
	
	/** The format that any date string passed to the calculator must conform to. */
	private static final Pattern defaultDatePattern = Pattern.compile("(.{0,2})-(.{0,2})-(.{0,4})");
	
	/** The birth date. */
	private String birthdate = null;
	
	/** The birthdate submit code. */
	private String birthdateSubmitCode = null;
	
	/**
	 * Calculate a birth date date for a given string and product name.
	 * @param dateStr to calculate the birth date for
	 * @param productName to calculate the birth date for
	 * @throws ParseException if the date string does not have a valid format
	 */
	public void calculateBirthDate(final String dateStr, final String productName) throws ParseException {
		Assert.isNotNull(productName);
		Assert.isNotNull(dateStr);
		
		final StringBuilder sb = new StringBuilder();

		String mm = null;
		String dd = null;
		String yyyy = null;
		boolean isDateBlank = false;
		boolean isMonthBlank = false;
		boolean isYearBlank = false;
		boolean isDateZero = false;
		boolean isMonthZero = false;
		boolean isYearZero = false;
		
		// find() rather than matches() means the pattern may match only part of the input. Every
		// group allows zero characters, but both dashes are required. For example, "--" gives three
		// blank groups and "" gives no match; both end in a ParseException below.
		final Matcher m = defaultDatePattern.matcher(dateStr);
		if (m.find()) {
			mm = StringUtils.stripToEmpty(m.group(1));
			dd = StringUtils.stripToEmpty(m.group(2));
			yyyy = StringUtils.stripToEmpty(m.group(3));
			
			isDateBlank = StringUtils.isBlank(dd);
			isMonthBlank = StringUtils.isBlank(mm);
			isYearBlank = StringUtils.isBlank(yyyy);
			
			// Zero checks are exact string matches. "0" or "000" count as filled, not zero.
			isDateZero = "00".equals(dd);
			isMonthZero = "00".equals(mm);
			isYearZero = "0000".equals(yyyy);
			
			// If the year is filled out, but the month and date is not
			if ((isDateBlank || isDateZero) && (isMonthBlank || isMonthZero) && !isYearBlank && !isYearZero) {
				
				// Month and day are unknown here, so a fixed mid-year date stands in for them. The
				// chosen date depends on the product name.
				birthdateSubmitCode = BirthdateSubmitCode.YEAR_ONLY.getValue();
				
				// This comparison ignores case. Any other product name gets the 07-02 default.
				if ("jIRVEN".equalsIgnoreCase(productName)) {
					sb.append(getJune()).append("-").append(getFifteenth()).append("-").append(yyyy);
				}
				else {
					// Example: dateStr "--1980" with another product gives "07-02-1980".
					sb.append(getJuly()).append("-").append(getSecond()).append("-").append(yyyy);
				}
				
			} 
			// If the year and month are filled out, but the day is not
			else if ((isDateBlank || isDateZero) && !isMonthBlank && !isMonthZero && !isYearBlank && !isYearZero) {

				birthdateSubmitCode = BirthdateSubmitCode.YEAR_MONTH.getValue();
				
				// Example: "03--1980" gives "03-15-1980".
				sb.append(mm).append("-").append(getFifteenth()).append("-").append(yyyy);

			} 
			// If the year, month and day are filled out
			else if (!isDateBlank && !isDateZero && !isMonthBlank && !isMonthZero && !isYearBlank && !isYearZero) {
				
				birthdateSubmitCode = BirthdateSubmitCode.FULL_DATE.getValue();
				
				// The full input string is kept as given, not rebuilt from the stripped groups.
				// Surrounding text outside the match stays in the result.
				sb.append(dateStr);

			} 
			// Otherwise throw a parse exception
			else {
				// This covers a blank or zero year, and a day given without a month.
				throw new ParseException(MessageFormat.format("Unable to parse string date {0}. Expected date pattern is MM-dd-yyyy.", dateStr), 0);
			}
		}
		else {
			throw new ParseException(MessageFormat.format("Unable to parse string date {0}. Expected date pattern is MM-dd-yyyy.", dateStr), 0);
		}
		
		// On a ParseException this line is not reached, so the fields keep their values from any
		// earlier call.
		this.birthdate = sb.toString();
	}

	/**
	 * Returns the birthdate.
	 * @return the birthdate
	 */
	public String getBirthdate() {
		return this.birthdate;
	}

	/**
	 * Returns the birth date submit code.
	 * @return the birth date submit code
	 */
	public String getBirthdateSubmitCode() {
		return this.birthdateSubmitCode;
	}

	/**
	 * Returns the string representation of the 15th of the month.
	 * @return the string representation of the 15th of the month
	 */
	private String getFifteenth() {
		return "15";
	}

	/**
	 * Returns the string representation of the month of July.
	 * @return the string representation of the month of July
	 */
	private String getJuly() {
		return "07";
	}

	/**
	 * Gets the string representation of the month of June.
	 * @return the string representation of the month of June
	 */
	private String getJune() {
		return "06";
	}

	/**
	 * Gets the string representation of the 2nd of the month.
	 * @return the string representation of the 2nd of the month
	 */
	private String getSecond() {
		return "02";
	}

	/* (non-Javadoc)
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	@Override
	public int compareTo(final BirthdateCalculator rhs) {
		// A null field, as on a calculator never calculated, orders before a non-null one.
		if (this == rhs) return 0;
		
		int result = 0;
		
		if (this.birthdate != null) {
			result = (rhs.birthdate == null) ? 1 : this.birthdate.compareTo(rhs.birthdate);
			if (result != 0) return result;
		}
		else if (rhs.birthdate != null) return -1;
		
		if (this.birthdateSubmitCode != null) {
			// Codes are ordered ignoring case, but equals() compares them exactly. Codes differing
			// only in case order as equal yet are not equal.
			result = (rhs.birthdateSubmitCode == null) ? 1 : this.birthdateSubmitCode.compareToIgnoreCase(rhs.birthdateSubmitCode);
			if (result != 0) return result;
		}
		else if (rhs.birthdateSubmitCode != null) return -1;
		
		return result;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 7867;
		int result = 1;
		result = prime * result + ((this.birthdate == null) ? 0 : 
			this.birthdate.hashCode());
		result = prime * result
				+ ((this.birthdateSubmitCode == null) ? 0 :
					this.birthdateSubmitCode.hashCode());
		
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		BirthdateCalculator other = (BirthdateCalculator) obj;
		if (this.birthdate == null) {
			if (other.birthdate != null) {
				return false;
			}
		}
		else if (!this.birthdate.equals(other.birthdate)) {
			return false;
		}
		if (this.birthdateSubmitCode == null) {
			if (other.birthdateSubmitCode != null) {
				return false;
			}
		}
		else if (!this.birthdateSubmitCode.equals(other.birthdateSubmitCode)) {
			return false;
		}
		return true;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return MessageFormat.format(
				"{0}@{1} [birthdate={2}, birthdateSubmitCode={3}]",
				getClass().getName(),
				Integer.toHexString(System.identityHashCode(this)),
				this.birthdate,
				this.birthdateSubmitCode);
	}
}
