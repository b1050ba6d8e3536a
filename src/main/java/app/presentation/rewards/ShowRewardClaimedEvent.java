/*
 * Supplies one shared INSTANCE of a subtype of the core extensions ComposeUiHelpers, with no
 * instance fields; any instance equals any other.
 */
package app.presentation.rewards;

import com.solsavan.core.utils.extensions.ComposeUiHelpers;

public final class ShowRewardClaimedEvent extends ComposeUiHelpers {
    public static final ShowRewardClaimedEvent INSTANCE = new ShowRewardClaimedEvent();

    @Override
	public final boolean equals(Object o) {
        if (this != o) {
            return o instanceof ShowRewardClaimedEvent;
        } else {
            return true;
        }
    }

    /**
     * One fixed hash for all instances, consistent with that equality.
     */
    @Override
	public final int hashCode() {
        return -115034494;
    }

    @Override
	public final String toString() {
        return "ShowRewardClaimed";
    }
}
