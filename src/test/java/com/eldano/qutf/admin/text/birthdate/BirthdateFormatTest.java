/*
 * Exercises BirthdateFormat's conversions between Date and text in display, report, database and
 * submission forms. It checks how codes S, D and M blank or drop the unknown parts, and that bad
 * codes and impossible dates are rejected. It also checks that one instance gives correct output
 * when several threads share it.
 */
package com.eldano.qutf.admin.text.birthdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;

public class BirthdateFormatTest {

	private final BirthdateFormat format = new BirthdateFormat();

	@Test
	public void formatsADateForDisplayReportDatabaseAndSubmission() throws ParseException {
		// Each test builds its Date through getDateFromString with the display full-date pattern,
		// so these tests also rely on that parse reading month-first text.
		Date date = format.getDateFromString("03-04-1980", BirthdateFormat.dateFormatDisplayFullDatePattern);
		assertEquals("03-04-1980", format.getDisplayFormattedDateString(date, "S"));
		// Report formatting takes the database text form rather than a Date, and reads the code
		// letter ignoring case.
		assertEquals("03/04/1980", format.getDisplayReportFormattedDateString("1980-03-04", "S"));
		assertEquals("03/04/1980", format.getDisplayReportFormattedDateString("1980-03-04", "s"));
		assertEquals("1980-03-04", format.getDbFormattedDateString(date));
		assertEquals("19800304", format.getSubmissionFormattedDateString(date, "S"));
	}

	@Test
	public void formatsRightWhenThreadsShareTheFormat() throws Exception {
		// Each job formats its date 20000 times through the one shared instance and returns how
		// many results were wrong, so any nonzero count fails the test.
		final Date[] dates = { format.getDateFromString("03-04-1980", BirthdateFormat.dateFormatDisplayFullDatePattern), format.getDateFromString("11-22-2001", BirthdateFormat.dateFormatDisplayFullDatePattern) };
		final String[] expected = { "03-04-1980", "11-22-2001" };
		List<Callable<Integer>> jobs = new ArrayList<>();
		for (int t = 0; t < 4; t++) {
			// t % 2 gives two jobs for each date, so threads format different dates at the same
			// moment.
			final int i = t % 2;
			jobs.add(() -> {
				int wrong = 0;
				for (int n = 0; n < 20000; n++) {
					if (!expected[i].equals(format.getDisplayFormattedDateString(dates[i], "S"))) wrong++;
				}
				return wrong;
			});
		}
		// One thread per job lets all four run at once. invokeAll waits for every job, result.get
		// rethrows any exception a job raised, and the finally block stops the pool even when an
		// assert fails.
		ExecutorService pool = Executors.newFixedThreadPool(jobs.size());
		try {
			for (Future<Integer> result : pool.invokeAll(jobs)) {
				assertEquals(Integer.valueOf(0), result.get());
			}
		} finally {
			pool.shutdown();
		}
	}

	@Test
	public void partialCodesBlankOutTheUnknownParts() throws ParseException {
		Date date = format.getDateFromString("03-04-1980", BirthdateFormat.dateFormatDisplayFullDatePattern);
		// Code D keeps month and year and blanks the day as two spaces, and M keeps only the year.
		// Report input arrives already shortened to year-month or year. Submission drops the
		// unknown parts instead of padding them, giving 198003 and 1980.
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
		// An unknown code throws for display and submission formatting, yet getDisplayDatePattern
		// falls back to the full-date pattern for X, as the last test shows.
		assertThrows(ParseException.class, () -> format.getDisplayFormattedDateString(date, "X"));
		assertThrows(ParseException.class, () -> format.getSubmissionFormattedDateString(date, "X"));
		// February 30 throws rather than rolling over into March, so parsing here is strict.
		assertThrows(ParseException.class, () -> format.getFormattedDateString("02-30-1980", "MM-dd-yyyy", "yyyyMMdd"));
	}

	@Test
	public void convertsBetweenPatterns() throws ParseException {
		assertEquals("19800304", format.getFormattedDateString("03-04-1980", "MM-dd-yyyy", "yyyyMMdd"));
	}

	@Test
	public void patternsAreChosenByCodeIgnoringCase() {
		// Pattern lookup ignores case, so d and D, and m and M, pick the same pattern.
		assertEquals(BirthdateFormat.dateFormatDisplayYearMonthPattern, format.getDisplayDatePattern("d"));
		assertEquals(BirthdateFormat.dateFormatDisplayYearOnlyPattern, format.getDisplayDatePattern("M"));
		assertEquals(BirthdateFormat.dateFormatDisplayFullDatePattern, format.getDisplayDatePattern("X"));
		assertEquals(BirthdateFormat.dateFormatSubmissionYearMonthPattern, format.getSubmissionDatePattern("D"));
		assertEquals(BirthdateFormat.dateFormatSubmissionYearOnlyPattern, format.getSubmissionDatePattern("m"));
		assertEquals(BirthdateFormat.dateFormatSubmissionFullDatePattern, format.getSubmissionDatePattern("S"));
	}
}
