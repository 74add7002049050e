/*
 * Generic two-argument function mapping an A and a B to a C.
 */
package com.elnovio.commons.collections.functors;

public interface F2<A, B, C>
{
  public C apply( A param1, B param2 );
}
