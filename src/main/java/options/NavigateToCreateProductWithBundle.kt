/*
 * Navigation action carrying variant and selected-option lists whose element types are left
 * unchecked.
 */
package options

import actions.NavigationAction

data class NavigateToCreateProductWithBundle(val variants: List<*>, val selectedOptions: List<*>) :
    NavigationAction()
