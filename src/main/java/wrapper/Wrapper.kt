package wrapper

/**
 * Something that carries another value.
 */
interface Wrapper
