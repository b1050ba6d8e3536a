/*
 * Wraps an Android Bundle as the only field of this value type.
 */
package merchant.ui

import android.os.Bundle

import androidx.work.z_2

data class ToBankAccount(
    val bundle: Bundle,
) : z_2()
