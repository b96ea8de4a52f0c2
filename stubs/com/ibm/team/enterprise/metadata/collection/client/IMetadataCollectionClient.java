// Stand-in for the host's metadata collection client interface.
package com.ibm.team.enterprise.metadata.collection.client;

public interface IMetadataCollectionClient {
}
