/*
 * A message queue that can also be asked to fuse in an integer mode.
 */
package scheduling;

public interface FusionRequester extends MessageQueue
{
	int requestFusion(int mode);
}
