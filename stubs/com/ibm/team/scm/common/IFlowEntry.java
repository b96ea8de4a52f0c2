// Stand-in for the SCM's flow table entry.
package com.ibm.team.scm.common;

public interface IFlowEntry {

	IFlowNodeHandle getFlowNode();
}
