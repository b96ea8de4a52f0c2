/*
 * Factory the client library framework calls to build an IBMiMetadataCollectionClient bound to the
 * given client library context.
 */
package com.ibm.teamp.ibmi.internal.metadata.collection.client;

import com.ibm.team.repository.client.util.ClientLibraryFactory;
import com.ibm.team.repository.client.util.IClientLibraryContext;

public class IBMiMetadataCollectionClientFactory extends ClientLibraryFactory {

	public Object createClientLibrary(IClientLibraryContext context) {
		return new IBMiMetadataCollectionClient(context);
	}

}
