package androidx.compose.material3.internal

import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.RequiresApi
import com.domain.domain.model.bankAccounts.BankAccountDomainModel
import com.domain.domain.model.config.CountryDomainModel

/** The typed getters of API 33 and later that the app's result listeners call. */
@RequiresApi(33)
object u_2 {
    /** No flags, for PackageManager queries. */
    @JvmStatic
    fun b(): PackageManager.ResolveInfoFlags = PackageManager.ResolveInfoFlags.of(0)

    /** The country a country picker returned; null when it holds another type. */
    @JvmStatic
    fun C(bundle: Bundle): Parcelable? = bundle.getParcelable("selected_country", CountryDomainModel::class.java)

    /** The bank account an account picker returned; null when it holds another type. */
    @JvmStatic
    fun e(bundle: Bundle): Parcelable? = bundle.getParcelable("selected_option", BankAccountDomainModel::class.java)
}
