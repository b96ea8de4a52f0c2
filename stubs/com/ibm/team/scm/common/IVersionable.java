// Stand-in for the SCM's full versionable item.
package com.ibm.team.scm.common;

public interface IVersionable extends IVersionableHandle {
}
