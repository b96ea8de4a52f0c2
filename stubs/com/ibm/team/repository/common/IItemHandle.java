// Stand-in for the team repository host's handle to an item.
package com.ibm.team.repository.common;

public interface IItemHandle {

	UUID getItemId();
}
