// Stand-in for the host's query result binding: a variable name and its value.
package com.ibm.team.enterprise.rdf.query.common.select.result;

public class Binding {

	private final String name;
	private final String value;

	Binding(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}
}
