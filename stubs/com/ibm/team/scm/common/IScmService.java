// Stand-in for the SCM service.
package com.ibm.team.scm.common;

import com.ibm.team.repository.common.TeamRepositoryException;

import org.eclipse.core.runtime.IProgressMonitor;

public interface IScmService {

	IComponentHandle[] getComponentsForWorkspace(IWorkspaceHandle workspace, IProgressMonitor monitor)
			throws TeamRepositoryException;
}
