// Stand-in for the SCM handle to a versionable: a folder or a file.
package com.ibm.team.scm.common;

import com.ibm.team.repository.common.IItemHandle;

public interface IVersionableHandle extends IItemHandle {
}
