// Stand-in for the IBM i comm library's description of a source member.
package com.ibm.etools.iseries.comm.interfaces;

public interface IISeriesHostMemberBrief {

	String getLibrary();

	void setLibrary(String library);

	String getFile();

	void setFile(String file);

	String getName();

	void setName(String name);

	String getType();

	void setType(String type);
}
