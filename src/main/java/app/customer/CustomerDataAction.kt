package app.customer

/** The customer data sheet's navigation: none beyond closing itself. */
sealed class CustomerDataAction {
    object EXIT_SCREEN : CustomerDataAction()
}
