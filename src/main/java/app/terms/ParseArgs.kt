package app.terms

import android.os.Bundle
import app.event.Action

/**
 * Действие для парсинга параметров
 */
data class ParseArgs(
    /**
     * Параметры
     */
    val bundle: Bundle,
) : Action()
