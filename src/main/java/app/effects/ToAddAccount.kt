package app.effects

import android.os.Bundle
import io.ktor.util.pipeline.h_2

class ToAddAccount(val bundle: Bundle, val isFromUS: Boolean) : h_2() {
    // 1. Override `equals` to compare bundle and flag
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToAddAccount) return false

        // Bundle does not override equals, so two effects match only when they hold the same
        // Bundle instance.
        return bundle == other.bundle &&
                isFromUS == other.isFromUS
    }

    // 2. Override `hashCode` to keep it consistent with equals
    override fun hashCode(): Int {
        var result = bundle.hashCode()
        // Multiplying by 31 before adding folds both fields in.
        result = 31 * result + isFromUS.hashCode()
        return result
    }

    override fun toString(): String = "ToAddAccount(bundle=$bundle, isFromUS=$isFromUS)"
}
