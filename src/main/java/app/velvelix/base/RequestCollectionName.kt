/*
 * AppHelper message that wraps an Android Bundle; equality compares Bundle references, not
 * contents.
 */
package app.velvelix.base

import android.os.Bundle
import app.shop.core.AppHelper

data class RequestCollectionName(val bundle: Bundle) : AppHelper()
