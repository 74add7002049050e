package org.apache.axis.utils;

/**
 * Makes the keys under which values written more than once share a multi-ref id. The default keys compare values
 * by identity; another factory may be put into factory.
 */
public class IDKeyFactory {
  public static IDKeyFactory factory = new IDKeyFactory();

  public IDKey getIDKey(Object object) {
    return new IDKey(object);
  }

  public static IDKey createIDKey(Object object) {
    // The factory field is read on every call, so replacing it changes the keys of all later
    // createIDKey calls.
    return factory.getIDKey(object);
  }
}
