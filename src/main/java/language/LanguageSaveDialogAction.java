package language;

import ad.CoroutineScope;

import android.view.View;

import androidx.fragment.app.g0_2;

import b9.Intrinsics;

import callback.PreviewCallback;

import com.jalmezo.callscreen.ui.language.LanguageFragment;

import preview.PreviewNavigator;

import gc.Unit;

import kc.Continuation;

import mc.SuspendLambda;

import od.l_2;

import rc.Function2;

public final class LanguageSaveDialogAction extends SuspendLambda implements Function2 {

	public final g0_2 activity;

	public final String previewKey;

	public final LanguageFragment fragment;

	public final View view;

	public LanguageSaveDialogAction(g0_2 activity, String str, LanguageFragment languageFragment, View view, Continuation continuation) {
		super(continuation);
		this.activity = activity;
		this.previewKey = str;
		this.fragment = languageFragment;
		this.view = view;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		// Each run gets a fresh instance that carries the same captured values, bound to the new
		// continuation.
		return new LanguageSaveDialogAction(this.activity, this.previewKey, this.fragment, this.view, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		// The body runs at once on the new instance, and the caller always gets Unit back.
		LanguageSaveDialogAction languageSaveDialogAction = (LanguageSaveDialogAction) create((CoroutineScope) scope, (Continuation) completion);
		Unit unit = Unit.INSTANCE;
		languageSaveDialogAction.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		l_2.K(result);
		g0_2 act = this.activity;
		Intrinsics.k(act, "act");
		// The body has no suspension points, so it finishes in a single call.
		PreviewNavigator.showPreview(act, new PreviewCallback(act, this.fragment, this.view), this.previewKey);
		return Unit.INSTANCE;
	}
}
