/*
 * Empty Hilt entry-point interface installed in the activity component and tied to CartActivity
 * through its originating-element annotation.
 */
package app.navigation.actions;

import com.solsavan.lopaymerchant.presentation.ui.cart.CartActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CartActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CartActivityEntryPoint {}
