// Stand-in for the team repository host's repository.
package com.ibm.team.repository.client;

import com.ibm.team.repository.common.TeamRepositoryException;

import org.eclipse.core.runtime.IProgressMonitor;

public interface ITeamRepository {

	boolean loggedIn();

	void login(IProgressMonitor monitor) throws TeamRepositoryException;

	Object getClientLibrary(Class<?> clientLibraryInterface);

	IItemManager itemManager();
}
