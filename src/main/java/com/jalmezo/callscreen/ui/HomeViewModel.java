/*
 * View model that runs all its work as coroutines in viewModelScope, so any load still running is
 * cancelled when the view model is cleared. Each public method hands a coroutine object this view
 * model or an activity, together with a callback, history or lists, and then returns at once.
 * allCategories and themes are aliases of the two live data objects created in the constructor,
 * not separate copies.
 */
package com.jalmezo.callscreen.ui;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.ads.LoadContacts;
import app.ads.LoadSecondTab;
import app.ads.LoadTabsAndPublish;
import app.ads.LoadThirdTab;
import app.ads.SaveHistoryCoroutine;
import app.category.sync.ThemeRepository;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.jalmezo.callscreen.model.History;


import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class HomeViewModel extends ViewModel {
    public final ThemeRepository mainRepository;
    public final MutableLiveData themesLiveData;
    public final MutableLiveData historiesLiveData;
    /** The categories loadAll publishes (the same live data as themesLiveData). */
    public final MutableLiveData allCategories;
    /** The themes loadAll publishes (the same live data as historiesLiveData). */
    public final MutableLiveData themes;
    /** The pair lists the other-version theme list follows (grid and recent row). */
    public final MutableLiveData themeList = new MutableLiveData();
    public final MutableLiveData recentList = new MutableLiveData();


    public HomeViewModel(ThemeRepository mainRepository) {
        super();
        Intrinsics.checkNotNullParameter(mainRepository, "mainRepository");
        this.mainRepository = mainRepository;
        this.themesLiveData = new MutableLiveData();
        this.historiesLiveData = new MutableLiveData();
        this.allCategories = this.themesLiveData;
        this.themes = this.historiesLiveData;
    }


    public final void saveHistory(final History history) {
        // EmptyCoroutineContext adds nothing, so SaveHistoryCoroutine runs on viewModelScope's own
        // dispatcher, which is the main thread.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveHistoryCoroutine(this, history, null));
    }


    public final void loadIap(FragmentActivity activity,Function1 callback){
        // listRx starts empty and is handed to LoadContacts; this method keeps no reference to it
        // after the launch.
        ArrayList listRx=new ArrayList();
        CoroutineScope coroutineScope=ViewModelKt.getViewModelScope(this);
        // Unlike the other loads, this one runs on the IO dispatcher, and the activity stays
        // referenced by the coroutine until the coroutine finishes.
        BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadContacts( activity, listRx,  callback, null));

    }

    public final void loadThemes(final Function1 listener) {
        // Same pattern as saveHistory: it runs on the scope's main dispatcher, and listener is
        // passed through to LoadThirdTab.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadThirdTab(this, listener, null));
    }

    public final void loadHistory(Function1 listener) {
        Log.d("TABCBBNNVNV","xxxxmmm2");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadSecondTab(this, listener, null));
    }



    public final void loadAll() {
        ArrayList listThemes=new ArrayList();
        ArrayList listCategory=new ArrayList();
        CoroutineScope coroutineScope=ViewModelKt.getViewModelScope(this);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
       // Launched on Dispatchers.getMain(); both lists start empty and go to LoadTabsAndPublish
       // together with this view model.
       BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new LoadTabsAndPublish(this,listCategory ,listThemes,null));

    }

    /**
     * Loads themes and categories again (primary server, backup server, cache), as loadAll does.
     */
    public final void refresh() {
        // Each call launches a new coroutine and does not cancel one still running from an earlier
        // call.
        loadAll();
    }

}
