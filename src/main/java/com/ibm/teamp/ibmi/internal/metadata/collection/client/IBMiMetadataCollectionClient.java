/*
 * Collects the dependencies of an IBM i source member from a team repository and follows them
 * transitively. getFileDependencyMetadata resets the traversal state, then
 * getAllFileDependencyMetadata recurses over members. For each member, getDirectDependencyMetadata
 * finds the repository workspace, component, project-to-library mapping and versioned file, then
 * runs a logical-dependency query against the workspace's accept-flow target.
 * addDependencyMetadata filters out entries already seen and appends the rest to a shared list.
 * Each member-type dependency is then turned back into a member and searched in turn. Instance
 * fields carry the traversal state, and the list handed back is that shared field itself.
 */
package com.ibm.teamp.ibmi.internal.metadata.collection.client;

import com.ibm.etools.iseries.comm.filters.ISeriesAbstractFilterString;
import com.ibm.etools.iseries.comm.filters.ISeriesLibraryFilterString;
import com.ibm.etools.iseries.comm.filters.ISeriesMemberFilterString;
import com.ibm.etools.iseries.comm.filters.ISeriesObjectFilterString;
import com.ibm.etools.iseries.comm.interfaces.IISeriesHostMemberBrief;
import com.ibm.etools.iseries.comm.interfaces.ISeriesHostMemberBasic;
import com.ibm.team.enterprise.internal.metadata.collection.client.MetadataCollectionClient;
import com.ibm.team.enterprise.rdf.query.client.ClientFactory;
import com.ibm.team.enterprise.rdf.query.client.IDependencyQueryClient;
import com.ibm.team.enterprise.rdf.query.common.select.result.Binding;
import com.ibm.team.enterprise.rdf.query.common.select.result.SelectResult;
import com.ibm.team.enterprise.rdf.query.common.select.result.SelectResultFeedParser;
import com.ibm.team.filesystem.common.IFileItemHandle;
import com.ibm.team.repository.client.ITeamRepository;
import com.ibm.team.repository.client.ITeamRepositoryService;
import com.ibm.team.repository.client.TeamPlatform;
import com.ibm.team.repository.client.util.IClientLibraryContext;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.scm.client.IConfiguration;
import com.ibm.team.scm.client.IWorkspaceConnection;
import com.ibm.team.scm.client.IWorkspaceManager;
import com.ibm.team.scm.client.SCMPlatform;
import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.IFlowEntry;
import com.ibm.team.scm.common.IFlowNodeHandle;
import com.ibm.team.scm.common.IFlowTable;
import com.ibm.team.scm.common.IFolderHandle;
import com.ibm.team.scm.common.IScmService;
import com.ibm.team.scm.common.IVersionable;
import com.ibm.team.scm.common.IVersionableHandle;
import com.ibm.team.scm.common.IWorkspaceHandle;
import com.ibm.team.scm.common.dto.IWorkspaceSearchCriteria;
import com.ibm.teami.filesystem.client.util.FileSystemIUtil;
import com.ibm.teami.scm.client.IScmIClientLibrary;
import com.ibm.teami.scm.common.IProjectToLibraryMap;
import com.ibm.teami.scm.common.IProjectToLibraryMapHandle;
import com.ibm.teami.scm.common.IWorkspaceIHandle;
import com.ibm.teamp.ibmi.metadata.collection.client.IIBMiMetadataCollectionClient;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;

public class IBMiMetadataCollectionClient extends MetadataCollectionClient implements
		IIBMiMetadataCollectionClient {

	/**
	 * Set by the three-argument getProjectMappings and read by the two-argument overload, which
	 * uses it before assigning it, so the three-argument call has to come first.
	 */
	private IScmIClientLibrary clientLibrary;
	/**
	 * Accumulates every dependency found during one traversal; it doubles as the seen-set that
	 * stops recursion and is the very list returned to callers, so the next top-level call clears
	 * a previously returned result.
	 */
	private List<ISeriesAbstractFilterString> allDependencyMetadata = new ArrayList<ISeriesAbstractFilterString>();
	/**
	 * The member a traversal started from; dependencies whose resolved member prints the same as
	 * this one are dropped to avoid looping back to the start.
	 */
	private IISeriesHostMemberBrief rootMember;

	public IBMiMetadataCollectionClient(IClientLibraryContext context) {
		super(context);
	}

	public List<ISeriesAbstractFilterString> getFileDependencyMetadata(String repositoryURI, String repositoryWorkspaceUUID, String componentUUID, String projectUUID,
			IISeriesHostMemberBrief sourceMember, IProgressMonitor progressMonitor) throws TeamRepositoryException {

		// Without this, entries from an earlier traversal would count as already seen and suppress
		// dependencies of the new member; it also makes the following check always true.
		allDependencyMetadata.clear();
		
		if(allDependencyMetadata.isEmpty()) { // remember the member the search started from
			rootMember = sourceMember;
		}
		
		return getAllFileDependencyMetadata(repositoryURI,
				repositoryWorkspaceUUID, componentUUID, projectUUID, sourceMember, progressMonitor);
		
	}
	
	/**
	 * Depth-first walk; it ends because addDependencyMetadata returns only entries not already in
	 * the shared list, so each dependency is followed at most once per traversal.
	 */
	private List<ISeriesAbstractFilterString> getAllFileDependencyMetadata(String repositoryURI, String repositoryWorkspaceUUID, String componentUUID, String projectUUID,
			IISeriesHostMemberBrief sourceMember, IProgressMonitor progressMonitor) throws TeamRepositoryException {

		List<ISeriesAbstractFilterString> dependencyMetadata = getDirectDependencyMetadata(repositoryURI,
				repositoryWorkspaceUUID, componentUUID, projectUUID, sourceMember, progressMonitor);

		
		if( dependencyMetadata!= null && dependencyMetadata.size()>0) {
			// The list is replaced by only the fresh entries, which addDependencyMetadata has
			// already appended to the shared list, so recursion follows only those.
			dependencyMetadata = addDependencyMetadata(dependencyMetadata, sourceMember);
			
			for(ISeriesAbstractFilterString dependency : dependencyMetadata) {
				// The current member's library and type fill in *LIBL and * in the filter; object
				// and library filters give null, so they are recorded but not searched further.
				IISeriesHostMemberBrief dependMember = getIBMISrcMemberDependency(dependency, sourceMember.getLibrary(), sourceMember.getType());
				if(dependMember != null) {
					getAllFileDependencyMetadata(repositoryURI,
							repositoryWorkspaceUUID, componentUUID, projectUUID, dependMember, progressMonitor);
				}
			}
		}
		// Returns the shared accumulator, not the local list, so every level of recursion returns
		// the same object.
		return allDependencyMetadata;
	}
	
	/**
	 * Finds the direct dependencies of one member; any lookup that fails along the way yields an
	 * empty list rather than null.
	 */
	public List<ISeriesAbstractFilterString> getDirectDependencyMetadata(String repositoryURI, String repositoryWorkspaceUUID, String componentUUID, String projectUUID,
			IISeriesHostMemberBrief sourceMember, IProgressMonitor progressMonitor) throws TeamRepositoryException {

		IWorkspaceHandle workspaceHandle = null;
		IComponentHandle componentHandle = null;
		IFolderHandle projectHandle = null;
		List<ISeriesAbstractFilterString> dependencyMetadata = new ArrayList<ISeriesAbstractFilterString>();

		if (!TeamPlatform.isStarted()) {
			TeamPlatform.startup();
		}

		ITeamRepositoryService teamRepositoryService = TeamPlatform.getTeamRepositoryService();
		ITeamRepository teamRepository = teamRepositoryService.getTeamRepository(repositoryURI);

		if (!teamRepository.loggedIn()) {
			teamRepository.login(progressMonitor);
		}

		IWorkspaceSearchCriteria criteria = IWorkspaceSearchCriteria.FACTORY.newInstance();
		// Only workspaces of this kind are searched, and at most 100 are returned, so a workspace
		// beyond that limit is never matched and the search finds no dependencies.
		criteria.setKind(2);

		List<IWorkspaceHandle> workspaces = SCMPlatform.getWorkspaceManager(teamRepository)
				.findWorkspaces(criteria, 100, progressMonitor);

		for (IWorkspaceHandle workspace : workspaces) {
			// UUIDs are compared ignoring case; if several handles matched, the last one would be
			// kept.
			if (workspace.getItemId().getUuidValue().equalsIgnoreCase(repositoryWorkspaceUUID)) {
				workspaceHandle = workspace;
			}
		}

		if (workspaceHandle == null) {
			return dependencyMetadata;
		}

		IScmService scmService = (IScmService) this.getService(IScmService.class);

		IComponentHandle[] components = scmService.getComponentsForWorkspace(workspaceHandle,
				null);

		// If no component matches, componentHandle stays null and is still passed to the mapping
		// and file lookups below.
		for (IComponentHandle component : components) {
			if (component.getItemId().getUuidValue().equalsIgnoreCase(componentUUID)) {
				componentHandle = component;
			}
		}

		List<IProjectToLibraryMapHandle> projectMappings = getProjectMappings(teamRepository, workspaceHandle, componentHandle, progressMonitor);
		
		projectHandle = getIProjectMatch(teamRepository, projectMappings, projectUUID, sourceMember, progressMonitor);
		
		if (projectHandle == null) {		// no mapping found using project UUID, check based on library
			projectMappings = getProjectMappings(teamRepository, workspaceHandle, progressMonitor); 
			// This fallback lists projects across the whole workspace, not just the component, and
			// matches on library name alone.
			projectHandle = getIProjectMatch(teamRepository, projectMappings, sourceMember, progressMonitor);
		}

		// A null project handle gives a null file here, which leads to the empty result.
		IVersionable repoFile = getRepositoryFile(teamRepository, workspaceHandle, componentHandle, projectHandle, sourceMember, progressMonitor);

		if(repoFile != null) {
			String fileItemUUID = repoFile.getItemId().getUuidValue();
	
			IWorkspaceConnection workspaceConnection = SCMPlatform.getWorkspaceManager(teamRepository)
					.getWorkspaceConnection(workspaceHandle, null);
	
			IFlowTable flowTable = workspaceConnection.getFlowTable();
			IFlowEntry flowEntry = flowTable.getCurrentAcceptFlow();
	
			IFlowNodeHandle flowNodeHandle = flowEntry != null ? flowEntry.getFlowNode() : null;
	
			// Dependencies are queried only when the flow target is a workspace or stream handle;
			// no target or any other target yields an empty list.
			if (flowNodeHandle instanceof IWorkspaceHandle) {
				// The accept-flow target's UUID is used as the stream that scopes the dependency
				// query.
				String streamUUID = flowNodeHandle.getItemId().getUuidValue();
				String[] sourceFileDependencies = getLogicalDependencies(repositoryURI, streamUUID, componentUUID, fileItemUUID);
				if(sourceFileDependencies != null) {
					for (String dependency : sourceFileDependencies) {
						// Each returned path string is parsed into a member, object or library
						// filter, depending on its form.
						ISeriesAbstractFilterString dependencyString = ISeriesAbstractFilterString.createFilterStringObject(dependency);
						dependencyMetadata.add(dependencyString);
					}
					return dependencyMetadata;
				}
			}
		}
	
		return dependencyMetadata;
	}

	/**
	 * Returns the list of project to library mappings
	 * @param teamRepository
	 * @param workspaceHandle
	 * @param componentHandle
	 * @param progressMonitor
	 * @return
	 */
	private List<IProjectToLibraryMapHandle> getProjectMappings(ITeamRepository teamRepository, IWorkspaceHandle workspaceHandle, IComponentHandle componentHandle,
			IProgressMonitor progressMonitor) throws TeamRepositoryException {
		List<IFolderHandle> iProjectHandles = null;
		List<IProjectToLibraryMapHandle> projectToLibraryMappings = null;
		try {
			// Storing the client library in the field is what lets the two-argument overload below
			// work.
			clientLibrary = (IScmIClientLibrary) teamRepository.getClientLibrary(IScmIClientLibrary.class);
			// Only projects inside the given component are listed here.
			iProjectHandles = FileSystemIUtil.getInstance().getIProjects(workspaceHandle, componentHandle, teamRepository, progressMonitor);
		
			IWorkspaceIHandle workspaceIHandle = clientLibrary.getWorkspaceI(workspaceHandle, progressMonitor);
			projectToLibraryMappings = clientLibrary.getProjectToLibraryMappings(workspaceIHandle, iProjectHandles, progressMonitor);
		
		} catch (TeamRepositoryException e) {
			throw e;
		}
		
		return projectToLibraryMappings;
	}
	
	private List<IProjectToLibraryMapHandle> getProjectMappings(ITeamRepository teamRepository, IWorkspaceHandle workspaceHandle,
			IProgressMonitor progressMonitor) throws TeamRepositoryException {

		List<IFolderHandle> iProjectHandles = null;
		List<IProjectToLibraryMapHandle> projectToLibraryMappings = null;
		try {
			// Lists projects across the whole workspace, without the component restriction of the
			// other overload.
			iProjectHandles = FileSystemIUtil.getInstance().getIProjects(workspaceHandle, teamRepository, progressMonitor);
			// Reads the clientLibrary field before the next line reassigns it, so it depends on
			// the three-argument overload having run earlier.
			IWorkspaceIHandle workspaceIHandle = clientLibrary.getWorkspaceI(workspaceHandle, progressMonitor);
			clientLibrary = (IScmIClientLibrary) teamRepository.getClientLibrary(IScmIClientLibrary.class);
			projectToLibraryMappings = clientLibrary.getProjectToLibraryMappings(workspaceIHandle, iProjectHandles, progressMonitor);
		} catch (TeamRepositoryException e) {
			throw e;
		}
		return projectToLibraryMappings;
	}
	
	/**
	 * Returns the project handle for this mapping	
	 * @param teamRepository
	 * @param mappingHandles
	 * @param projectUUID - handle for the project
	 * @param sourceMember - the source member
	 * @param monitor
	 * @return
	 */
	private IFolderHandle getIProjectMatch(ITeamRepository teamRepository, List<IProjectToLibraryMapHandle> mappingHandles, String projectUUID,
			IISeriesHostMemberBrief sourceMember, IProgressMonitor monitor) throws TeamRepositoryException {
		
		IFolderHandle projectHandle = null;
		
		if(mappingHandles == null) {
			return projectHandle;
		}
		
		String library;
		
		for(IProjectToLibraryMapHandle mapHandle : mappingHandles) {
			// Each mapping handle is fetched as a full item so its folder and library can be read.
			IProjectToLibraryMap mapping = (IProjectToLibraryMap)teamRepository.itemManager()
			.fetchCompleteItem(mapHandle, 1, monitor);
			projectHandle = mapping.getFolder();
			library = mapping.getLibrary();

			String projectHandleUUID = projectHandle.getItemId().getUuidValue();	
			// Both the project UUID and the library must match, ignoring case; the first mapping
			// that passes wins.
			if((projectHandleUUID.equalsIgnoreCase(projectUUID)) && (library.equalsIgnoreCase(sourceMember.getLibrary()))) {
				return projectHandle;
			}
		}
		
		// Null here sends the caller to the library-only fallback.
		return null;
	}
	
	/**
	 * Returns the project handle for this mapping based on the library name in the source member
	 * and the project handles returned by the mapping	
	 * @param teamRepository
	 * @param mappingHandles
	 * @param sourceMember - the source member
	 * @param monitor
	 * @return
	 */
	private IFolderHandle getIProjectMatch(
			ITeamRepository teamRepository,
			List<IProjectToLibraryMapHandle> mappingHandles,
			IISeriesHostMemberBrief sourceMember,
			IProgressMonitor monitor) throws TeamRepositoryException {
		IFolderHandle projectHandle = null;
		String library;
		
		if(mappingHandles == null) {
			return projectHandle;
		}
		
		for(IProjectToLibraryMapHandle mapHandle : mappingHandles) {
			IProjectToLibraryMap mapping = (IProjectToLibraryMap)teamRepository.itemManager()
			.fetchCompleteItem(mapHandle, 1, monitor);
			
			projectHandle = mapping.getFolder();
			library = mapping.getLibrary();
			
			// If several projects map the same library, list order decides which one is returned.
			if(library.equalsIgnoreCase(sourceMember.getLibrary())) {
				return projectHandle;
			}
		}
		return null;
	}

	/**
	 * Returns the repository file for the source member, looked up in the project's
	 * folder named after the member's source file.
	 */
	private  IVersionable getRepositoryFile(ITeamRepository teamRepository, IWorkspaceHandle workspaceHandle, IComponentHandle componentHandle, 
			IFolderHandle projectHandle, IISeriesHostMemberBrief sourceMember, IProgressMonitor monitor) throws TeamRepositoryException {
	
		IVersionable repositoryFile = null;

		if(projectHandle == null) {
			return null;
		}

		IWorkspaceManager manager = SCMPlatform.getWorkspaceManager(teamRepository);
		IWorkspaceConnection wsConn = manager.getWorkspaceConnection(workspaceHandle, monitor);			
		// obtain corresponding IConfiguration from workspace connection
		IConfiguration configuration = wsConn.configuration(componentHandle);

		// For example, a member named PAYROLL of type RPGLE is looked for as the file
		// PAYROLL.RPGLE.
		String sourceMemberName = sourceMember.getName() + "." + sourceMember.getType();	

		try {
			Map<String, IVersionableHandle> folders = findAllChildrenEntry(configuration, projectHandle, monitor);

			// Two-level walk: the project's children are source-file folders, and a folder's
			// children are member files.
			for(String folderName : folders.keySet()) {
				IVersionableHandle versionableHandle = folders.get(folderName);

				if(versionableHandle instanceof IFolderHandle) {
					IFolderHandle folderHandle =  (IFolderHandle) versionableHandle;
					// The folder is chosen by the member's source file name, compared ignoring
					// case.
					if(sourceMember.getFile().equalsIgnoreCase(folderName)) {
						Map<String, IVersionableHandle> files = findAllChildrenEntry(configuration, folderHandle, monitor);
						for(String fileName: files.keySet()) {
							IVersionableHandle fileHandle = files.get(fileName);
							if(fileHandle != null && fileHandle instanceof IFileItemHandle) {
								if(sourceMemberName.equalsIgnoreCase(fileName)) {
									repositoryFile = configuration.fetchCompleteItem(fileHandle, monitor);
									// This break leaves only the inner loop; the outer loop keeps
									// scanning the remaining folders.
									break;
								}
							}
							
						}
					}
				}
			}
		} catch (TeamRepositoryException e) {
			throw e;
		}
		return repositoryFile;
	}

	
	/**
	 * Add the direct dependencies of the source file to the metadata table.
	 */
	private List<ISeriesAbstractFilterString> addDependencyMetadata(List<ISeriesAbstractFilterString> dependencies, IISeriesHostMemberBrief dependencyParent) {

		List<ISeriesAbstractFilterString> dependencyMetadata =  new ArrayList<ISeriesAbstractFilterString>();
		for (ISeriesAbstractFilterString dependency : dependencies) {
			// Member filters are resolved to a member so they can be checked against the root; for
			// member filters the resolved member is never null.
			if(dependency instanceof ISeriesMemberFilterString) {
				IISeriesHostMemberBrief dependMember = getIBMISrcMemberDependency(dependency, dependencyParent.getLibrary(), dependencyParent.getType());
				if(dependMember != null) {
					// to avoid a recursive loop, don't add the item if it was already added to the list
					if(!(allDependencyMetadata.contains(dependency)) && (!(dependMember.toString().equals(rootMember.toString())))) {
						dependencyMetadata.add(dependency);
					}
				}
			}
			else {
				if(!(allDependencyMetadata.contains(dependency))) {
					dependencyMetadata.add(dependency);
				}

			}
		}
		// Appending before returning marks these entries as seen for the recursive calls that
		// follow.
		allDependencyMetadata.addAll(dependencyMetadata);
		return dependencyMetadata;
	}
	
	/**
	 * Turns a member filter into a member relative to its parent. For example, a filter with
	 * library *LIBL, file QRPGLESRC, member CALC and type *, under a parent in MYLIB of type
	 * RPGLE, becomes MYLIB/QRPGLESRC CALC of type RPGLE.
	 */
	private IISeriesHostMemberBrief getIBMISrcMemberDependency(ISeriesAbstractFilterString filter, String srcLibrary, String srcType) {
		IISeriesHostMemberBrief srcMember = new ISeriesHostMemberBasic();
		if(filter instanceof ISeriesMemberFilterString) {
			String lib = ((ISeriesMemberFilterString)filter).getLibrary();
			String type = ((ISeriesMemberFilterString)filter).getMemberType();

			if(lib.equalsIgnoreCase("*LIBL")) {
				srcMember.setLibrary(srcLibrary);
			}
			else {
				srcMember.setLibrary(lib);
			}
			srcMember.setFile(((ISeriesMemberFilterString)filter).getFile());
			srcMember.setName(((ISeriesMemberFilterString)filter).getMember());
			if(type.equalsIgnoreCase("*")) {
				srcMember.setType(srcType);
			}
			else {
				srcMember.setType(type);
			}

		}
		else if (filter instanceof ISeriesObjectFilterString) {
			// Object filters name no source member, so null tells callers not to follow them.
			return null;
		}
		else if (filter instanceof ISeriesLibraryFilterString) {
			return null;
		}
		return srcMember;
	}

	/**
	 * Maps each child's name to its handle, in the given configuration, for one folder.
	 */
	private Map<String, IVersionableHandle> findAllChildrenEntry(IConfiguration wsConfiguration,
			IFolderHandle folder, IProgressMonitor monitor) throws TeamRepositoryException, ItemNotFoundException {

		return wsConfiguration.childEntries(folder, monitor);
	}

	/**
	 * Runs the repository's logical-dependency query for one file item within a stream and returns
	 * each result's dependencyPath value.
	 */
	protected String[] getLogicalDependencies(String repositoryURI, String streamUUID,
			String componentUUID, String fileItemUUID) throws TeamRepositoryException {

		if (!TeamPlatform.isStarted()) {
			TeamPlatform.startup();
		}

		ITeamRepositoryService teamRepositoryService = TeamPlatform.getTeamRepositoryService();
		ITeamRepository teamRepository = teamRepositoryService.getTeamRepository(repositoryURI);

		if (!teamRepository.loggedIn()) {
			teamRepository.login(null);
		}

		IDependencyQueryClient dependencyQueryClient = ClientFactory
				.getDependencyQueryClient(teamRepository);

		// The query is scoped by the stream and file item UUIDs, and no progress monitor is
		// passed.
		String results = dependencyQueryClient.executeLogicalDependenciesQuery(
				UUID.valueOf(streamUUID), UUID.valueOf(fileItemUUID), null);

		// List of dependencies found in the output
		List<SelectResult> logicalDependencies = null;

		String[] handles = null;

		// Array of names based on the dependencies
		ArrayList<String> dependencyNames = new ArrayList<String>();

		// A null response is treated as having no dependencies.
		if (results == null) {
			return new String[0];
		}

		try {
			SelectResultFeedParser parser = new SelectResultFeedParser();
			// The feed is handed to the parser as UTF-8, the encoding an XML feed without a
			// declared one is read in.
			logicalDependencies = parser.parse(new ByteArrayInputStream(results
					.getBytes(StandardCharsets.UTF_8)));

			if (logicalDependencies.size() == 0) {
				return new String[0];
			}

			// For each dependency...
			for (SelectResult logicalDependency : logicalDependencies) {

				List<Binding> dependencyFields = logicalDependency.getBindings();
				// A result without a dependencyPath binding still adds an entry, the empty string.
				String dependencyPath = "";

				// For each field...
				for (Binding dependencyField : dependencyFields) {

					// If the field is the dependencyLogicalName then...
					if (dependencyField.getName().equals("dependencyLogicalName")) {
						// Retrieve the module name
						dependencyField.getValue();
					} else if (dependencyField.getName().equals("dependencyPath")) {
						// Retrieve the module resourceName
						dependencyPath = dependencyField.getValue();
					}
				}

				// Add the module just found to the list
				dependencyNames.add(dependencyPath);
			}
			handles = new String[dependencyNames.size()];
			handles = dependencyNames.toArray(handles);

			return handles;
		} catch (Exception e) {
			// Any failure, including parse errors and runtime exceptions, surfaces as a
			// TeamRepositoryException that carries only the original message.
			throw new TeamRepositoryException(e.getMessage());
		}
	}

	/**
	 * Returns the generated resource uri based on the object uuid/scduri.
	 */
	@SuppressWarnings("unused")
	private String generateFileResourceURI(String objectUUID, String scdURI) {
		StringBuffer slugBuffer = new StringBuffer("_itemId="); //$NON-NLS-1$
		slugBuffer.append(objectUUID);
		return new StringBuffer(scdURI).append(slugBuffer).toString();
	}
}
