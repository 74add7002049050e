/*
 * Holds a typelist key, returned typed by get; getKey is deprecated.
 */
package gw.pl.persistence.typelist;

import gw.entity.TypeKey;

public interface TypeKeyReference<T extends TypeKey> {
  public T get();

  @Deprecated
  public TypeKey getKey();
}
