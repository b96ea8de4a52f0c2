// Stand-in for the SCM's flow table of a workspace.
package com.ibm.team.scm.common;

public interface IFlowTable {

	IFlowEntry getCurrentAcceptFlow();
}
