// Stand-in for the IBM i SCM extension's handle to a workspace's IBM i data.
package com.ibm.teami.scm.common;

public interface IWorkspaceIHandle {
}
