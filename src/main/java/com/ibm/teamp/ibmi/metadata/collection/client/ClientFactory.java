/*
 * Obtains the IBM i metadata collection client from a team repository: the repository argument is
 * checked for null through ValidationHelper, then the repository's client library for
 * IIBMiMetadataCollectionClient is fetched and cast to that interface.
 */
package com.ibm.teamp.ibmi.metadata.collection.client;

import com.ibm.team.enterprise.metadata.collection.common.helper.ValidationHelper;
import com.ibm.team.repository.client.ITeamRepository;

public class ClientFactory {

	static {
		new ClientFactory();
	}

	private ClientFactory() {
	}

	public static IIBMiMetadataCollectionClient getMetadataCollectionClient(ITeamRepository teamRepository)
			throws IllegalArgumentException {
		ValidationHelper.validateNotNull("teamRepository", teamRepository); //$NON-NLS-1$
		return (IIBMiMetadataCollectionClient) teamRepository.getClientLibrary(IIBMiMetadataCollectionClient.class);
	}
}
