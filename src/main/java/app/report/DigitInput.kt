package app.report

object DigitInput {

    /**
     * Example: max 12 with "3" gives 123, with "" gives 1, and with "00" gives 1200.
     */
    fun computeEnteredNumber(max: Int, enteredNum: String): Int {

        val resultWithPreviousDigits = try {
            if (enteredNum.isBlank()) {
                // No digits entered: drop the last digit of the previous value
                max.toLong() / 10
            } else {
                // Shift the previous value one place to the left and add the entered digits
                (max.toLong() * 10) + enteredNum.toLong()
            }
        } catch (ex:Exception) {
            // Non-numeric text gives 0, not the previous value.
            return 0
        }

        val leading0Result = if (enteredNum == "00") {
            // "00" adds two zeros, so shift one more place
            resultWithPreviousDigits * 10
        } else {
            resultWithPreviousDigits
        }

        // If it's too large, keep the previous value; a guard against overflow
        return if (leading0Result > Int.MAX_VALUE) {
            max
        } else {
            leading0Result.toInt()
        }

    }

}
