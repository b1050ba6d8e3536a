package savings

/** The savings sheet's arguments, under the name the argument callbacks send. */
typealias ParseArgs = cards.navigation.ParseArgs
