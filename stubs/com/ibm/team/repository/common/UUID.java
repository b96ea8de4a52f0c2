// Stand-in for the team repository host's item identifier.
package com.ibm.team.repository.common;

public final class UUID {

	private final String uuidValue;

	private UUID(String uuidValue) {
		this.uuidValue = uuidValue;
	}

	public static UUID valueOf(String uuidValue) {
		return new UUID(uuidValue);
	}

	public static UUID generate() {
		return new UUID(java.util.UUID.randomUUID().toString());
	}

	public String getUuidValue() {
		return uuidValue;
	}

	public boolean equals(Object other) {
		return other instanceof UUID && ((UUID) other).uuidValue.equals(uuidValue);
	}

	public int hashCode() {
		return uuidValue.hashCode();
	}
}
