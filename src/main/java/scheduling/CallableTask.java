/*
 * A marker interface that names Callable under this package's task type.
 */
package scheduling;

import java.util.concurrent.Callable;

public interface CallableTask extends Callable
{
}
