// Stand-in for the SCM's workspace manager.
package com.ibm.team.scm.client;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.scm.common.IWorkspaceHandle;
import com.ibm.team.scm.common.dto.IWorkspaceSearchCriteria;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

public interface IWorkspaceManager {

	List<IWorkspaceHandle> findWorkspaces(IWorkspaceSearchCriteria criteria, int maxResults, IProgressMonitor monitor)
			throws TeamRepositoryException;

	IWorkspaceConnection getWorkspaceConnection(IWorkspaceHandle workspace, IProgressMonitor monitor)
			throws TeamRepositoryException;
}
