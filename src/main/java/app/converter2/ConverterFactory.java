/*
 * Maps request and response types to shared converters: outgoing bodies on the request side, and
 * incoming bodies, Void and gc.k_2 on the response side. Every other type gets null from both
 * methods.
 */
package app.converter2;

import androidx.lifecycle.v0_2;

import annotations.StreamedBody;

import com.google.android.gms.internal.ads.p60;
import com.google.android.gms.internal.ads.rf;
import com.google.android.gms.internal.play_billing.h0_2;

import app.util2.CompatHelper;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import support.BodyConverters;

import transport.IncomingBody;
import transport.OutgoingBody;

/**
 * Supported response types:
 * <ul>
 *   <li>{@link IncomingBody}
 *   <li>{@link gc.k_2}
 *   <li>{@link Void}
 * </ul>
 */
public final class ConverterFactory extends BaseConverterFactory {
	/**
	 * Cleared the first time referencing gc.k_2 fails with NoClassDefFoundError, so later calls
	 * skip that check for good.
	 */
	public boolean classLookupEnabled = true;

	public ConverterFactory() {}

	@Override
	public final ValueConverter requestConverter(Type type) {
		// Matches OutgoingBody and any subtype of it, judged on the class h0_2.t yields for the
		// type.
		if (OutgoingBody.class.isAssignableFrom(h0_2.t(type))) {
			return CompatHelper.REQUEST_CONVERTER;
		}
		return null;
	}

	@Override
	public final ValueConverter responseConverter(
			Type type,
			Annotation[] annotations,
			RestClient retrofit
	) {
		if (type == IncomingBody.class) {
			// Presence of the StreamedBody annotation picks p60.F; without it v0_2.P is used.
			return h0_2.w(annotations, StreamedBody.class)
					? p60.F
					: v0_2.P;
		}
		if (type == Void.class) {
			return BodyConverters.VOID_CONVERTER;
		}
		if (classLookupEnabled) {
			try {
				if (type == gc.k_2.class) {
					return rf.U;
				}
			}
			catch (NoClassDefFoundError e) {
				classLookupEnabled = false;
			}
		}
		return null;
	}
}
