/*
 * Writes a collection or array value by passing each element, in order, to one element converter,
 * with the same writer; kind chooses how the value is walked.
 */
package app.converter2;

import com.google.android.gms.internal.play_billing.h0_2;

import java.lang.reflect.Array;

public final class CollectionConverter extends h0_2 {
	public final int kind;
	public final h0_2 elementConverter;

	public CollectionConverter(h0_2 elementConverter, int kind) {
		this.kind = kind;
		this.elementConverter = elementConverter;
	}

	/**
	 * Kind 0 casts the value to Iterable; any other kind reads it through reflective array access,
	 * so primitive arrays work too, with elements boxed. A null value writes nothing.
	 */
	@Override
	public final void b(RequestAssembler writer, Object value) {
		switch (kind) {
			case 0:
				Iterable<?> collection = (Iterable<?>) value;
				if (collection != null) {
					for (Object element : collection) {
						elementConverter.b(writer, element);
					}
				}
				break;

			default:
				if (value != null) {
					int length = Array.getLength(value);
					for (int i = 0; i < length; i++) {
						Object element = Array.get(value, i);
						elementConverter.b(writer, element);
					}
				}
				break;
		}
	}
}
