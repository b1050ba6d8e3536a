/*
 * A single-method contract that supplies a Source as an action.
 */
package scheduling;

import source.Source;

public interface ActionProvider
{
	Source getAction();
}
