/*
 * Checks BirthdateSubmitCode's two lookups. Each constant is found by its own name through both
 * getByName and getByLiteral. A lower-case name, an unknown literal or null yields null rather
 * than an exception.
 */
package com.eldano.qutf.admin.text.birthdate;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class BirthdateSubmitCodeTest {

	@Test
	public void findsEachCodeByNameAndLiteral() {
		for (BirthdateSubmitCode code : BirthdateSubmitCode.values()) {
			assertSame(code, BirthdateSubmitCode.getByName(code.name()));
			assertSame(code, BirthdateSubmitCode.getByLiteral(code.name()));
		}
	}

	@Test
	public void unknownOrNullNameGivesNull() {
		assertNull(BirthdateSubmitCode.getByName("full_date"));
		assertNull(BirthdateSubmitCode.getByName(null));
		assertNull(BirthdateSubmitCode.getByLiteral("UNKNOWN"));
		assertNull(BirthdateSubmitCode.getByLiteral(null));
	}
}
