// Stand-in for the IBM i comm library's member filter string: LIB/FILE(MEMBER) [MBRTYPE(TYPE)].
package com.ibm.etools.iseries.comm.filters;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ISeriesMemberFilterString extends ISeriesAbstractFilterString {

	static final Pattern PATTERN = Pattern.compile(
			"([^/\\s]+)/([^/(\\s]+)\\(([^)\\s]+)\\)(?:\\s+MBRTYPE\\(([^)\\s]+)\\))?", Pattern.CASE_INSENSITIVE);

	private final String library;
	private final String file;
	private final String member;
	private final String memberType;

	ISeriesMemberFilterString(String filterString, Matcher parts) {
		super(filterString);
		library = parts.group(1);
		file = parts.group(2);
		member = parts.group(3);
		memberType = parts.group(4) == null ? "*" : parts.group(4);
	}

	public String getLibrary() {
		return library;
	}

	public String getFile() {
		return file;
	}

	public String getMember() {
		return member;
	}

	public String getMemberType() {
		return memberType;
	}
}
