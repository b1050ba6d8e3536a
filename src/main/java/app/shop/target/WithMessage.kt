package app.shop.target

/**
 * Implements the AccountTypeUiState interface directly and carries one message.
 */
data class WithMessage(val message: String): AccountTypeUiState
