package app.event

/**
 * Выбранный пункт наших вопросов
 */
data class ItemClicked(
    /**
     * ID пункта
     */
    val id: String
) : Action()
