// Stand-in for the SCM's configuration of a component in a workspace.
package com.ibm.team.scm.client;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.scm.common.IFolderHandle;
import com.ibm.team.scm.common.IVersionable;
import com.ibm.team.scm.common.IVersionableHandle;

import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;

public interface IConfiguration {

	Map<String, IVersionableHandle> childEntries(IFolderHandle folder, IProgressMonitor monitor)
			throws TeamRepositoryException;

	IVersionable fetchCompleteItem(IVersionableHandle versionable, IProgressMonitor monitor)
			throws TeamRepositoryException;
}
