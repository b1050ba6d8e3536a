/*
 * Supplies two Bundles: the parameters and the request bundle.
 */
package sdk.internal;

import android.os.Bundle;

public interface ParameterBundleSource {

    Bundle getParameters();

    Bundle getRequestBundle();

}
