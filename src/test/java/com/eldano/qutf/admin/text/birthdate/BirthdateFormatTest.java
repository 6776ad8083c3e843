package com.eldano.qutf.admin.text.birthdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.text.ParseException;
import java.util.Date;

import org.junit.Test;

public class BirthdateFormatTest {

	private final BirthdateFormat format = new BirthdateFormat();

	@Test
	public void formatsADateForDisplayReportDatabaseAndSubmission() throws ParseException {
		Date date = format.getDateFromString("03-04-1980", BirthdateFormat.dateFormatDisplayFullDatePattern);
		assertEquals("03-04-1980", format.getDisplayFormattedDateString(date, "S"));
		assertEquals("03/04/1980", format.getDisplayReportFormattedDateString("1980-03-04", "S"));
		assertEquals("1980-03-04", format.getDbFormattedDateString(date));
		assertEquals("19800304", format.getSubmissionFormattedDateString(date, "S"));
	}

	@Test
	public void partialCodesBlankOutTheUnknownParts() throws ParseException {
		Date date = format.getDateFromString("03-04-1980", BirthdateFormat.dateFormatDisplayFullDatePattern);
		assertEquals("03-  -1980", format.getDisplayFormattedDateString(date, "D"));
		assertEquals("  -  -1980", format.getDisplayFormattedDateString(date, "M"));
		assertEquals("03/  /1980", format.getDisplayReportFormattedDateString("1980-03", "D"));
		assertEquals("  /  /1980", format.getDisplayReportFormattedDateString("1980", "M"));
		assertEquals("198003", format.getSubmissionFormattedDateString(date, "D"));
		assertEquals("1980", format.getSubmissionFormattedDateString(date, "M"));
	}

	@Test
	public void unknownCodeAndOutOfRangeDateAreRejected() {
		Date date = new Date();
		assertThrows(ParseException.class, () -> format.getDisplayFormattedDateString(date, "X"));
		assertThrows(ParseException.class, () -> format.getSubmissionFormattedDateString(date, "X"));
		assertThrows(ParseException.class, () -> format.getFormattedDateString("02-30-1980", "MM-dd-yyyy", "yyyyMMdd"));
	}

	@Test
	public void convertsBetweenPatterns() throws ParseException {
		assertEquals("19800304", format.getFormattedDateString("03-04-1980", "MM-dd-yyyy", "yyyyMMdd"));
	}

	@Test
	public void patternsAreChosenByCodeIgnoringCase() {
		assertEquals(BirthdateFormat.dateFormatDisplayYearMonthPattern, format.getDisplayDatePattern("d"));
		assertEquals(BirthdateFormat.dateFormatDisplayYearOnlyPattern, format.getDisplayDatePattern("M"));
		assertEquals(BirthdateFormat.dateFormatDisplayFullDatePattern, format.getDisplayDatePattern("X"));
		assertEquals(BirthdateFormat.dateFormatSubmissionYearMonthPattern, format.getSubmissionDatePattern("D"));
		assertEquals(BirthdateFormat.dateFormatSubmissionYearOnlyPattern, format.getSubmissionDatePattern("m"));
		assertEquals(BirthdateFormat.dateFormatSubmissionFullDatePattern, format.getSubmissionDatePattern("S"));
	}
}
