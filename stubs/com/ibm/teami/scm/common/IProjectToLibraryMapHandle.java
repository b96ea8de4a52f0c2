// Stand-in for the IBM i SCM extension's handle to a project to library mapping.
package com.ibm.teami.scm.common;

import com.ibm.team.repository.common.IItemHandle;

public interface IProjectToLibraryMapHandle extends IItemHandle {
}
