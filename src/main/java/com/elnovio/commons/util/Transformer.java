package com.elnovio.commons.util;

/**
 * Defines a transformer from type T to type K.
 */
public interface Transformer<T, K>
{
  /**
   * Transforms a value from type T to type K
   */
  public K transform(T value);
}
