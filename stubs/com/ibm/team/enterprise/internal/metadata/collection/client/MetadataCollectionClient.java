// Stand-in for the host's metadata collection client base.
package com.ibm.team.enterprise.internal.metadata.collection.client;

import com.ibm.team.enterprise.metadata.collection.client.IMetadataCollectionClient;
import com.ibm.team.repository.client.util.IClientLibraryContext;

public class MetadataCollectionClient implements IMetadataCollectionClient {

	private final IClientLibraryContext context;

	public MetadataCollectionClient(IClientLibraryContext context) {
		this.context = context;
	}

	public Object getService(Class<?> serviceInterface) {
		return context.getServiceInterface(serviceInterface);
	}
}
