/*
 * A single-method callback that takes variable arguments and returns a typed result.
 */
package com.elnovio.pl.metadata.domain.extension;

public interface SuperMethodInvoker<T>
{
  public T invoke(Object... args);
}
