/*
 * Combines the fusion-capable queue operations with the Handle type in a single interface.
 */
package scheduling;

import handle.Handle;

public interface FusionQueue extends FusionRequester, Handle
{
}
