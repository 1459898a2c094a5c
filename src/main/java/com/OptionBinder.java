/*
 * Binds string values from a map onto the annotated public fields of a subclass instance, pairing
 * each field's Option name with a map key. Reflection first collects fields by name; each map
 * entry then removes and assigns its field, so fields left afterwards got no value. Unmatched keys
 * and failed assignments are only logged. Required fields still left are logged, joined into one
 * OptionException message and thrown; otherwise finish() runs.
 */
package com;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

@Deprecated
public abstract class OptionBinder {
  /**
   * Binds the given server options to the current instance.
   *
   * @param options the options to bind
   * @throws OptionException if a required option was not provided
   */
  public void applyOptions(final Map<String, String> options) throws OptionException {
    // getFields returns public fields only, inherited ones included; two fields with the same
    // option name keep just the later one.
    final Map<String, Field> unrecognized = new HashMap<String, Field>();
    for (final Field f : getClass().getFields()) {
      final Option o = f.getAnnotation(Option.class);
      if (o != null) {
        unrecognized.put(o.name(), f);
      }
    }
    if (unrecognized.isEmpty()) {
      LogHelper.logWarnText(decode(141, '\0', 0).intern());
    }

    for (final Iterator<Map.Entry<String, String>> i = options.entrySet().iterator(); i.hasNext(); ) {
      final Map.Entry<String, String> n = i.next();
      // Removing the field marks it as supplied, even if the assignment below fails.
      final Field f = unrecognized.remove(n.getKey());
      if ((f != null)) {
        try {
          // A field of a type other than String makes set throw IllegalArgumentException; it is
          // logged and not reported as missing.
          f.set(this, n.getValue());
        } catch (final IllegalAccessException e) {
          LogHelper.logWarnText(("Server option \"" + n.getKey() + decode(34, '\uf69c', 141).intern()));
        } catch (final IllegalArgumentException e1) {
          LogHelper.logWarnText(("Server option \"" + n.getKey() + decode(28, '\0', 175).intern()));
        }
      } else {
        // Keys with no matching field are logged and otherwise ignored.
        LogHelper.logInfoText(new StringBuilder().append(decode(26, '\udf33', 203).intern())
            .append(n.getKey()).append(" = \"").append(n.getValue()).append("\"").toString());
      }
    }

    final StringBuilder unclaimed = new StringBuilder();
    for (final Iterator<Field> i = unrecognized.values().iterator(); i.hasNext(); ) {
      final Field f = i.next();
      // Fields with required set to false are simply left unset.
      if (f.getAnnotation(Option.class).required()) {
        LogHelper
            .logWarnText(new StringBuilder().append(decode(32, '\uad8b', 229).intern())
                .append(f.getAnnotation(Option.class).name()).toString());
        // A separator goes before every name after the first, giving "a, b".
        if ((unclaimed.length() > 0)) {
          unclaimed.append(", ");
        }
        unclaimed.append(f.getAnnotation(Option.class).name());
      }
    }
    if (unclaimed.length() > 0) {
      throw new OptionException(decode(35, '\0', 261).intern() + unclaimed.toString());
    }
    // Runs only after every required option was supplied.
    finish();
  }

  protected void finish() {

  }

  public static final class OptionException extends Exception {
    /**
     * @param message the message
     */
    public OptionException(final String message) {
      super(message);
    }
  }

  @Retention(RetentionPolicy.RUNTIME)
  @Target(ElementType.FIELD)
  protected @interface Option {
    String name();

    /**
     * Fields are required unless they opt out.
     */
    boolean required() default true;
  }

  private static long key = -6148762219166350491L;
  private static char[] encodedChars = {};

  // Decodes an obfuscated string from the character table.
  private static String decode(final int amount, final char mask, final int offset) {
    final char[] ret = new char[amount];
    for (int i = 0; (i < amount); i++) {
      // The long result of the XORs is cast to char, keeping its low 16 bits.
      ret[i] = (char) (encodedChars[offset + i] ^ i * key ^ mask);
    }
    return new String(ret);
  }
}
