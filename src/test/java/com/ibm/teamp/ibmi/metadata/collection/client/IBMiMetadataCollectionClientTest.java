package com.ibm.teamp.ibmi.metadata.collection.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.ibm.etools.iseries.comm.filters.ISeriesAbstractFilterString;
import com.ibm.teamp.ibmi.example.DependencyExample;
import com.ibm.teamp.ibmi.internal.metadata.collection.client.IBMiMetadataCollectionClient;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Runs the client as the host loads it, on the example's sample in the stand-in repository.
 */
public class IBMiMetadataCollectionClientTest {

	/**
	 * A filter string equals only one of the same class and text, so comparing texts keeps the
	 * asserts apart from the class each string parses to.
	 */
	private static List<String> texts(List<ISeriesAbstractFilterString> dependencies) {
		List<String> texts = new ArrayList<String>();
		for (ISeriesAbstractFilterString dependency : dependencies) {
			texts.add(dependency.toString());
		}
		return texts;
	}

	@Test
	public void clientComesFromTheRegisteredFactory() {
		// Each test seeds its own URI because the platform keeps one repository per URI for the
		// whole run, and seeding one twice would double its data.
		DependencyExample sample = new DependencyExample("local:client");
		assertTrue(ClientFactory.getMetadataCollectionClient(sample.teamRepository) instanceof IBMiMetadataCollectionClient);
		assertThrows(IllegalArgumentException.class, () -> ClientFactory.getMetadataCollectionClient(null));
	}

	@Test
	public void directDependenciesOfAMember() throws Exception {
		String repositoryURI = "local:direct";
		DependencyExample sample = new DependencyExample(repositoryURI);
		IIBMiMetadataCollectionClient client = ClientFactory.getMetadataCollectionClient(sample.teamRepository);
		// Direct dependencies come in the order they were seeded, and PRICING's own dependencies
		// do not appear.
		List<String> ordent = List.of("*LIBL/QRPGLESRC(PRICING) MBRTYPE(*)", "ORDLIB/ORDHDR OBJTYPE(*FILE)");

		assertEquals(ordent, texts(client.getDirectDependencyMetadata(repositoryURI, sample.workspaceUUID,
				sample.componentUUID, sample.projectUUID, DependencyExample.member("ORDENT"), null)));
		// a member without a file in the project has no dependencies
		assertEquals(List.of(), client.getDirectDependencyMetadata(repositoryURI, sample.workspaceUUID,
				sample.componentUUID, sample.projectUUID, DependencyExample.member("NOSUCH"), null));
		// a workspace that the search does not find has no dependencies
		assertEquals(List.of(), client.getDirectDependencyMetadata(repositoryURI, sample.componentUUID,
				sample.componentUUID, sample.projectUUID, DependencyExample.member("ORDENT"), null));
		// a project UUID that matches no project falls back to the member's library
		assertEquals(ordent, texts(client.getDirectDependencyMetadata(repositoryURI, sample.workspaceUUID,
				sample.componentUUID, sample.workspaceUUID, DependencyExample.member("ORDENT"), null)));
	}

	@Test
	public void transitiveDependenciesOfAMember() throws Exception {
		String repositoryURI = "local:transitive";
		DependencyExample sample = new DependencyExample(repositoryURI);
		IIBMiMetadataCollectionClient client = ClientFactory.getMetadataCollectionClient(sample.teamRepository);

		// PRICING's *LIBL and * come from ORDENT, TAXCALC's from PRICING; PRICING's dependency back
		// to ORDENT is skipped and TAXCALC's ORDHDR is not repeated
		assertEquals(List.of("*LIBL/QRPGLESRC(PRICING) MBRTYPE(*)", "ORDLIB/ORDHDR OBJTYPE(*FILE)",
				"*LIBL/QRPGLESRC(TAXCALC)", "QGPL"),
				texts(client.getFileDependencyMetadata(repositoryURI, sample.workspaceUUID, sample.componentUUID,
						sample.projectUUID, DependencyExample.member("ORDENT"), null)));
		// the next search on the same client starts afresh, from its own root
		assertEquals(List.of("*LIBL/QRPGLESRC(TAXCALC)", "*LIBL/QRPGLESRC(ORDENT) MBRTYPE(*)",
				"ORDLIB/ORDHDR OBJTYPE(*FILE)", "QGPL"),
				texts(client.getFileDependencyMetadata(repositoryURI, sample.workspaceUUID, sample.componentUUID,
						sample.projectUUID, DependencyExample.member("PRICING"), null)));
	}
}
