package com.ibm.teamp.ibmi.metadata.collection.client;

import com.ibm.etools.iseries.comm.filters.ISeriesAbstractFilterString;
import com.ibm.etools.iseries.comm.interfaces.IISeriesHostMemberBrief;
import com.ibm.team.enterprise.metadata.collection.client.IMetadataCollectionClient;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

public interface IIBMiMetadataCollectionClient extends IMetadataCollectionClient {

	/**
	 * Returns filter strings for the files the given source member depends on, resolved in the
	 * given repository workspace; may contact the repository and throw on repository failure.
	 */
	public List<ISeriesAbstractFilterString> getFileDependencyMetadata(String repositoryURI,
			String repositoryWorkspaceUUID, String componentUUID, String projectUUID, IISeriesHostMemberBrief sourceMember,
			IProgressMonitor progressMonitor) throws TeamRepositoryException;
	
	/**
	 * Like the file variant, but limited to direct dependencies of the member.
	 */
	public List<ISeriesAbstractFilterString> getDirectDependencyMetadata(String repositoryURI,
			String repositoryWorkspaceUUID, String componentUUID, String projectUUID, IISeriesHostMemberBrief sourceMember,
			IProgressMonitor progressMonitor) throws TeamRepositoryException;
}
