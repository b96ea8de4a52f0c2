// Stand-in for the SCM handle to a folder.
package com.ibm.team.scm.common;

public interface IFolderHandle extends IVersionableHandle {
}
