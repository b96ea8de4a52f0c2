// Stand-in for the host's query result: the bindings of one result.
package com.ibm.team.enterprise.rdf.query.common.select.result;

import java.util.List;

public class SelectResult {

	private final List<Binding> bindings;

	SelectResult(List<Binding> bindings) {
		this.bindings = bindings;
	}

	public List<Binding> getBindings() {
		return bindings;
	}
}
