// Stand-in for the SCM's workspace search criteria.
package com.ibm.team.scm.common.dto;

public interface IWorkspaceSearchCriteria {

	Factory FACTORY = Criteria::new;

	void setKind(int kind);

	interface Factory {
		IWorkspaceSearchCriteria newInstance();
	}

	/**
	 * The criteria the stand-in's workspace manager reads.
	 */
	class Criteria implements IWorkspaceSearchCriteria {

		private int kind;

		public void setKind(int kind) {
			this.kind = kind;
		}

		public int getKind() {
			return kind;
		}
	}
}
