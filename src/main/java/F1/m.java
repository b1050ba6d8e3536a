package F1;

/** The input that sample data is read from; a track output reads from it. */
public interface m {
}
