/*
 * CollectionAction that carries a single permission flag with value semantics. Equality, hash and
 * string form all derive from isGranted alone.
 */
package app.selrivo;

import app.velvelix.base.CollectionAction;

import util.ToStringHelper;

public final class HandlePermissionResult extends CollectionAction {
	public final boolean isGranted;

	public HandlePermissionResult(boolean isGranted) {
		this.isGranted = isGranted;
	}

	@Override
	public boolean equals(Object other) {
		// An identical reference matches at once. Otherwise only another HandlePermissionResult
		// with the same isGranted matches, and null fails the instanceof test.
		if(this != other) {
			if(other instanceof HandlePermissionResult) {
				HandlePermissionResult result = (HandlePermissionResult)other;
				if(this.isGranted == result.isGranted) {
					return true;
				}
			}
			return false;
		} else {
			return true;
		}
	}

	@Override
	public int hashCode() {
		// Boolean.hashCode gives 1231 for true and 1237 for false, so equal flags give equal
		// hashes.
		return Boolean.hashCode(this.isGranted);
	}

	@Override
	public String toString() {
		return ToStringHelper.appendBoolean(new StringBuilder("HandlePermissionResult(isGranted="), this.isGranted, ")");
	}
}
