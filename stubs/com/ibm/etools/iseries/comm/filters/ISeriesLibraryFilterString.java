// Stand-in for the IBM i comm library's library filter string: LIB.
package com.ibm.etools.iseries.comm.filters;

public class ISeriesLibraryFilterString extends ISeriesAbstractFilterString {

	ISeriesLibraryFilterString(String filterString) {
		super(filterString);
	}
}
