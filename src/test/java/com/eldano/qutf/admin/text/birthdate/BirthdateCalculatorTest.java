/*
 * Drives BirthdateCalculator through partial and full dates, checking the completed date and the
 * submit code it records.
 */
package com.eldano.qutf.admin.text.birthdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.text.ParseException;

import org.junit.Test;

public class BirthdateCalculatorTest {

	/**
	 * Joins the two results that calculateBirthDate leaves on the calculator, so each case is a
	 * single string compare. A fresh calculator for each call carries no state over from an
	 * earlier case.
	 */
	private static String calculate(String dateStr, String productName) throws ParseException {
		BirthdateCalculator calculator = new BirthdateCalculator();
		calculator.calculateBirthDate(dateStr, productName);
		return calculator.getBirthdate() + " " + calculator.getBirthdateSubmitCode();
	}

	@Test
	public void completesAPartialDateWithItsSubmitCode() throws ParseException {
		assertEquals("07-02-1980 M", calculate("--1980", "other"));
	}

	@Test
	public void fillsEachMissingPartByItsRule() throws ParseException {
		// For JIRVEN in any case, a missing month and day become 06-15 with code M, and 00-00
		// counts as missing. A known month alone gets day 15 with code D, and a full date keeps
		// code S.
		assertEquals("06-15-1980 M", calculate("--1980", "jIRVEN"));
		assertEquals("06-15-1980 M", calculate("00-00-1980", "JIRVEN"));
		assertEquals("03-15-1980 D", calculate("03--1980", "other"));
		assertEquals("03-04-1980 S", calculate("03-04-1980", "other"));
	}

	@Test
	public void blankOrZeroYearIsRejected() {
		// A blank, zero or absent year throws ParseException, even when the month and day are
		// present.
		assertThrows(ParseException.class, () -> calculate("03-04-", "other"));
		assertThrows(ParseException.class, () -> calculate("03-04-0000", "other"));
		assertThrows(ParseException.class, () -> calculate("", "other"));
	}
}
