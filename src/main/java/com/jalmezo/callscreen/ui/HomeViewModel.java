package com.jalmezo.callscreen.ui;

import android.util.Log;

import androidx.fragment.app.g0_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;

import app.ads.LoadContacts;
import app.ads.LoadSecondTab;
import app.ads.LoadTabsAndPublish;
import app.ads.LoadThirdTab;
import app.ads.SaveHistoryCoroutine;
import app.cache.dao.Converters;
import app.category.sync.ThemeRepository;

import com.bumptech.glide.d_2;
import com.jalmezo.callscreen.model.History;

import contactlist.ContactListCallback;

import coroutines.CoroutineScope;
import coroutines.Dispatchers;

import java.util.ArrayList;

import jvm.Intrinsics;

import rc.l_2;

/**
 * Holds theme and history live data. Every load method launches its work in the scope from
 * Converters.getViewModelScope(this) and returns at once.
 */
public final class HomeViewModel extends ViewModel {
    public final ThemeRepository mainRepository;
    public final h0_2 themesLiveData;
    public final h0_2 historiesLiveData;


    public HomeViewModel(ThemeRepository mainRepository) {
        super();
        Intrinsics.l(mainRepository, "mainRepository");
        this.mainRepository = mainRepository;
        this.themesLiveData = new h0_2();
        this.historiesLiveData = new h0_2();
    }


    public final void saveHistory(final History history) {
        // The trailing 3 goes with the null context argument; the calls that pass a dispatcher use
        // 2.
        d_2.x(Converters.getViewModelScope(this), null, new SaveHistoryCoroutine(this, history, null), 3);
    }


    /**
     * A new empty list is made on every call, so results from an earlier call are never mixed in.
     * The work runs on Dispatchers.b, and results come back through the callback.
     */
    public final void loadIap(g0_2 activity,ContactListCallback callback){
        ArrayList listRx=new ArrayList();
        CoroutineScope coroutineScope=Converters.getViewModelScope(this);
        d_2.x(coroutineScope, Dispatchers.b, new LoadContacts( activity, listRx,  callback, null), 2);

    }

    public final void loadThemes(final l_2 listener) {
        d_2.x(Converters.getViewModelScope(this), null, new LoadSecondTab(this, listener, null), 3);
    }

    public final void loadHistory(l_2 listener) {
        Log.d("TABCBBNNVNV","xxxxmmm2");
        d_2.x(Converters.getViewModelScope(this), null, new LoadThirdTab(this, listener, null), 3);
    }



    /**
     * Fresh category and theme lists are made on every call; LoadTabsAndPublish runs on ed.o_2.a.
     */
    public final void loadAll() {
        ArrayList listThemes=new ArrayList();
        ArrayList listCategory=new ArrayList();
        CoroutineScope coroutineScope=Converters.getViewModelScope(this);
        fd.d_2 defaultDispatcher = Dispatchers.a;
       d_2.x(coroutineScope, ed.o_2.a, new LoadTabsAndPublish(this,listCategory ,listThemes,null), 2);

    }

}
