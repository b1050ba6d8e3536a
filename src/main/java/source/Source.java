package source;

/** A source of values that an action provider hands out. */
public interface Source {
}
