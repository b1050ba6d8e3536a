/*
 * Sizes one carousel row of small, medium and large items to fill availableSpace and scores it;
 * findBest builds one arrangement per combination of counts and keeps the cheapest. The
 * constructor fits small items within their min and max, solves for the large size from the space
 * left, puts medium halfway between small and large, shifts space between medium and large, then
 * assigns the cost findBest compares.
 */
package app.carousel;

import app.math.MathHelpers;

public final class CarouselArrangement {

    public float mediumSize;
    public final float cost;
    public float largeSize;
    public final int priority;
    public int mediumCount;
    public float smallSize;
    public final int largeCount;
    public int smallCount;

    public CarouselArrangement(
            int priority,
            float smallSize,
            float smallSizeMin,
            float smallSizeMax,
            int smallCount,
            float mediumSize,
            int mediumCount,
            float largeSize,
            int largeCount,
            float availableSpace) {
        float clampedSmallSize;

        this.priority = priority;
        clampedSmallSize = MathHelpers.clamp(smallSize, smallSizeMin, smallSizeMax);

        this.smallSize = clampedSmallSize;
        this.smallCount = smallCount;
        this.mediumSize = mediumSize;
        this.mediumCount = mediumCount;
        this.largeSize = largeSize;
        this.largeCount = largeCount;
        float fLargeCount = (float)largeCount;
        float fSmallCount = (float)smallCount;
        // Space left after laying out every item at its input size, with small items clamped;
        // positive means room to grow, negative means overflow.
        float unusedSpace = availableSpace - (clampedSmallSize * fSmallCount + (mediumSize * (float)mediumCount + largeSize * fLargeCount));

        // increase or decrease small size to fill space
        if (smallCount > 0 && unusedSpace > 0f) {
            // Growth per item is capped at smallSizeMax minus the clamped size: with 20 spare, two
            // small items at 10 and max 12, the share is 10 but each grows only to 12.
            this.smallSize = clampedSmallSize + Math.min(unusedSpace / fSmallCount, smallSizeMax - clampedSmallSize);
        } else {
            if (smallCount > 0 && unusedSpace < 0f) {
                // Mirror case: taking the max of a negative share and smallSizeMin minus the
                // clamped size keeps smallSize from dropping below the minimum.
                this.smallSize = clampedSmallSize + Math.max(unusedSpace / fSmallCount, smallSizeMin - clampedSmallSize);
            }
        }

        boolean x1 = this.smallCount > 0;
        clampedSmallSize = this.smallSize;
        if (!x1) {
        	clampedSmallSize = 0f;
        }
        this.smallSize = clampedSmallSize;

        // determine the size of medium and large items from the remaining space
        float x = this.smallCount + (float)this.mediumCount / 2f;

        if (this.smallCount <= 0) {
        	clampedSmallSize = 0f;
        }
        // Each medium item is (small + large) / 2, so the total is small * (smallCount +
        // mediumCount/2) + large * (largeCount + mediumCount/2); solving for large makes the row
        // fill availableSpace exactly.
        this.largeSize = (availableSpace - x * clampedSmallSize) / (fLargeCount + (float)this.mediumCount / 2f);
        this.mediumSize = (this.smallSize + this.largeSize) / 2f;

        // move up to a tenth of the medium space between medium and large items towards the requested large size
        if (this.mediumCount > 0 && this.largeSize != largeSize) {
            // Medium loses f2 in total while large gains f2, or the reverse, so the row width
            // stays the same. Example: space 100, two small fixed at 10 (max 10), one medium, one
            // large requested 40: large = 75 / 1.5 = 50, medium 30, f1 = -10, f2 = min(10, 3) = 3,
            // giving medium 33 and large 47.
            float f1 = (float)this.largeCount * (largeSize - this.largeSize);
            float f2 = Math.min(Math.abs(f1), this.mediumSize * 0.1f * (float)this.mediumCount);
            if (f1 > 0f) {
                this.mediumSize -= f2 / this.mediumCount;
                this.largeSize += f2 / fLargeCount;
            } else {
                this.mediumSize += f2 / this.mediumCount;
                this.largeSize -= f2 / fLargeCount;
            }
        }

        // compute the cost as the distance from the requested large size, weighted by priority
        float result;

        // Float.MAX_VALUE rejects sizes out of order: large must exceed medium and medium exceed
        // small, or large exceed small when there are no medium items. Otherwise the example above
        // costs 7 * priority.
        if (largeCount <= 0 || smallCount <= 0 || mediumCount <= 0) {
            if (largeCount > 0 && smallCount > 0 && !(this.largeSize > this.smallSize)) {
                result = Float.MAX_VALUE;
            } else {
            	float deviation = Math.abs(largeSize - this.largeSize);
            	result = priority * deviation;
            }
        } else {
            if (this.largeSize > this.mediumSize) {
                if (this.mediumSize > this.smallSize) {
                    float deviation = Math.abs(largeSize - this.largeSize);
                    result = priority * deviation;
                } else {
                    result = Float.MAX_VALUE;
                }
            } else {
                result = Float.MAX_VALUE;
            }
        }

        this.cost = result;
    }

    @Override
    public final String toString() {
		return "Arrangement "
				+ "[priority=" + this.priority
				+ ", smallCount=" + this.smallCount
				+ ", smallSize=" + this.smallSize
				+ ", mediumCount=" + this.mediumCount
				+ ", mediumSize=" + this.mediumSize
				+ ", largeCount=" + this.largeCount
				+ ", largeSize=" + this.largeSize
				+ ", cost=" + this.cost + "]";
    }

	/**
	 * Loops large counts outermost, then medium, then small, and gives the combinations priority
	 * 1, 2, 3 and so on in that order, so later combinations weigh the same deviation more
	 * heavily.
	 */
	public static CarouselArrangement findBest(float availableSpace, float smallSize, float smallSizeMin,
			float smallSizeMax, int[] intArr1, float mediumSize, int[] intArr2, float largeSize, int[] intArr3)
	{
		CarouselArrangement cachedResult = null;
		int i = 1;

		for (int intList3 : intArr3) {
            for (int intList2 : intArr2) {
                for (int intList1 : intArr1) {
                    CarouselArrangement currentArrangement = new CarouselArrangement(
                    		i, smallSize, smallSizeMin, smallSizeMax,
                    		intList1, mediumSize, intList2,
                            largeSize, intList3, availableSpace);

                    // find the arrangement with the lowest cost
                    float currentCost = currentArrangement.cost;
                    // Strict < keeps the earlier arrangement on ties; a zero cost cannot be
                    // beaten, so it is returned at once.
                    if (cachedResult == null || currentCost < cachedResult.cost) {
                        if (currentCost == 0f) {
                            return currentArrangement;
                        }

                        cachedResult = currentArrangement;
                    }

                    ++i;
                }
            }
        }

        // null when any count array is empty.
        return cachedResult;
	}
}
