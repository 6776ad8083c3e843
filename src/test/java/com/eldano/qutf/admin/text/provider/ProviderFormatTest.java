/*
 * Tests ProviderFormat's text form in both directions: the name, a spaced dash, the id, then the
 * state code in braces. It covers formatting single providers, lists and calls through the
 * java.text.Format API, and parsing text back into a Provider.
 */
package com.eldano.qutf.admin.text.provider;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.eldano.qutf.admin.model.provider.IProvider;
import com.eldano.qutf.admin.model.provider.impl.Provider;

import java.text.FieldPosition;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Arrays;

import org.junit.Test;

public class ProviderFormatTest {

	private final ProviderFormat format = new ProviderFormat();

	private static Provider provider(String name, String id, String stateCode) {
		Provider provider = new Provider();
		provider.setFacilityName(name);
		provider.setFacilityId(id);
		provider.setFacilityStateCode(stateCode);
		return provider;
	}

	@Test
	public void formatsAndParsesBackAProvider() throws ParseException {
		String text = format.format(provider("Acme", "ACE", "FL"));
		assertEquals("Acme - ACE {FL}", text);
		Provider parsed = (Provider) format.parseObject(text, new ParsePosition(0));
		assertEquals("Acme", parsed.getFacilityName());
		assertEquals("ACE", parsed.getFacilityId());
		assertEquals("FL", parsed.getFacilityStateCode());
		// The inherited one-argument parseObject gives the same result, and under java.text.Format
		// it throws ParseException instead of returning null when nothing parses.
		assertEquals("ACE", ((Provider) format.parseObject(text)).getFacilityId());
	}

	@Test
	public void formatsWithoutANameAListAndThroughTheFormatApi() {
		// A blank or null name drops both the name and its dash. The list form returns one string
		// per provider, in order.
		assertEquals("ACE {FL}", format.format(provider(" ", "ACE", "FL")));
		assertArrayEquals(new String[] { "Acme - ACE {FL}", "BOB {GA}" },
				format.format(Arrays.<IProvider>asList(provider("Acme", "ACE", "FL"), provider(null, "BOB", "GA"))));
		// The StringBuffer form appends after any existing content, so the prefix stays. An
		// argument that is not a provider, here a String, throws IllegalArgumentException.
		assertEquals("> Acme - ACE {FL}",
				format.format(provider("Acme", "ACE", "FL"), new StringBuffer("> "), new FieldPosition(0)).toString());
		assertThrows(IllegalArgumentException.class,
				() -> format.format("Acme", new StringBuffer(), new FieldPosition(0)));
	}

	@Test
	public void parsingWithoutNameLeavesItUnsetAndWithoutIdOrStateGivesNull() {
		IProvider parsed = (IProvider) format.parseObject("ACE {FL}", new ParsePosition(0));
		assertNull(parsed.getFacilityName());
		assertEquals("ACE", parsed.getFacilityId());
		assertEquals("FL", parsed.getFacilityStateCode());
		// Text without the braced state code, or with anything after the closing brace, parses to
		// null rather than a partial provider.
		assertNull(format.parseObject("Acme - ACE", new ParsePosition(0)));
		assertNull(format.parseObject("Acme - ACE {FL} x", new ParsePosition(0)));
	}
}
