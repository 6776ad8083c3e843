package com.eldano.qutf.admin.text.provider;

import com.eldano.qutf.admin.model.provider.IProvider;
import com.eldano.qutf.admin.model.provider.impl.Provider;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;
import java.util.List;

import org.eclipse.core.runtime.Assert;

/**
 * Default implementation of ProviderFormat.
 * 
 *
 */
public class ProviderFormat
extends Format
{

	/** Generated serialVersionUID. */
	private static final long serialVersionUID = -1949372290765556616L;
	/** <i>Format</i>: <b>" {"</b>. */
	protected static final String SPACE_LEFT_CURLY_BRACKET = " {"; //$NON-NLS-1$
	/** <i>Format</i>: <b>"}"</b>. */
	protected static final String RIGHT_CURLY_BRACKET = "}"; //$NON-NLS-1$
	/** <i>Format</i>: <b>" - "</b> is the dash that separates the facility name and facility ID. */
	protected static final String SPACE_DASH_SPACE = " - "; //$NON-NLS-1$

	/**
	 * Formats the input <code>Object</code> and appends a string that 
	 * contains the <code>IProvider</code> information to the given buffer. 
	 * This method format pattern is meant to mirror the format pattern of the 
	 * <code>String format(final IProvider provider)</code> method concerned with formatting
	 * provider relevant information.
	 * <p> <i>Format</i>: <b>Provider Name - ProviderId {State Code}</b> </p>
	 *
	 * @param providerObj the provider Object which must be an instance of <code>IProvider</code>
	 * or an <code>IllegalArgumentException</code> is thrown. 
	 * @param toAppendTo the buffer to append to.
	 * @param pos ignored parameter, but must not be null.
	 * @return the given buffer with the formatted provider appended.
	 * @throws IllegalArgumentException if <code>providerObj</code> does not implement the
	 * <code>IProvider</code> interface.
	 * 
	 * @see #format(IProvider provider)
	 * @see #parseProviderFacilityId(String facInfo)
	 */
	@Override
	public StringBuffer format(final Object providerObj, final StringBuffer toAppendTo, final FieldPosition pos) {
		// All three arguments must be non-null, even though pos is never read.
		Assert.isNotNull(providerObj);
		Assert.isNotNull(toAppendTo);
		Assert.isNotNull(pos);

		if (providerObj instanceof IProvider) {
			// This appends the same text as format(IProvider), so both paths stay identical.
			return toAppendTo.append(format((IProvider) providerObj));
		} else {
			throw new IllegalArgumentException("Cannot format given Object as an IProvider."); //$NON-NLS-1$
		}
	}

	/**
	 * Parses the input string and returns a <code>Provider</code> object. 
	 *
	 * @param selectedProviderInfo The String generated from a <code>format(final String, final String, final String)</code> 
	 * style method, such as the one present in <code>format(final IProvider provider)</code>.
	 * @param pos set to the end of the input when a provider is parsed.
	 * @return the parsed provider, or <code>null</code> if the facility id or state code could not be found.
	 * @throws org.eclipse.core.runtime.AssertionFailedException when the input string is null.
	 */
	@Override
	public Object parseObject(final String selectedProviderInfo, final ParsePosition pos)
	{
		// All three parts are parsed from the same string before any check. Each parser asserts
		// non-null, so a null input fails in the first call.
		final String facId = parseProviderFacilityId(selectedProviderInfo);
		final String facStCd = parseProviderStateCode(selectedProviderInfo);
		final String facName = parseProviderName(selectedProviderInfo);

		// A result needs both an id and a state code. A name alone cannot build a Provider, so
		// null signals an unparseable string.
		if (facId.length() == 0 || facStCd.length() == 0) {
			return null;
		}
		final IProvider provPojo = new Provider();
		provPojo.setFacilityId(facId);
		provPojo.setFacilityStateCode(facStCd);
		// The name is set only when found, so an id-only string such as "ACE {FL}" leaves the
		// facility name at whatever Provider defaults to.
		if (facName.length() != 0) {
			provPojo.setFacilityName(facName);
		}
		pos.setIndex(selectedProviderInfo.length());
		return provPojo;
	}

	/**
	 * Formats the input provider values and returns a string that 
	 * contains all of the <code>IProvider</code>'s most relevant information.
	 * <p> <i>Format</i>: <b>Provider Name - ProviderId {State Code}</b> </p>
	 *
	 * @param facilityName The providers facility name, can be <code>null</code> or blank.
	 * @param facilityId The associated providers facility id, not null.
	 * @param facilityStateCode The associated facility state code, not null.
     * @throws org.eclipse.core.runtime.AssertionFailedException if the facility id or state code is <code>null</code>.
	 * 
	 * @see #format(IProvider provider)
	 * @see #parseProviderName(String facInfo)
	 */
	public String format(final String facilityName, final String facilityId, final String facilityStateCode) {
		Assert.isNotNull(facilityId);
		Assert.isNotNull(facilityStateCode);

		// With no name, the " - " separator is left out entirely ("ACE {FL}"). The parsers rely on
		// this: the absence of " - " is what tells them there is no name.
		if (facilityName == null || facilityName.trim().length() == 0) {
			return facilityId + SPACE_LEFT_CURLY_BRACKET + facilityStateCode + RIGHT_CURLY_BRACKET;
		}
		// "Acme - ACE {FL}" is the full shape. The name is not trimmed here, while the parsers
		// trim what they extract.
		return facilityName + SPACE_DASH_SPACE + facilityId + SPACE_LEFT_CURLY_BRACKET + facilityStateCode + RIGHT_CURLY_BRACKET;
	}

	/**
	 * Formats the input <code>IProvider</code> and returns a string that 
	 * contains all of the <code>IProvider</code>'s most relevant information.
	 * <p> <i>Format</i>: <b>Provider Name - ProviderId {State Code}</b> </p> 
	 *
	 * @param providerPojo The provider as <code>IProvider</code>
	 * @throws org.eclipse.core.runtime.AssertionFailedException if the <code>providerPojo</code> is null.
	 * 
	 * @see #format(String facilityName, String facilityId, String facilityStateCode)
	 * @see #parseProviderName(String facInfo)
	 */
	public String format(final IProvider providerPojo) {
		Assert.isNotNull(providerPojo);
		return format(providerPojo.getFacilityName(),
					  providerPojo.getFacilityId(),
					  providerPojo.getFacilityStateCode());
	}

	/**
	 * Formats the input <code>List of IProvider's</code> and returns a String
	 * array that contains the <code>List</code>'s <code>IProvider</code>
	 * elements most relevant information.
	 * <p> <i>Format</i>: <b>Provider Name - ProviderId {State Code}</b> </p>
	 *
	 * @param providers The List of providers to format as an
	 * array.
	 * @return the formatted array.
	 * @throws org.eclipse.core.runtime.AssertionFailedException when parameter is null.
	 * 
	 * @see #format(String facilityName, String facilityId, String facilityStateCode)
	 * @see #parseProviderName(String facInfo)
	 */
	public String[] format(final List<IProvider> providers) {
		Assert.isNotNull(providers);
		// An empty list yields a new zero-length array, never null.
		if (!providers.isEmpty()) {
			final String[] providersDisplay = new String[providers.size()];
			final int providersSz = providers.size();

			for (int i = 0; i < providersSz; i++) {
				// Any null element fails the assertion inside format(IProvider).
				providersDisplay[i] = format(providers.get(i));
			}

			return providersDisplay;
		}
		return new String[0];
	}

	/**
	 * Returns the provider facility id which is constructed from the input provider description.
	 * <p> <i>Format</i>: <b>Provider Name - ProviderId {State Code}</b> </p>
	 *
	 * @param selectedProviderInfo the provider description document, not null.
	 * @return the identified provider facility id like "ACE", or blank if not found.
	 * @throws org.eclipse.core.runtime.AssertionFailedException when parameter is null.
	 * 
	 * @see #format(String facilityName, String facilityId, String facilityStateCode)
	 * @see #parseProviderName(String facInfo)
	 */
	public final String parseProviderFacilityId(String selectedProviderInfo) {
		Assert.isNotNull(selectedProviderInfo);

		String result = ""; //$NON-NLS-1$
		if (selectedProviderInfo.contains(SPACE_DASH_SPACE) && selectedProviderInfo.contains(SPACE_LEFT_CURLY_BRACKET)) {
			// lastIndexOf is used so that a name containing " - " stays in the name part. The +1
			// here plus the +1 below skip past " -", and the leftover space is trimmed. For "Acme
			// - ACE {FL}", the separator is at 4, the substring starts at 6, and " {" is at 10,
			// giving " ACE" and then "ACE".
			int spaceDashSpaceIdx = selectedProviderInfo.lastIndexOf(SPACE_DASH_SPACE)+1;
			int leftCurlyIdx = selectedProviderInfo.lastIndexOf(SPACE_LEFT_CURLY_BRACKET);
			result = selectedProviderInfo.substring(spaceDashSpaceIdx+1, leftCurlyIdx);
		} else if (selectedProviderInfo.contains(SPACE_LEFT_CURLY_BRACKET)) {
			// Without " - " there is no name, so everything before the last " {" is the id: "ACE
			// {FL}" gives "ACE".
			int leftCurlyIdx = selectedProviderInfo.lastIndexOf(SPACE_LEFT_CURLY_BRACKET);
			result = selectedProviderInfo.substring(0, leftCurlyIdx);
		}
		return result.trim();
	}

	/**
	 * Returns the provider facility name which is constructed from the input provider description.
	 * <p> <i>Format</i>: <b>Provider Name - ProviderId {State Code}</b> </p>
	 *
	 * @param selectedProviderInfo the provider description document, not null.
	 * @return the associated provider facility name, never null but rather an empty string.
	 * @throws org.eclipse.core.runtime.AssertionFailedException when parameter is null.
	 * 
	 * @see #format(String facilityName, String facilityId, String facilityStateCode)
	 */
	public final String parseProviderName(String selectedProviderInfo) {
		Assert.isNotNull(selectedProviderInfo);

		String result = ""; //$NON-NLS-1$
		// The name is everything before the last " - ". For "Acme - ACE {FL}" the separator is at
		// 4, giving "Acme". A string without the separator yields "".
		if (selectedProviderInfo.contains(SPACE_DASH_SPACE)) {
			int facNameIdx = selectedProviderInfo.lastIndexOf(SPACE_DASH_SPACE);
			result = selectedProviderInfo.substring(0, facNameIdx);
		}
		return result.trim();
	}

	/**
	 * Returns the provider facility state code which is constructed from the input provider description.
	 * <p> <i>Format</i>: <b>Provider Name - ProviderId {State Code}</b> </p>
	 *
	 * @param selectedProviderInfo the provider description, not null.
	 * @return the associated provider facility state code like "FL", or blank if not found.
	 * @throws org.eclipse.core.runtime.AssertionFailedException when parameter is null.
	 * 
	 * @see #format(String facilityName, String facilityId, String facilityStateCode)
	 * @see #parseProviderName(String facInfo)
	 */
	public final String parseProviderStateCode(String selectedProviderInfo) {
		Assert.isNotNull(selectedProviderInfo);

		String result = ""; //$NON-NLS-1$
		// The input must end exactly with "}", so trailing text after the brace yields "" and
		// parseObject returns null.
		if (selectedProviderInfo.contains(SPACE_LEFT_CURLY_BRACKET) && selectedProviderInfo.endsWith(RIGHT_CURLY_BRACKET)) {
			// The +1 here and +1 below step past " {". For "Acme - ACE {FL}", " {" is at 10, so
			// the code starts at 12 and ends at the "}" at 14, giving "FL".
			int leftCurlyIdx = selectedProviderInfo.lastIndexOf(SPACE_LEFT_CURLY_BRACKET)+1;
			int rightCurlyIdx = selectedProviderInfo.lastIndexOf(RIGHT_CURLY_BRACKET);
			result = selectedProviderInfo.substring(leftCurlyIdx+1, rightCurlyIdx);
		}
		return result.trim();
	}

}
