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

import c0.h_2;

import com.jalmezo.callscreentheme.colortheme.R;

import dc.b_2;

import hc.v_2;

import java.util.Locale;

import jvm.Intrinsics;

import m0.a_2;
import m0.d_2;
import m0.e_2;

import managers.ActivityComponentManager;

import navigation.NavController;
import navigation.NavGraph;
import navigation.NavInflater;

import od.l_2;

import sc.n_2;

import yc.f_2;
import yc.k_2;

/**
 * Hosts the navigation graph and picks its start destination from preference flags. Component
 * lookup and the home view model are both created lazily.
 */
public final class MainActivity extends AppCompatActivity implements b_2 {
    public static final int STABILITY = 0;
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy homeViewModel;

    public PrefsStore prefUtil;

    /**
     * Applies the saved language before the base context is attached. A missing, null or empty
     * LANGUAGE value leaves the locale unchanged.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        String language;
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
                        // Changes the JVM-wide default locale, so every later Locale.getDefault()
                        // in the process sees it.
                        Locale.setDefault(locale);
                        Resources resources = wrapper.getResources();
                        Configuration configuration = resources != null ? resources.getConfiguration() : null;
                        if (configuration != null) {
                            configuration.setLocale(locale);
                        }

                        if (configuration != null) {
                            // Layout direction follows the locale, so right-to-left languages
                            // mirror the layout.
                            configuration.setLayoutDirection(locale);
                        }

                        if (Build.VERSION.SDK_INT >= 24 && configuration != null) {
                            wrapper.createConfigurationContext(configuration);
                        }
                        // ContextWrapper forwards getResources to newBase, so this updates
                        // newBase's resources in place, and newBase is what super receives.
                        wrapper.getResources()
                                .updateConfiguration(configuration, wrapper.getResources().getDisplayMetrics());
                    }

                }
        super.attachBaseContext(newBase);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation under componentManagerLock; the volatile field makes a fully
        // built manager visible to other threads.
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
        return l_2.q(this, super.getDefaultViewModelProviderFactory());
    }



    /**
     * prefUtil is assigned outside this class; calling this before that ends in throw null.
     */
    public final PrefsStore getPrefUtil() {
        PrefsStore prefUtil = this.prefUtil;
        if(prefUtil == null) {
            Intrinsics.Y("prefUtil");
            throw null;
        } else {
            return prefUtil;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        e_2 compartmentToPX;

        // The object is chosen by API level at 31. a() runs before super.onCreate and b() after
        // it; keep that order.
        if (Build.VERSION.SDK_INT >= 31) {
            compartmentToPX=new d_2(this);
        } else {
            compartmentToPX= new e_2(this);
        }
        compartmentToPX.a();
        super.onCreate(savedInstanceState);
        compartmentToPX.b(new a_2(2));

        this.setContentView(R.layout.activity_main);
        int compatValue = h_2.c;
        View container;
        // From API 28 the platform lookup is used. Older versions look up the view directly and
        // throw if the id is not found inside this activity.
        if (Build.VERSION.SDK_INT >= 28) {
            container = (View)c0.d_2.a(this, R.id.fragmentContainer);
        } else {
            container = this.findViewById(R.id.fragmentContainer);
            if (container == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }


        Intrinsics.k(container, "requireViewById<View>(activity, viewId)");
        // Walk up the view hierarchy looking for an attached NavController
        yc.h_2 viewSequence = v_2.c0(container, g1.b_2.L);
        k_2 controllerSequence= new k_2(viewSequence, g1.b_2.M, 1);
        f_2 nonNullControllers = new f_2(controllerSequence);
        yc.e_2 iterator = new yc.e_2(nonNullControllers);




        NavController navController;
        // Only the first controller found is used; finding none leads to the IllegalStateException
        // below.
        if(iterator.hasNext()) {
            navController = (NavController)iterator.next();
        } else {
            navController = null;
        }

        if(navController != null) {
            NavInflater nav = (NavInflater) navController.B.getValue();
            NavGraph navGraph=nav.b(R.navigation.nav_graph);


            // isLanguage is one-shot: the first open goes to categoryFragment and later opens to
            // mainThemeFragment. commit() then writes false synchronously.
            if(getPrefUtil().preferences.getBoolean("isLanguage", false)) {

                if(getPrefUtil().preferences.getBoolean("isFirstOpenApp", true)) {
                    navGraph.s(R.id.categoryFragment);
                }else{
                    navGraph.s(R.id.mainThemeFragment);
                }


                getPrefUtil().editor.putBoolean("isLanguage", false).commit();
                HomeViewModel model=(HomeViewModel) homeViewModel.getValue();
                    model.loadAll();

            } else if(getPrefUtil().preferences.getBoolean("isShowCall", false)) {
                // setShowCall(false) is called before detailCallFragment is set as the start
                // destination.
                getPrefUtil().setShowCall(false);
                navGraph.s(R.id.detailCallFragment);
                HomeViewModel model=(HomeViewModel) homeViewModel.getValue();
                model.loadAll();
            } else {
                // Only the splash start leaves loadAll uncalled here.
                navGraph.s(R.id.splashFragment);
            }

            // The graph is handed to the controller only after its start destination is chosen.
            navController.s(navGraph, (Bundle) null);
            return;
        } else {
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131362095");
        }
    }

    public MainActivity() {
        // The context listener is added in the constructor, so it is registered before onCreate.
        addOnContextAvailableListener(   new ContextListener(this,3));

        ActivityViewModelSource activityViewModelSource=new ActivityViewModelSource(this,0);
        ActivityViewModelSource activityViewModelSource2=new ActivityViewModelSource(this,1);
        UiActionLambda uiActionLambda= new UiActionLambda(null,0,this);

        // ViewModelLazy builds the view model on the first getValue and returns that same instance
        // afterwards.
        homeViewModel =new ViewModelLazy(n_2.a(HomeViewModel.class), activityViewModelSource2,activityViewModelSource,uiActionLambda);

    }
}
