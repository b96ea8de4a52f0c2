// Stand-in for the IBM i SCM extension's mapping of an IBM i project folder to a library.
package com.ibm.teami.scm.common;

import com.ibm.team.scm.common.IFolderHandle;

public interface IProjectToLibraryMap extends IProjectToLibraryMapHandle {

	IFolderHandle getFolder();

	String getLibrary();
}
