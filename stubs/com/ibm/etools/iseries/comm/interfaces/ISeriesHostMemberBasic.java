// Stand-in for the IBM i comm library's plain source member description.
package com.ibm.etools.iseries.comm.interfaces;

public class ISeriesHostMemberBasic implements IISeriesHostMemberBrief {

	private String library;
	private String file;
	private String name;
	private String type;

	public String getLibrary() {
		return library;
	}

	public void setLibrary(String library) {
		this.library = library;
	}

	public String getFile() {
		return file;
	}

	public void setFile(String file) {
		this.file = file;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String toString() {
		return library + "/" + file + "(" + name + ") MBRTYPE(" + type + ")";
	}
}
