// Stand-in for the host's parser of W3C SPARQL query results XML feeds.
package com.ibm.team.enterprise.rdf.query.common.select.result;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class SelectResultFeedParser {

	public static final String RESULTS_NAMESPACE = "http://www.w3.org/2005/sparql-results#";

	public List<SelectResult> parse(InputStream feed) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		NodeList results = factory.newDocumentBuilder().parse(feed).getElementsByTagNameNS(RESULTS_NAMESPACE, "result");
		List<SelectResult> selectResults = new ArrayList<>();
		for (int i = 0; i < results.getLength(); i++) {
			NodeList bindings = ((Element) results.item(i)).getElementsByTagNameNS(RESULTS_NAMESPACE, "binding");
			List<Binding> resultBindings = new ArrayList<>();
			for (int j = 0; j < bindings.getLength(); j++) {
				Element binding = (Element) bindings.item(j);
				// the value is the text of the binding's one uri, literal or bnode element
				String value = binding.getElementsByTagNameNS(RESULTS_NAMESPACE, "*").item(0).getTextContent();
				resultBindings.add(new Binding(binding.getAttribute("name"), value));
			}
			selectResults.add(new SelectResult(resultBindings));
		}
		return selectResults;
	}
}
