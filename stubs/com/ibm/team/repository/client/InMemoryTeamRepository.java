// Stand-in for a team repository: holds seeded SCM, IBM i SCM and dependency data in memory and serves them.
package com.ibm.team.repository.client;

import com.ibm.team.enterprise.rdf.query.client.IDependencyQueryClient;
import com.ibm.team.enterprise.rdf.query.common.select.result.SelectResultFeedParser;
import com.ibm.team.filesystem.common.IFileItemHandle;
import com.ibm.team.repository.client.util.ClientLibraryFactory;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.scm.client.IConfiguration;
import com.ibm.team.scm.client.IWorkspaceConnection;
import com.ibm.team.scm.client.IWorkspaceManager;
import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.IFlowEntry;
import com.ibm.team.scm.common.IFlowTable;
import com.ibm.team.scm.common.IFolderHandle;
import com.ibm.team.scm.common.IScmService;
import com.ibm.team.scm.common.IVersionable;
import com.ibm.team.scm.common.IVersionableHandle;
import com.ibm.team.scm.common.IWorkspaceHandle;
import com.ibm.team.scm.common.dto.IWorkspaceSearchCriteria;
import com.ibm.teami.scm.client.IScmIClientLibrary;
import com.ibm.teami.scm.common.IProjectToLibraryMap;
import com.ibm.teami.scm.common.IProjectToLibraryMapHandle;
import com.ibm.teami.scm.common.IWorkspaceIHandle;

import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.runtime.IProgressMonitor;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Serves the host's own libraries itself; any other client library comes from the factory that a
 * plugin.xml on the class path registers for its interface. Handles are the items themselves.
 */
public class InMemoryTeamRepository implements ITeamRepository, IItemManager, IWorkspaceManager, IScmService,
		IScmIClientLibrary, IDependencyQueryClient {

	private final List<Workspace> workspaces = new ArrayList<>();
	private final Map<List<UUID>, List<String>> logicalDependencies = new HashMap<>();
	private final Map<Class<?>, Object> clientLibraries = new HashMap<>();
	private boolean loggedIn;

	public boolean loggedIn() {
		return loggedIn;
	}

	/**
	 * Sign-in is not rebuilt: this only marks the repository logged in.
	 */
	public void login(IProgressMonitor monitor) {
		loggedIn = true;
	}

	public Object getClientLibrary(Class<?> clientLibraryInterface) {
		if (clientLibraryInterface.isInstance(this)) {
			return this;
		}
		return clientLibraries.computeIfAbsent(clientLibraryInterface, this::createRegisteredClientLibrary);
	}

	private Object createRegisteredClientLibrary(Class<?> clientLibraryInterface) {
		try {
			Enumeration<URL> plugins = getClass().getClassLoader().getResources("plugin.xml");
			while (plugins.hasMoreElements()) {
				NodeList libraries = DocumentBuilderFactory.newInstance().newDocumentBuilder()
						.parse(plugins.nextElement().toString()).getElementsByTagName("clientLibrary");
				for (int i = 0; i < libraries.getLength(); i++) {
					Element library = (Element) libraries.item(i);
					if (library.getAttribute("interface").equals(clientLibraryInterface.getName())) {
						ClientLibraryFactory factory = (ClientLibraryFactory) Class.forName(library.getAttribute("factory"))
								.getDeclaredConstructor().newInstance();
						return factory.createClientLibrary(serviceInterface -> serviceInterface.cast(this));
					}
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		return null;
	}

	public IItemManager itemManager() {
		return this;
	}

	/**
	 * Flags and monitor are ignored and the handle itself comes back, whereas the host's item
	 * manager fetches the item's full state from the repository.
	 */
	public Object fetchCompleteItem(IItemHandle handle, int flags, IProgressMonitor monitor) {
		return handle;
	}

	public List<IWorkspaceHandle> findWorkspaces(IWorkspaceSearchCriteria criteria, int maxResults,
			IProgressMonitor monitor) {
		// Only the criteria's kind is matched, in seeding order and capped at maxResults; any
		// other criteria are ignored here, unlike the host's search, which applies every criterion
		// set.
		int kind = ((IWorkspaceSearchCriteria.Criteria) criteria).getKind();
		List<IWorkspaceHandle> found = new ArrayList<>();
		for (Workspace workspace : workspaces) {
			if (workspace.kind == kind && found.size() < maxResults) {
				found.add(workspace);
			}
		}
		return found;
	}

	public IWorkspaceConnection getWorkspaceConnection(IWorkspaceHandle workspace, IProgressMonitor monitor) {
		return (Workspace) workspace;
	}

	public IComponentHandle[] getComponentsForWorkspace(IWorkspaceHandle workspace, IProgressMonitor monitor) {
		return ((Workspace) workspace).components.toArray(new IComponentHandle[0]);
	}

	public IWorkspaceIHandle getWorkspaceI(IWorkspaceHandle workspace, IProgressMonitor monitor) {
		return (Workspace) workspace;
	}

	public List<IProjectToLibraryMapHandle> getProjectToLibraryMappings(IWorkspaceIHandle workspace,
			List<IFolderHandle> projects, IProgressMonitor monitor) {
		List<IProjectToLibraryMapHandle> mappings = new ArrayList<>();
		for (Mapping mapping : ((Workspace) workspace).mappings) {
			if (projects.contains(mapping.folder)) {
				mappings.add(mapping);
			}
		}
		return mappings;
	}

	public String executeLogicalDependenciesQuery(UUID streamId, UUID fileItemId, IProgressMonitor monitor) {
		StringBuilder feed = new StringBuilder("<?xml version=\"1.0\"?><sparql xmlns=\"")
				.append(SelectResultFeedParser.RESULTS_NAMESPACE)
				.append("\"><head><variable name=\"dependencyPath\"/></head><results>");
		for (String path : logicalDependencies.getOrDefault(List.of(streamId, fileItemId), List.of())) {
			feed.append("<result><binding name=\"dependencyPath\"><literal>")
					.append(path.replace("&", "&amp;").replace("<", "&lt;"))
					.append("</literal></binding></result>");
		}
		return feed.append("</results></sparql>").toString();
	}

	/**
	 * The IBM i project folders at the top of the component, as the IBM i file system utility reads them.
	 */
	public List<IFolderHandle> getIProjects(IComponentHandle component) {
		return ((Component) component).projects;
	}

	// Seeding, for the example and the tests.

	public IWorkspaceHandle addWorkspace(int kind, IWorkspaceHandle flowTarget) {
		Workspace workspace = new Workspace(kind, flowTarget);
		workspaces.add(workspace);
		return workspace;
	}

	public IComponentHandle addComponent(IWorkspaceHandle workspace) {
		Component component = new Component();
		((Workspace) workspace).components.add(component);
		return component;
	}

	public IFolderHandle addIProject(IWorkspaceHandle workspace, IComponentHandle component, String library) {
		Folder project = new Folder();
		((Component) component).projects.add(project);
		((Workspace) workspace).mappings.add(new Mapping(project, library));
		return project;
	}

	public IFolderHandle addFolder(IFolderHandle parent, String name) {
		Folder folder = new Folder();
		((Folder) parent).children.put(name, folder);
		return folder;
	}

	public IFileItemHandle addFile(IFolderHandle folder, String name) {
		FileItem file = new FileItem();
		((Folder) folder).children.put(name, file);
		return file;
	}

	public void addLogicalDependency(IWorkspaceHandle stream, IFileItemHandle file, String filterString) {
		logicalDependencies.computeIfAbsent(List.of(stream.getItemId(), file.getItemId()), key -> new ArrayList<>())
				.add(filterString);
	}

	private static class Item implements IItemHandle {

		private final UUID itemId = UUID.generate();

		public UUID getItemId() {
			return itemId;
		}
	}

	private static class Workspace extends Item implements IWorkspaceHandle, IWorkspaceIHandle, IWorkspaceConnection {

		private final int kind;
		private final IWorkspaceHandle flowTarget;
		private final List<IComponentHandle> components = new ArrayList<>();
		private final List<Mapping> mappings = new ArrayList<>();

		Workspace(int kind, IWorkspaceHandle flowTarget) {
			this.kind = kind;
			this.flowTarget = flowTarget;
		}

		/**
		 * A new table is built on each call, and its current accept flow always gives the flow
		 * target seeded with addWorkspace; the host reads the flow table stored with the
		 * workspace.
		 */
		public IFlowTable getFlowTable() {
			IFlowEntry acceptFlow = () -> flowTarget;
			return () -> acceptFlow;
		}

		public IConfiguration configuration(IComponentHandle component) {
			return (Component) component;
		}
	}

	private static class Component extends Item implements IComponentHandle, IConfiguration {

		private final List<IFolderHandle> projects = new ArrayList<>();

		public Map<String, IVersionableHandle> childEntries(IFolderHandle folder, IProgressMonitor monitor) {
			return ((Folder) folder).children;
		}

		public IVersionable fetchCompleteItem(IVersionableHandle versionable, IProgressMonitor monitor) {
			return (IVersionable) versionable;
		}
	}

	private static class Folder extends Item implements IFolderHandle {

		private final Map<String, IVersionableHandle> children = new LinkedHashMap<>();
	}

	private static class FileItem extends Item implements IFileItemHandle, IVersionable {
	}

	private static class Mapping extends Item implements IProjectToLibraryMap {

		private final IFolderHandle folder;
		private final String library;

		Mapping(IFolderHandle folder, String library) {
			this.folder = folder;
			this.library = library;
		}

		public IFolderHandle getFolder() {
			return folder;
		}

		public String getLibrary() {
			return library;
		}
	}
}
