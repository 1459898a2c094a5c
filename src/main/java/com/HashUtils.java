package com;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class HashUtils {

	/**
	 * Applies the correct hashCode algorithm for all objects listed as input.
	 *
	 * @param values the values to hash
	 * @return the resulting hash
	 */
	public static int hash(Object... values) {
		// Order matters and null entries count as 0, so hash(a, b) and hash(b, a) usually differ;
		// a null array gives 0.
		int hash = Arrays.hashCode(values);
		return hash;
	}

	/**
	 * Applies the normal equality check between the two objects.
	 *
	 * @param obj1 first object (may be null)
	 * @param other second object
	 * @return true for the same reference, otherwise the result of {@code obj1.equals(other)},
	 *         or false if {@code obj1} is null
	 */
	public static boolean areEqual(Object obj1, Object other) {
		if (obj1 == other) {
			return true;
		}
		// Uses obj1's equals, so the result may be asymmetric; both null already returned true
		// above.
		return obj1 != null && obj1.equals(other);
	}

	/**
	 * object descriptor builder.
	 *
	 * @param object the object to wrap
	 * @return the object descriptor
	 */
	public static ObjectDescriptor wrap(Object object) {
		ObjectDescriptor descriptor = new ObjectDescriptor(object);
		return descriptor;
	}

	/**
	 * The object descriptor.
	 */
	public static final class ObjectDescriptor {
		private final List<String> params;
		private final Object target;

		private ObjectDescriptor(Object object) {
			// toString calls target.getClass(), so the target has to be non-null.
			this.target = Preconditions.checkNotNull(object);
			this.params = new ArrayList<String>();
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public String toString() {
			final StringBuilder builder = new StringBuilder(100);

			final Class<?> type = this.target.getClass();
			builder.append(type.getSimpleName()).append('{');

			final int length = this.params.size();
			// The separator goes only between entries, so no properties gives "Type{}".
			for (int i = 0; i < length; i++) {
				builder.append(this.params.get(i));
				if (i < length - 1) {
					builder.append(", ");
				}
			}

			builder.append('}');
			String result = builder.toString();
			return result;
		}

		/**
		 * Helper method that adds a property to the descriptor
		 *
		 * @param name the name of the inspection property
		 * @param value the value of the inspection property
		 * @return this same object descriptor
		 */
		public ObjectDescriptor add(String name, Object value) {
			final List<String> list = this.params;

			StringBuilder str = new StringBuilder();
			str.append(Preconditions.checkNotNull(name));
			str.append("=");

			// A null value prints as "null"; entries keep insertion order and repeated names are
			// kept.
			list.add(str.append(String.valueOf(value)).toString());

			return this;
		}
	}
}
