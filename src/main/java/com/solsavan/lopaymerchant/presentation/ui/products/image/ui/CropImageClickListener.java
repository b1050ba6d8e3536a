/*
 * Handles two buttons on the crop image screen with one listener class, picking the action by the
 * kind given at construction.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.image.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.work.z_2;

public final class CropImageClickListener implements View.OnClickListener {
    public final CropImageViewFragment fragment;
    public final int kind;

    public CropImageClickListener(CropImageViewFragment cropImageViewFragment, int i) {
        this.kind = i;
        this.fragment = cropImageViewFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                z_2.d(this.fragment).s();
                return;
            // Any kind other than 0 opens the fragment's credit link in an app picked through a
            // main selector for the browser category, started from the fragment itself.
            default:
                CropImageViewFragment fragment = this.fragment;
                Intent intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_BROWSER");
                intent.setData(Uri.parse(fragment.getCreditLink()));
                fragment.startActivity(intent);
                return;
        }
    }
}
