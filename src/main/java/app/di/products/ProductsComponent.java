package app.di.products;

import com.solsavan.lopaymerchant.presentation.ui.products.ProductsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Empty entry point installed in the activity component. The originating element ties it to
 * ProductsActivity.
 */
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = ProductsActivity.class)
@GeneratedEntryPoint
public interface ProductsComponent {
}
