// Stand-in for the host's dependency query client factory.
package com.ibm.team.enterprise.rdf.query.client;

import com.ibm.team.repository.client.ITeamRepository;

public class ClientFactory {

	public static IDependencyQueryClient getDependencyQueryClient(ITeamRepository teamRepository) {
		return (IDependencyQueryClient) teamRepository.getClientLibrary(IDependencyQueryClient.class);
	}
}
