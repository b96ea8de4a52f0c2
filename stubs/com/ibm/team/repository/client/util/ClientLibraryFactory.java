// Stand-in for the team repository host's base of a registered client library factory.
package com.ibm.team.repository.client.util;

public abstract class ClientLibraryFactory {

	public abstract Object createClientLibrary(IClientLibraryContext context);
}
