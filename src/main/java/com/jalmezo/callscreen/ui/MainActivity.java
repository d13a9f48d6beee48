/*
 * Single activity that hosts the navigation graph. The constructor registers a context-available
 * listener and sets up a lazy HomeViewModel. attachBaseContext applies any language saved in the
 * THEME_PREFERENCES file before the activity uses its resources. onCreate installs the splash
 * screen, finds the NavController at or above the fragment container, and picks the graph's start
 * destination from PrefsStore flags. The Hilt component manager is created on the first
 * generatedComponent call and reused after that.
 */
package com.jalmezo.callscreen.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.ads.ActivityViewModelSource;
import app.ads.UiActionLambda;
import app.billing.PrefsStore;
import app.receiver.ContextListener;

import androidx.core.app.ActivityCompat;

import com.jalmezo.callscreentheme.colortheme.R;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.sequences.SequencesKt;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.splashscreen.SplashScreen;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class MainActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public static final int STABILITY = 0;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Nothing is created until getValue is called; ViewModelLazy then takes the store, factory and
     * extras from the three producers passed in the constructor, in that order.
     */
    public final ViewModelLazy homeViewModel;

    /**
     * Read only through getPrefUtil, so it must be set before onCreate reaches the flag checks.
     */
    public PrefsStore prefUtil;

    @Override
    public final void attachBaseContext(Context newBase) {
        String language;
        // A null newBase leaves language null, so the locale step is skipped and
        // super.attachBaseContext still runs.
        SharedPreferences preferences = newBase != null ? newBase.getSharedPreferences("THEME_PREFERENCES", 0) : null;

        language = preferences != null
                ? preferences.getString("LANGUAGE", null)
                :null;

        Log.e("TBVAHAHAHA1231", "attachBaseContext: " +(  language));
                if(language!=null) {
                    // Change locale settings in the app.
                    if ((language.length() > 0?true:false) && (language.length() > 0?true:false)) {
                        ContextWrapper wrapper = new ContextWrapper(newBase);
                        Locale locale = new Locale(language);
                        // Locale.setDefault changes the process-wide default, so formatting
                        // elsewhere in the app follows the saved language as well.
                        Locale.setDefault(locale);
                        Resources resources = wrapper.getResources();
                        Configuration configuration = resources != null ? resources.getConfiguration() : null;
                        if (configuration != null) {
                            // The wrapper delegates to newBase, so this changes the configuration
                            // object of newBase's own resources.
                            configuration.setLocale(locale);
                        }

                        if (configuration != null) {
                            configuration.setLayoutDirection(locale);
                        }

                        if (Build.VERSION.SDK_INT >= 24 && configuration != null) {
                            wrapper.createConfigurationContext(configuration);
                        }
                        // The changed configuration is applied to those resources before
                        // super.attachBaseContext, so strings this activity loads come in the
                        // saved language.
                        wrapper.getResources()
                                .updateConfiguration(configuration, wrapper.getResources().getDisplayMetrics());
                    }

                }
        super.attachBaseContext(newBase);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation on a private lock: two threads may both see null, but only the
        // first to enter the block creates the manager, and the second reuses it.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the default one, which still serves view models that Hilt
        // does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }



    public final PrefsStore getPrefUtil() {
        PrefsStore prefUtil = this.prefUtil;
        // Throws an uninitialized-property exception if injection has not set the field yet.
        if(prefUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefUtil");
            throw null;
        } else {
            return prefUtil;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        SplashScreen compartmentToPX;

        // installSplashScreen has to run before super.onCreate; both API branches make the same
        // call.
        if (Build.VERSION.SDK_INT >= 31) {
            compartmentToPX=SplashScreen.installSplashScreen(this);
        } else {
            compartmentToPX= SplashScreen.installSplashScreen(this);
        }
        super.onCreate(savedInstanceState);
        // The condition is always false, so the splash screen goes away as soon as the first frame
        // is ready.
        compartmentToPX.setKeepOnScreenCondition(() -> false);

        this.setContentView(R.layout.activity_main);
        View container;
        if (Build.VERSION.SDK_INT >= 28) {
            container = (View)ActivityCompat.requireViewById(this, R.id.fragmentContainer);
        } else {
            container = this.findViewById(R.id.fragmentContainer);
            if (container == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }


        Intrinsics.checkNotNullExpressionValue(container, "requireViewById<View>(activity, viewId)");
        // Walk up the view hierarchy looking for an attached NavController
        Sequence viewSequence = SequencesKt.generateSequence(container, (Function1<View, View>) view -> view.getParent() instanceof View ? (View) view.getParent() : null);
        Sequence controllerSequence= SequencesKt.map(viewSequence, (Function1<View, Object>) view -> view.getTag(androidx.navigation.R.id.nav_controller_view_tag));
        Sequence nonNullControllers = SequencesKt.filterNotNull(controllerSequence);
        // Sequences are lazy, so the walk stops at the nearest view whose nav controller tag is
        // set, starting with the container itself; reaching a parent that is not a View ends the
        // walk with no match.
        java.util.Iterator iterator = nonNullControllers.iterator();




        NavController navController;
        if(iterator.hasNext()) {
            navController = (NavController)iterator.next();
        } else {
            navController = null;
        }

        if(navController != null) {
            NavInflater nav = (NavInflater) navController.getNavInflater();
            NavGraph navGraph=nav.inflate(R.navigation.nav_graph);


            // Start destination by flags: isLanguage true with isFirstOpenApp true gives
            // categoryFragment; isLanguage true with isFirstOpenApp false gives mainThemeFragment;
            // isLanguage false with isShowCall true gives detailCallFragment; anything else gives
            // splashFragment. isLanguage is checked first, so when both flags are true, isShowCall
            // is left set.
            if(getPrefUtil().preferences.getBoolean("isLanguage", false)) {

                if(getPrefUtil().preferences.getBoolean("isFirstOpenApp", true)) {
                    navGraph.setStartDestination(R.id.categoryFragment);
                }else{
                    navGraph.setStartDestination(R.id.mainThemeFragment);
                }


                // commit writes synchronously, so the flag is already false on disk even if the
                // process dies right after this.
                getPrefUtil().editor.putBoolean("isLanguage", false).commit();
                // getValue creates the view model on first access, so loading starts before
                // setGraph builds the start fragment.
                HomeViewModel model=(HomeViewModel) homeViewModel.getValue();
                    model.loadAll();

            } else if(getPrefUtil().preferences.getBoolean("isShowCall", false)) {
                getPrefUtil().setShowCall(false);
                navGraph.setStartDestination(R.id.detailCallFragment);
                HomeViewModel model=(HomeViewModel) homeViewModel.getValue();
                model.loadAll();
            } else {
                // Only this branch skips loadAll.
                navGraph.setStartDestination(R.id.splashFragment);
            }

            navController.setGraph(navGraph, (Bundle) null);
            return;
        } else {
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131362095");
        }
    }

    public MainActivity() {
        // ComponentActivity runs context-available listeners inside super.onCreate, so this one
        // fires before onCreate picks the start destination.
        addOnContextAvailableListener(   new ContextListener(this,3));

        ActivityViewModelSource activityViewModelSource=new ActivityViewModelSource(this,0);
        ActivityViewModelSource activityViewModelSource2=new ActivityViewModelSource(this,1);
        UiActionLambda uiActionLambda= new UiActionLambda(null,0,this);

        homeViewModel =new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeViewModel.class), activityViewModelSource2,activityViewModelSource,uiActionLambda);

    }

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        // Called for its side effect of creating componentManager if needed, so the field returned
        // here is set.
        generatedComponent();
        return this.componentManager;
    }
}
