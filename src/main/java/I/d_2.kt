package I

/**
 * A read-only set that no caller can change in place.
 */
interface d_2<E> : Set<E>
