// Stand-in for the SCM handle to a flow node.
package com.ibm.team.scm.common;

import com.ibm.team.repository.common.IItemHandle;

public interface IFlowNodeHandle extends IItemHandle {
}
