/*
 * Seeds an in-memory repository with a stream, a repository workspace flowing to it, one component
 * and an IBM i project mapped to library ORDLIB. The project holds three RPGLE source files, whose
 * logical dependency paths are recorded against the stream. main wraps its first argument in a
 * member description and passes it to both queries of the client that ClientFactory returns for
 * the seeded repository, together with the same repository URI and the UUIDs captured while
 * seeding.
 */
package com.ibm.teamp.ibmi.example;

import com.ibm.etools.iseries.comm.filters.ISeriesAbstractFilterString;
import com.ibm.etools.iseries.comm.interfaces.IISeriesHostMemberBrief;
import com.ibm.etools.iseries.comm.interfaces.ISeriesHostMemberBasic;
import com.ibm.team.filesystem.common.IFileItemHandle;
import com.ibm.team.repository.client.ITeamRepository;
import com.ibm.team.repository.client.InMemoryTeamRepository;
import com.ibm.team.repository.client.TeamPlatform;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.IFolderHandle;
import com.ibm.team.scm.common.IWorkspaceHandle;
import com.ibm.teamp.ibmi.metadata.collection.client.ClientFactory;
import com.ibm.teamp.ibmi.metadata.collection.client.IIBMiMetadataCollectionClient;

import java.util.List;

/**
 * Plays the host's part: seeds a sample into the stand-in repository, then prints the direct and
 * the transitive dependencies of the member named by the one argument.
 */
public class DependencyExample {

	public static final String REPOSITORY_URI = "local:example";
	private static final int STREAM = 1;
	private static final int REPOSITORY_WORKSPACE = 2;

	public final ITeamRepository teamRepository;
	public final String workspaceUUID;
	public final String componentUUID;
	public final String projectUUID;

	/**
	 * Not idempotent: TeamPlatform returns the cached repository for a URI, so a second instance
	 * on the same URI adds a second set of workspaces, components and files to it.
	 */
	public DependencyExample(String repositoryURI) {
		// startup replaces the repository service and its map, so this guard keeps repositories
		// seeded earlier in the same JVM.
		if (!TeamPlatform.isStarted()) {
			TeamPlatform.startup();
		}
		InMemoryTeamRepository repository = (InMemoryTeamRepository) TeamPlatform.getTeamRepositoryService()
				.getTeamRepository(repositoryURI);
		IWorkspaceHandle stream = repository.addWorkspace(STREAM, null);
		IWorkspaceHandle workspace = repository.addWorkspace(REPOSITORY_WORKSPACE, stream);
		IComponentHandle component = repository.addComponent(workspace);
		// Maps the project to ORDLIB, the library that member() puts on every description.
		IFolderHandle project = repository.addIProject(workspace, component, "ORDLIB");
		IFolderHandle sourceFile = repository.addFolder(project, "QRPGLESRC");
		IFileItemHandle ordent = repository.addFile(sourceFile, "ORDENT.RPGLE");
		IFileItemHandle pricing = repository.addFile(sourceFile, "PRICING.RPGLE");
		IFileItemHandle taxcalc = repository.addFile(sourceFile, "TAXCALC.RPGLE");
		// Paths are keyed by stream and file ID, and a query returns them in this order. PRICING
		// points back at ORDENT, so the transitive search meets a cycle.
		repository.addLogicalDependency(stream, ordent, "*LIBL/QRPGLESRC(PRICING) MBRTYPE(*)");
		// This path has a slash but no member in parentheses, so it parses as an object filter;
		// QGPL below, with no slash, parses as a library filter.
		repository.addLogicalDependency(stream, ordent, "ORDLIB/ORDHDR OBJTYPE(*FILE)");
		repository.addLogicalDependency(stream, pricing, "*LIBL/QRPGLESRC(TAXCALC)");
		repository.addLogicalDependency(stream, pricing, "*LIBL/QRPGLESRC(ORDENT) MBRTYPE(*)");
		repository.addLogicalDependency(stream, taxcalc, "ORDLIB/ORDHDR OBJTYPE(*FILE)");
		repository.addLogicalDependency(stream, taxcalc, "QGPL");
		teamRepository = repository;
		workspaceUUID = workspace.getItemId().getUuidValue();
		componentUUID = component.getItemId().getUuidValue();
		projectUUID = project.getItemId().getUuidValue();
	}

	public static IISeriesHostMemberBrief member(String name) {
		IISeriesHostMemberBrief member = new ISeriesHostMemberBasic();
		member.setLibrary("ORDLIB");
		member.setFile("QRPGLESRC");
		member.setName(name);
		member.setType("RPGLE");
		return member;
	}

	public static void main(String[] args) throws TeamRepositoryException {
		DependencyExample sample = new DependencyExample(REPOSITORY_URI);
		IIBMiMetadataCollectionClient client = ClientFactory.getMetadataCollectionClient(sample.teamRepository);
		// With no argument, this throws ArrayIndexOutOfBoundsException before any query runs.
		IISeriesHostMemberBrief member = member(args[0]);
		// For ORDENT the heading reads ORDLIB/QRPGLESRC(ORDENT) MBRTYPE(RPGLE), from the member's
		// toString.
		print("Direct dependencies of " + member + ":", client.getDirectDependencyMetadata(REPOSITORY_URI,
				sample.workspaceUUID, sample.componentUUID, sample.projectUUID, member, null));
		print("All dependencies of " + member + ":", client.getFileDependencyMetadata(REPOSITORY_URI,
				sample.workspaceUUID, sample.componentUUID, sample.projectUUID, member, null));
	}

	private static void print(String heading, List<ISeriesAbstractFilterString> dependencies) {
		System.out.println(heading);
		for (ISeriesAbstractFilterString dependency : dependencies) {
			System.out.println("  " + dependency);
		}
	}
}
