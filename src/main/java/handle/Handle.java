package handle;

/** A handle on work in progress, which fusion queues also are. */
public interface Handle {
}
