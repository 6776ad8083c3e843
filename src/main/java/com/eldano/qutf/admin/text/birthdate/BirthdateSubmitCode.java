package com.eldano.qutf.admin.text.birthdate;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * An enumeration of birthdate submit codes.
 */
public enum BirthdateSubmitCode {
	
	/** A birth date submit code for a birth date that includes a full date consisting of a year, a month, and a day. */
	FULL_DATE("S", "FULL_DATE", "FULL_DATE"), 
	
	/** A birth date submit code for a birth date that includes a year and month. */
	YEAR_MONTH("D", "YEAR_MONTH", "YEAR_MONTH"), 
	
	/** A birth date submit code for a birth date that includes a year. */
	YEAR_ONLY("M", "YEAR_ONLY", "YEAR_ONLY");

	/** Value of the birthdate submit code that indicates a full date. */
	protected static final String FULL_DATE_VALUE = "S";
	
	/** Value of the birthdate submit code that indicates a date that includes the year and a month. */
	protected static final String YEAR_MONTH_VALUE = "D";
	
	/** Value of the birthdate submit code that indicates a date that includes a year. */
	protected static final String YEAR_ONLY_VALUE = "M";

	/** An array of the values. */
	private static final BirthdateSubmitCode[] VALUES_ARRAY = new BirthdateSubmitCode[] { 
		FULL_DATE, YEAR_MONTH, YEAR_ONLY
	};

	/** A list of the values. */
	public static final List<BirthdateSubmitCode> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/** The value */
	private final String value;

	/** The name. */
	private final String name;

	/** The literal. */
	private final String literal;
	
	/**
	 * A private constructor that assigns the given value, name and literal to a private field with
	 * the matching name.
	 *
	 * @param value the value to assign
	 * @param name the name assigned
	 * @param literal the literal assigned
	 */
	private BirthdateSubmitCode(
			final String value, 
			final String name, 
			final String literal) {
		
		// The one-letter value is the key used by BirthdateFormat and BirthdateCalculator. The
		// name and literal hold the constant's own name.
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Gets the value.
	 *
	 * @return the value
	 */
	public String getValue() {
		return this.value;
	}

	/**
	 * Gets the name.
	 *
	 * @return the name
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * Gets the literal.
	 *
	 * @return the literal
	 */
	public String getLiteral() {
		return this.literal;
	}

	/**
	 * Gets the birth date submit code by literal.
	 *
	 * @param literal the literal
	 * 
	 * @return the value 
	 */
	public static BirthdateSubmitCode getByLiteral(final String literal) {
		
		if (literal == null) return null;
		
		BirthdateSubmitCode result = null;
		
		// The loop reads VALUES_ARRAY, which must list every constant for the lookup to find it.
		for(int i = 0; i < VALUES_ARRAY.length; i++) {
			
			result = VALUES_ARRAY[i];
			
			// Matching is exact and case-sensitive. An unknown or null literal returns null
			// instead of throwing.
			if (result.getLiteral().equals(literal)) {
				return result;
			}
		}
		
		return null;
	}

	/**
	 * Gets the birth date submit code by name.
	 *
	 * @param name the name
	 * 
	 * @return the value 
	 */
	public static BirthdateSubmitCode getByName(final String name) {
		
		if (name == null) return null;
		
		BirthdateSubmitCode result = null;
		
		for(int i = 0; i < VALUES_ARRAY.length; i++) {
			
			result = VALUES_ARRAY[i];
			
			// Name and literal are identical for every constant, so getByName and getByLiteral
			// always return the same result.
			if (result.getName().equals(name)) {
				return result;
			}
		}
		
		return null;
	}
}
