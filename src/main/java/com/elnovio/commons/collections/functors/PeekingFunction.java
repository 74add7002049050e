/*
 * Two-argument function whose arguments share type A, yielding B.
 */
package com.elnovio.commons.collections.functors;

public interface PeekingFunction<A, B> extends F2<A, A, B>
{
}
