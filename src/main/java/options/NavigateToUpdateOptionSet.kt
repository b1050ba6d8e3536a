/*
 * Navigation action holding the option set domain model to update.
 */
package options

import actions.NavigationAction
import com.domain.domain.model.pos.OptionSetDomainModel

data class NavigateToUpdateOptionSet(val optionSet: OptionSetDomainModel) : NavigationAction()
