// Stand-in for the SCM client's entry point.
package com.ibm.team.scm.client;

import com.ibm.team.repository.client.ITeamRepository;

public class SCMPlatform {

	public static IWorkspaceManager getWorkspaceManager(ITeamRepository teamRepository) {
		return (IWorkspaceManager) teamRepository.getClientLibrary(IWorkspaceManager.class);
	}
}
