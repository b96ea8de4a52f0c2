// Stand-in for the IBM i file system utility that finds the IBM i project folders.
package com.ibm.teami.filesystem.client.util;

import com.ibm.team.repository.client.ITeamRepository;
import com.ibm.team.repository.client.InMemoryTeamRepository;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.IFolderHandle;
import com.ibm.team.scm.common.IScmService;
import com.ibm.team.scm.common.IWorkspaceHandle;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

public class FileSystemIUtil {

	private static final FileSystemIUtil INSTANCE = new FileSystemIUtil();

	public static FileSystemIUtil getInstance() {
		return INSTANCE;
	}

	public List<IFolderHandle> getIProjects(IWorkspaceHandle workspace, IComponentHandle component,
			ITeamRepository teamRepository, IProgressMonitor monitor) throws TeamRepositoryException {
		return ((InMemoryTeamRepository) teamRepository).getIProjects(component);
	}

	public List<IFolderHandle> getIProjects(IWorkspaceHandle workspace, ITeamRepository teamRepository,
			IProgressMonitor monitor) throws TeamRepositoryException {
		List<IFolderHandle> projects = new ArrayList<>();
		IScmService scmService = (IScmService) teamRepository.getClientLibrary(IScmService.class);
		for (IComponentHandle component : scmService.getComponentsForWorkspace(workspace, monitor)) {
			projects.addAll(getIProjects(workspace, component, teamRepository, monitor));
		}
		return projects;
	}
}
