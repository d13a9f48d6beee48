/*
 * Navigation host fragment whose only added behaviour is to install the injected
 * AppFragmentFactory on its child fragment manager during attach, so child fragments are created
 * through that factory.
 */
package com.jalmezo.callscreen.base;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.fragments.AppFragmentFactory;
import app.fragments.BaseHiltFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MainNavHostFragment extends BaseHiltFragment {


    // Installed on the child fragment manager when attached
    public AppFragmentFactory fragmentFactory;

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        FragmentManager safe=getChildFragmentManager();
        FragmentManager fragmentManager = safe;
        AppFragmentFactory appFragmentFactory = this.fragmentFactory;
        // fragmentFactory must already be set when super.onAttach returns; otherwise attach fails
        // with an uninitialized-property exception.
        if (appFragmentFactory != null) {
           fragmentManager.setFragmentFactory(appFragmentFactory);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentFactory");
            throw null;
        }
    }
}
