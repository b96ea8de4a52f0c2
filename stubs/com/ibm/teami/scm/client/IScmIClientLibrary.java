// Stand-in for the IBM i SCM extension's client library.
package com.ibm.teami.scm.client;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.scm.common.IFolderHandle;
import com.ibm.team.scm.common.IWorkspaceHandle;
import com.ibm.teami.scm.common.IProjectToLibraryMapHandle;
import com.ibm.teami.scm.common.IWorkspaceIHandle;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

public interface IScmIClientLibrary {

	IWorkspaceIHandle getWorkspaceI(IWorkspaceHandle workspace, IProgressMonitor monitor) throws TeamRepositoryException;

	List<IProjectToLibraryMapHandle> getProjectToLibraryMappings(IWorkspaceIHandle workspace, List<IFolderHandle> projects,
			IProgressMonitor monitor) throws TeamRepositoryException;
}
