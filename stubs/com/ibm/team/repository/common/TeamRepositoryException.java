// Stand-in for the team repository host's checked exception.
package com.ibm.team.repository.common;

public class TeamRepositoryException extends Exception {

	public TeamRepositoryException(String message) {
		super(message);
	}
}
