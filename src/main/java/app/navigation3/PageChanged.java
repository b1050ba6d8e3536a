/*
 * Action carrying a page number and compared by value: two PageChanged objects are equal exactly
 * when their page ints match, and hashCode and toString both derive from that int.
 */
package app.navigation3;

import app.event.Action;

public final class PageChanged extends Action {
	public final int page;

	public PageChanged(int i) {
		this.page = i;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof PageChanged)) {
			return false;
		}
		PageChanged other = (PageChanged) obj;
		return this.page == other.page;
	}

	@Override
	public final int hashCode() {
		// Integer.hashCode yields the int itself, so PageChanged(3) hashes to 3.
		return Integer.hashCode(this.page);
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("PageChanged(page=");
		sb.append(this.page);
		sb.append(")");
		return sb.toString();
	}
}
