/*
 * A basic queue contract made of offer, poll, clear and an emptiness check.
 */
package scheduling;

public interface MessageQueue
{
	void clear();

	boolean isEmpty();

	boolean offer(Object value);

	Object poll();
}
