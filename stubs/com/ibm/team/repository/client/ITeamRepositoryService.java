// Stand-in for the team repository host's repository service.
package com.ibm.team.repository.client;

public interface ITeamRepositoryService {

	ITeamRepository getTeamRepository(String repositoryURI);
}
