// Stand-in for the SCM handle to a component.
package com.ibm.team.scm.common;

import com.ibm.team.repository.common.IItemHandle;

public interface IComponentHandle extends IItemHandle {
}
