// Stand-in for the team repository host's exception for a missing item.
package com.ibm.team.repository.common;

public class ItemNotFoundException extends TeamRepositoryException {

	public ItemNotFoundException(String message) {
		super(message);
	}
}
