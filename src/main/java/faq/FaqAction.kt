package faq

/** What the FAQ sheet does next: nothing, or close. */
enum class FaqAction { Idle, Dismiss }
