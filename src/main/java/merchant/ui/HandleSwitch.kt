/*
 * Pairs an Android Bundle with a navigateBack flag in one value.
 */
package merchant.ui

import android.os.Bundle

import androidx.work.z_2

data class HandleSwitch(
    val bundle: Bundle,
    val navigateBack: Boolean,
) : z_2()
