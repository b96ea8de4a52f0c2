// Stand-in for the IBM i comm library's object filter string: LIB/OBJECT [OBJTYPE(TYPE)].
package com.ibm.etools.iseries.comm.filters;

public class ISeriesObjectFilterString extends ISeriesAbstractFilterString {

	ISeriesObjectFilterString(String filterString) {
		super(filterString);
	}
}
