/*
 * Collection action that carries one chosen business type model.
 */
package app.businesstype

import app.velvelix.base.CollectionAction
import com.domain.data.dto.gettingStarted.BusinessTypeModel

data class TypeSelected(val type: BusinessTypeModel) : CollectionAction()
