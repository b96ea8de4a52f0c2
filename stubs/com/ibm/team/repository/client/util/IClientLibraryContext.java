// Stand-in for the context the team repository host hands to a client library.
package com.ibm.team.repository.client.util;

public interface IClientLibraryContext {

	Object getServiceInterface(Class<?> serviceInterface);
}
