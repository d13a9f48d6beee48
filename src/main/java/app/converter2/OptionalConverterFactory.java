/*
 * Builds response converters for Optional types: it finds the converter for the wrapped type
 * through the client and wraps it in a DelegatingConverter.
 */
package app.converter2;

import adapters.DelegatingConverter;

import com.google.android.gms.internal.play_billing.h0_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

/**
 * A {@link BaseConverterFactory} for optional values.
 */
public final class OptionalConverterFactory extends BaseConverterFactory {
	public static final OptionalConverterFactory INSTANCE = new OptionalConverterFactory();

	@Override
	public final ValueConverter responseConverter(
			Type type,
			Annotation[] annotations,
			RestClient retrofit)
	{
		if (h0_2.t(type) != Optional.class) {
			return null;
		}

		// The cast fails for a raw Optional with no type argument; argument 0 is the wrapped type.
		Type innerType = h0_2.s(0, (ParameterizedType) type);
		ValueConverter delegate = retrofit.converterFor(innerType, annotations);

		return new DelegatingConverter(26, delegate);
	}
}
