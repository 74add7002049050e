package gw.pl.persistence.type;

import gw.entity.ITypeList;
import gw.entity.TypeKey;

/**
 * A reference to a typelist, resolved when asked for.
 */
public interface TypeListTypeReference<T extends TypeKey> {
  /**
   * Typekey classes call this on every lookup instead of storing the result.
   */
  ITypeList<T> get();
}
