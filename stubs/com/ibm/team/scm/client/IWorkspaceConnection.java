// Stand-in for the SCM's connection to a workspace.
package com.ibm.team.scm.client;

import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.IFlowTable;

public interface IWorkspaceConnection {

	IFlowTable getFlowTable();

	IConfiguration configuration(IComponentHandle component);
}
