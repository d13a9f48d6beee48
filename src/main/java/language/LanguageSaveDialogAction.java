/*
 * Coroutine body that opens a preview through PreviewNavigator for a captured activity, key,
 * fragment and view. create copies those four values into a new instance bound to the given
 * continuation, and invoke builds that copy and runs invokeSuspend on it once. invokeSuspend never
 * suspends, so the work finishes in one step and returns Unit.
 */
package language;

import kotlinx.coroutines.CoroutineScope;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import callback.PreviewCallback;

import com.jalmezo.callscreen.ui.language.LanguageFragment;

import preview.PreviewNavigator;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

public final class LanguageSaveDialogAction extends SuspendLambda implements Function2<Object, Object, Object> {

	public final FragmentActivity activity;

	public final String previewKey;

	public final LanguageFragment fragment;

	public final View view;

	public LanguageSaveDialogAction(FragmentActivity activity, String str, LanguageFragment languageFragment, View view, Continuation continuation) {
		super(2, continuation);
		this.activity = activity;
		this.previewKey = str;
		this.fragment = languageFragment;
		this.view = view;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new LanguageSaveDialogAction(this.activity, this.previewKey, this.fragment, this.view, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		// A fresh instance per invocation gives each run its own continuation while reusing the
		// same captured values.
		LanguageSaveDialogAction languageSaveDialogAction = (LanguageSaveDialogAction) create((CoroutineScope) scope, (Continuation) completion);
		Unit unit = Unit.INSTANCE;
		languageSaveDialogAction.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// Rethrows if the resumed result carries a failure, before any preview work starts.
		ResultKt.throwOnFailure(result);
		FragmentActivity act = this.activity;
		// A null activity fails here with an exception naming "act", rather than inside
		// showPreview.
		Intrinsics.checkNotNullExpressionValue(act, "act");
		PreviewNavigator.showPreview(act, new PreviewCallback(act, this.fragment, this.view), this.previewKey);
		return Unit.INSTANCE;
	}
}
