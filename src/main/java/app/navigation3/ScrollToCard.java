/*
 * AdvanceOfferExtensions value holding a page index, with equality and hashCode based only on that
 * int; the constructor stores any int, negatives included, without checking it.
 */
package app.navigation3;

import com.solsavan.core.utils.extensions.AdvanceOfferExtensions;

public final class ScrollToCard extends AdvanceOfferExtensions {
	public final int page;

	public ScrollToCard(int i) {
		this.page = i;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ScrollToCard)) {
			return false;
		}
		ScrollToCard other = (ScrollToCard) obj;
		return this.page == other.page;
	}

	@Override
	public final int hashCode() {
		return Integer.hashCode(this.page);
	}

	@Override
	public final String toString() {
		// For page 2 this builds "ScrollToCard(page=2)".
		StringBuilder sb = new StringBuilder("ScrollToCard(page=");
		sb.append(this.page);
		sb.append(")");
		return sb.toString();
	}
}
