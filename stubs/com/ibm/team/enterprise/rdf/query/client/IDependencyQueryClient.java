// Stand-in for the host's dependency query client.
package com.ibm.team.enterprise.rdf.query.client;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

import org.eclipse.core.runtime.IProgressMonitor;

public interface IDependencyQueryClient {

	/**
	 * Returns the logical dependencies recorded for the file in the stream, as a W3C SPARQL query
	 * results XML feed with a dependencyPath binding per result.
	 */
	String executeLogicalDependenciesQuery(UUID streamId, UUID fileItemId, IProgressMonitor monitor)
			throws TeamRepositoryException;
}
