package F1;

/** Receives what an extractor finds in a stream: n(seekMap) publishes its seek map. */
public interface s {
  void n(D_2 seekMap);
}
