// Stand-in for the SCM handle to a workspace or stream.
package com.ibm.team.scm.common;

public interface IWorkspaceHandle extends IFlowNodeHandle {
}
