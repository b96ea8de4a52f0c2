// Stand-in for the IBM i comm library's filter string, equal to another made from the same text.
package com.ibm.etools.iseries.comm.filters;

import java.util.regex.Matcher;

public abstract class ISeriesAbstractFilterString {

	private final String filterString;

	ISeriesAbstractFilterString(String filterString) {
		this.filterString = filterString;
	}

	/**
	 * Parses LIB/FILE(MEMBER) [MBRTYPE(TYPE)] into a member filter, LIB/OBJECT [OBJTYPE(TYPE)] into
	 * an object filter and LIB into a library filter.
	 */
	public static ISeriesAbstractFilterString createFilterStringObject(String filterString) {
		Matcher member = ISeriesMemberFilterString.PATTERN.matcher(filterString);
		if (member.matches()) {
			return new ISeriesMemberFilterString(filterString, member);
		}
		if (filterString.contains("/")) {
			return new ISeriesObjectFilterString(filterString);
		}
		return new ISeriesLibraryFilterString(filterString);
	}

	public boolean equals(Object other) {
		return other != null && other.getClass() == getClass()
				&& ((ISeriesAbstractFilterString) other).filterString.equals(filterString);
	}

	public int hashCode() {
		return filterString.hashCode();
	}

	public String toString() {
		return filterString;
	}
}
