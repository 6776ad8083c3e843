package com.eldano.qutf.admin.text.birthdate;

import java.text.FieldPosition;
import java.text.Format;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.eclipse.core.runtime.Assert;

/**
 * This class handles the creation of string representations of a birthdate in various formats, depending
 * on the date format supplied.
 */
public class BirthdateFormat extends Format {
	
	/** This class' serial version UID */
	private static final long serialVersionUID = -5333753313914801685L;
	
	/** String pattern to format a full date for display. */
	public static final String dateFormatDisplayFullDatePattern = "MM-dd-yyyy";
	
	/** String pattern to format a year and month date for display. */
	public static final String dateFormatDisplayYearMonthPattern = "MM-  -yyyy";
	
	/** String pattern to format a year only date for display. */
	public static final String dateFormatDisplayYearOnlyPattern = "  -  -yyyy";
	
	/** String pattern to format a full date for a report display. */
	public static final String dateFormatReportFullDatePattern = "MM/dd/yyyy";
	
	/** String pattern to format a year and month date for a report display. */
	public static final String dateFormatReportYearMonthPattern = "MM/  /yyyy";
	
	/** String pattern to format a year only date for a report display. */
	public static final String dateFormatReportYearOnlyPattern = "  /  /yyyy";
	
	/** String pattern to format a full date for reversed display. */
	public static final String dateFormatDisplayReversedFullDatePattern = "yyyy-MM-dd";
	
	/** String pattern to format a full date for submission. */
	public static final String dateFormatSubmissionFullDatePattern = "yyyyMMdd";
	
	/** String pattern to format a year and month date for submission. */
	public static final String dateFormatSubmissionYearMonthPattern = "yyyyMM";
	
	/** String pattern to format a year only date for submission. */
	public static final String dateFormatSubmissionYearOnlyPattern = "yyyy";
	
	/** Collection of simple date formatters that support formatting a date for display. */
	private static final Map<String, SimpleDateFormat> birthdateSubmitCodeDisplayFormatterCollection = new HashMap<String, SimpleDateFormat>();
	
	/** Collection of simple date formatters that support formatting a date for submission. */
	private static final Map<String, SimpleDateFormat> birthdateSubmitCodeSubmissionFormatterCollection = new HashMap<String, SimpleDateFormat>();
	
	/** Collection of simple date formatters that support formatting a date for report display. */
	private static final Map<String, SimpleDateFormat> birthdateSubmitCodeReportDisplayFormatterCollection = new HashMap<String, SimpleDateFormat>();
	
	// Static initializer
	static {
		
		// Initialize the formatters for readable display
		birthdateSubmitCodeDisplayFormatterCollection.put(BirthdateSubmitCode.FULL_DATE.getValue(), new SimpleDateFormat(dateFormatDisplayFullDatePattern));
		// Spaces are literal text in a SimpleDateFormat pattern. Unknown parts therefore print as
		// blanks: YEAR_ONLY gives "  -  -1980".
		birthdateSubmitCodeDisplayFormatterCollection.put(BirthdateSubmitCode.YEAR_ONLY.getValue(), new SimpleDateFormat(dateFormatDisplayYearOnlyPattern));
		birthdateSubmitCodeDisplayFormatterCollection.put(BirthdateSubmitCode.YEAR_MONTH.getValue(), new SimpleDateFormat(dateFormatDisplayYearMonthPattern));
		
		// Initialize the formatters for submission display
		birthdateSubmitCodeSubmissionFormatterCollection.put(BirthdateSubmitCode.FULL_DATE.getValue(), new SimpleDateFormat(dateFormatSubmissionFullDatePattern));
		birthdateSubmitCodeSubmissionFormatterCollection.put(BirthdateSubmitCode.YEAR_ONLY.getValue(), new SimpleDateFormat(dateFormatSubmissionYearOnlyPattern));
		birthdateSubmitCodeSubmissionFormatterCollection.put(BirthdateSubmitCode.YEAR_MONTH.getValue(), new SimpleDateFormat(dateFormatSubmissionYearMonthPattern));
		
		// Initialize the formatters for report display
		birthdateSubmitCodeReportDisplayFormatterCollection.put(BirthdateSubmitCode.FULL_DATE.getValue(), new SimpleDateFormat(dateFormatReportFullDatePattern));
		// These static SimpleDateFormat instances are shared by every caller and every thread, and
		// SimpleDateFormat keeps mutable state while formatting, so each call formats with a clone.
		birthdateSubmitCodeReportDisplayFormatterCollection.put(BirthdateSubmitCode.YEAR_ONLY.getValue(), new SimpleDateFormat(dateFormatReportYearOnlyPattern));
		birthdateSubmitCodeReportDisplayFormatterCollection.put(BirthdateSubmitCode.YEAR_MONTH.getValue(), new SimpleDateFormat(dateFormatReportYearMonthPattern));
	}

	/* (non-Javadoc)
	 * @see java.text.Format#format(java.lang.Object, java.lang.StringBuffer, java.text.FieldPosition)
	 */
	public StringBuffer format(
			final Object obj, 
			final StringBuffer toAppendTo, 
			final FieldPosition pos) {
		
		return null;
	}

	/* (non-Javadoc)
	 * @see java.text.Format#parseObject(java.lang.String, java.text.ParsePosition)
	 */
	public Object parseObject(
			final String source, 
			final ParsePosition pos) {
		
		return null;
	}

	/**
	 * Gets the display formatted date string, formatted based on the given birthdate submit code.
	 * @param birthdate on which to apply the submit code
	 * @param birthdateSubmitCodeValue to be applied to the date for formatting
	 * @return the display formatted date string
	 * @throws ParseException if the formatter about to be used is undefined
	 */
	public String getDisplayFormattedDateString(
			final Date birthdate,
			final String birthdateSubmitCodeValue) throws ParseException {
		
		Assert.isNotNull(birthdate,"Unable to parse a null birthdate.");
		Assert.isNotNull(birthdateSubmitCodeValue,"Unable to parse a birthdate with a null birthdate submit code value.");

		// Lookup is exact and case-sensitive on the code value ("S", "D", "M"). A code with any
		// other case finds no formatter.
		SimpleDateFormat dfDisplayFormatted = BirthdateFormat.birthdateSubmitCodeDisplayFormatterCollection.get(birthdateSubmitCodeValue);
		if (dfDisplayFormatted == null) {
			// The error offset is always 0. It does not mark a position in the input.
			throw new ParseException(MessageFormat.format("Unable to format birthdate with the given birthdate submit code of {0}.", birthdateSubmitCodeValue), 0);
		}
		
		return ((SimpleDateFormat) dfDisplayFormatted.clone()).format(birthdate);
	}

	/**
	 * Gets the date string for a display within a report, formatted based on the given birthdate submit code.
	 * @param birthdate on which to apply the submit code
	 * @param birthdateSubmitCodeValueParam to be applied to the date for formatting
	 * @return the display formatted date string for use on a report
	 * @throws ParseException if the birthdate string cannot be parsed
	 */
	public String getDisplayReportFormattedDateString(
			final String birthdate,
			final String birthdateSubmitCodeValueParam) throws ParseException {
		
		Assert.isNotNull(birthdate,"Unable to parse a null birthdate.");
		Assert.isNotNull(birthdateSubmitCodeValueParam,"Unable to parse a birthdate with a null birthdate submit code value.");
		
		if(birthdateSubmitCodeValueParam == null){
			throw new NullPointerException("Unable to use a null birthdate code.");
		}
		
		Date date = null;
		// Input layouts differ from the display layouts. YEAR_ONLY expects "yyyy", FULL_DATE
		// expects "yyyy-MM-dd", and YEAR_MONTH expects "yyyy-MM". These parsers are lenient,
		// unlike those in getDateFromString.
		if(birthdateSubmitCodeValueParam.equalsIgnoreCase(BirthdateSubmitCode.YEAR_ONLY.getValue())){
			final SimpleDateFormat dfYear = new SimpleDateFormat(dateFormatSubmissionYearOnlyPattern);
			date = dfYear.parse(birthdate);
		}else if(birthdateSubmitCodeValueParam.equalsIgnoreCase(BirthdateSubmitCode.FULL_DATE.getValue())){
			final SimpleDateFormat dfYearDate = new SimpleDateFormat(dateFormatDisplayReversedFullDatePattern);
			date = dfYearDate.parse(birthdate);
		}else if(birthdateSubmitCodeValueParam.equalsIgnoreCase(BirthdateSubmitCode.YEAR_MONTH.getValue())){
			final SimpleDateFormat dfYearMonth = new SimpleDateFormat("yyyy-MM");
			date = dfYearMonth.parse(birthdate);
		}
				
		// A non-null date is reached only when the code matched one of the three values above. Any
		// other code leaves date null and ends here.
		if(date == null){
			throw new NullPointerException("Unable to parse a null birthdate.");
		}
		
		// The branches above ignore case, so the lookup uses the upper-case code: code "s" finds
		// the "S" formatter.
		SimpleDateFormat dfDisplayFormatted = BirthdateFormat.birthdateSubmitCodeReportDisplayFormatterCollection.get(birthdateSubmitCodeValueParam.toUpperCase());
		return ((SimpleDateFormat) dfDisplayFormatted.clone()).format(date);
	}

	/**
	 * Gets the date string for application of the date to the database as a full date.
	 * @param birthdate to be formatted
	 * @return the date string, formatted as a full date for the database
	 */
	public String getDbFormattedDateString(
			final Date birthdate) {

		if(birthdate == null){
			throw new NullPointerException("Unable to parse a null birthdate.");
		}
 
		// Example: a date for 3 March 1980 gives "1980-03-03". A new formatter is created on each
		// call, so nothing is shared.
		return new SimpleDateFormat(dateFormatDisplayReversedFullDatePattern).format(birthdate);
	}

	/**
	 * Gets the submission formatted date string applied to the date based on the given birthdate submit code.
	 * @param birthdate the birth date to apply the submit code to
	 * @param birthdateSubmitCodeValueParam submit code to format the date
	 * @return the submission formatted date string applied to the date based on the given birthdate submit code
	 * @throws ParseException if no formatter is defined for the submit code
	 * @throws NullPointerException if the birthdate or the submit code is null
	 */
	public String getSubmissionFormattedDateString(
			final Date birthdate,
			final String birthdateSubmitCodeValueParam) throws ParseException {
		
		if(birthdate == null) {
			throw new NullPointerException("Unable to parse a null birthdate.");
		}
		else if(birthdateSubmitCodeValueParam == null) {
			throw new NullPointerException("Unable to parse a birthdate with a null birthdate submit code value.");
		}
		
		// An unknown code gives a ParseException here. A null code is rejected earlier with a
		// NullPointerException.
		final SimpleDateFormat dfSubmissionFormatted = BirthdateFormat.birthdateSubmitCodeSubmissionFormatterCollection.get(birthdateSubmitCodeValueParam);
		if(dfSubmissionFormatted == null){
			// The extra 0 passed as a MessageFormat argument is not referenced by the pattern.
			throw new ParseException(MessageFormat.format("Unable to format birthdate with the given birthdate submit code of {0}.", 
					birthdateSubmitCodeValueParam, 0), 0);
		}
		
		return ((SimpleDateFormat) dfSubmissionFormatted.clone()).format(birthdate);
	}

	/**
	 * Gets the date string intended to be in a different format than its current format.
	 * @param birthdateStr date string to be converted
	 * @param dateCurrentPattern pattern the date is currently in
	 * @param dateToPattern pattern the date is to be converted to
	 * @return the converted date string
	 * @throws ParseException if the string cannot be parsed to a date
	 * @throws IllegalArgumentException possibly thrown by SimpleDateFormat with malformed pattern string
	 */
	public String getFormattedDateString(
			final String birthdateStr,
			final String dateCurrentPattern,
			final String dateToPattern) throws ParseException {

		// Assertions
		Assert.isNotNull(birthdateStr);
		Assert.isNotNull(dateCurrentPattern);
		Assert.isNotNull(dateToPattern);

		final SimpleDateFormat dateCurrentFormatter = new SimpleDateFormat(dateCurrentPattern);
		// With leniency off, out-of-range fields are rejected with a ParseException. For example,
		// "02-30-1980" under "MM-dd-yyyy" fails instead of rolling over into March.
		dateCurrentFormatter.setLenient(false);
		
		final Date parsedDate = dateCurrentFormatter.parse(birthdateStr);

		// The output formatter is lenient. This only affects parsing, not the formatted result.
		final SimpleDateFormat dateToFormatter = new SimpleDateFormat(dateToPattern);
		
		return dateToFormatter.format(parsedDate);
	}

	/**
	 * Transforms a string representation of a date into a Date object for the given format pattern.
	 * @param birthdateStr to be transformed into a date
	 * @param dateCurrentPattern the date format pattern to apply to create the resulting date
	 * @return the Date created from parsing the date string with the given format pattern
	 * @throws ParseException if the date string could not be parsed
	 */
	public Date getDateFromString(
			final String birthdateStr,
			final String dateCurrentPattern) throws ParseException {
		
		// Assertions
		Assert.isNotNull(birthdateStr);
		Assert.isNotNull(dateCurrentPattern);
		
		final SimpleDateFormat sdf = new SimpleDateFormat(dateCurrentPattern);
		// Parsing stops at the end of the pattern. Trailing text after a valid date is ignored,
		// not rejected.
		sdf.setLenient(false);
		
		return sdf.parse(birthdateStr);
	}

	/**
	 * Retrieves the date pattern to use for display based on a given birth date submit code value.
	 * @param birthdateSubmitCodeValue to check for the date pattern
	 * @return the date pattern
	 */
	public String getDisplayDatePattern(
			final String birthdateSubmitCodeValue) {
		
		if (birthdateSubmitCodeValue == null) {
			throw new NullPointerException("Unable to calculate the date pattern with a null birthdate submit code value.");
		}
		
		final String result;
		
		// Anything other than the YEAR_MONTH or YEAR_ONLY value, including unknown codes, falls
		// back to the full-date pattern.
		if (StringUtils.equalsIgnoreCase(BirthdateSubmitCode.YEAR_MONTH.getValue(), birthdateSubmitCodeValue)) {
			result = dateFormatDisplayYearMonthPattern;
		} 
		else if (StringUtils.equalsIgnoreCase(BirthdateSubmitCode.YEAR_ONLY.getValue(), birthdateSubmitCodeValue)) {
			result = dateFormatDisplayYearOnlyPattern;
		} 
		else {
			result = dateFormatDisplayFullDatePattern;
		}
		
		return result;
	}

	/**
	 * Returns the date pattern to use for submission based on a given birth date submit code value
	 * @param birthdateSubmitCodeValue to check for the date pattern
	 * @return the date pattern for submission
	 */
	public String getSubmissionDatePattern(
			final String birthdateSubmitCodeValue) {
		
		if (birthdateSubmitCodeValue == null) {
			throw new NullPointerException("Unable to calculate the date pattern with a null birthdate submit code value.");
		}
		
		final String result;
		
		// As with the display pattern, an unrecognised code gets the full-date pattern "yyyyMMdd"
		// rather than an error.
		if (StringUtils.equalsIgnoreCase(BirthdateSubmitCode.YEAR_MONTH.getValue(), birthdateSubmitCodeValue)) {
			result = dateFormatSubmissionYearMonthPattern;
		} 
		else if (StringUtils.equalsIgnoreCase(BirthdateSubmitCode.YEAR_ONLY.getValue(), birthdateSubmitCodeValue)) {
			result = dateFormatSubmissionYearOnlyPattern;
		} 
		else {
			result = dateFormatSubmissionFullDatePattern;
		}
		
		return result;
	}
}
