// Stand-in for the file system's handle to a file.
package com.ibm.team.filesystem.common;

import com.ibm.team.scm.common.IVersionableHandle;

public interface IFileItemHandle extends IVersionableHandle {
}
