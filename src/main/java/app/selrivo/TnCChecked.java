/*
 * CollectionAction carrying one checkbox state with value semantics. Two instances are equal
 * exactly when isChecked matches.
 */
package app.selrivo;

import app.velvelix.base.CollectionAction;

import util.ToStringHelper;

public final class TnCChecked extends CollectionAction {
	public final boolean isChecked;

	public TnCChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}

	@Override
	public boolean equals(Object other) {
		// An identical reference returns true. Any other object must be a TnCChecked with the same
		// flag, and null is rejected by instanceof.
		if(this != other) {
			if(other instanceof TnCChecked) {
				TnCChecked checked = (TnCChecked)other;
				if(this.isChecked == checked.isChecked) {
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
		// The hash is 1231 for true and 1237 for false, which keeps it consistent with equals.
		return Boolean.hashCode(this.isChecked);
	}

	@Override
	public String toString() {
		return ToStringHelper.appendBoolean(new StringBuilder("TnCChecked(isChecked="), this.isChecked, ")");
	}
}
