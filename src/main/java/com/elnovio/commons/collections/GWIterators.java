/*
 * Lets a two-argument PeekingFunction see each element together with the element after it.
 * transform reads a PeekingIterator and applies the function to each (current, next) pair. any and
 * filter are built on transform. The plain Iterator overloads first wrap their input with Guava's
 * peekingIterator.
 */
package com.elnovio.commons.collections;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterators;
import com.google.common.collect.PeekingIterator;
import com.elnovio.commons.collections.functors.PeekingFunction;

import java.util.Iterator;

public class GWIterators {
  public static <A,B> Iterator<B> transform( final PeekingIterator<A> a, final PeekingFunction<A,B> f ) {
    Preconditions.checkNotNull(a);
    Preconditions.checkNotNull(f);

    return new Iterator<B>() {
      // True when hasNext has already taken _cur from the source and peeked _next, so next must
      // use that cached pair instead of advancing again.
      private boolean _cursorUpdated;
      private A _cur;
      private A _next;

      public boolean hasNext() {
        if( _cursorUpdated ) {
          return _next != null;
        }
        if( !a.hasNext() ) {
          return false;
        }

        // Pairs exist only while a successor exists: [a, b, c] yields f(a,b) then f(b,c), and c
        // alone yields nothing; a null element also ends the sequence.
        _cur = a.next();
        _next = _cur != null && a.hasNext()
          ? a.peek()
          : null;

        _cursorUpdated = true;
        return _next != null;
      }

      public B next() {
        if( !_cursorUpdated ) {
          _cur = a.next();
          _next = _cur != null && a.hasNext()
            ? a.peek()
            : null;
          // Called without hasNext, next throws NullPointerException when the current element has
          // no successor.
          Preconditions.checkNotNull( _next );
        }
        // Clearing the flag makes the following hasNext or next advance the source.
        _cursorUpdated = false;
        return f.apply(_cur, _next);
      }

      public void remove() { a.remove(); }
    };
  }

  static <A,B> Iterator<B> transform( final Iterator<A> a, final PeekingFunction<A,B> f ) {
    return transform( Iterators.peekingIterator( a ), f );
  }

  public static <A> boolean any( final Iterator<A> a, final PeekingFunction<A,Boolean> p ) {
    return any( Iterators.peekingIterator( a ), p );
  }

  public static <A> boolean any( final PeekingIterator<A> a, final PeekingFunction<A,Boolean> p ) {
    return Iterators.any(
      transform(a, p),
      new Predicate<Boolean>() {
        // Unboxes each result; Iterators.any stops at the first true.
        public boolean apply( Boolean result ) { return result; }
      })
      ;
  }

  public static <A> Iterator<A> filter( final Iterator<A> as, final PeekingFunction<A,Boolean> p ) {
    return filter( Iterators.peekingIterator( as ), p );
  }

  public static <A> Iterator<A> filter( final PeekingIterator<A> as, final PeekingFunction<A,Boolean> p ) {
    // Each pair maps to a one-element iterator of its left element or to an empty one, and concat
    // flattens them, so the last source element is never emitted.
    return Iterators.concat(
      transform(
        as, new PeekingFunction<A,Iterator<A>>() {
          public Iterator<A> apply( A lhs, A rhs ) {
            return p.apply(lhs, rhs)
              ? Iterators.singletonIterator(lhs)
              : Iterators.<A>emptyIterator()
              ;
          }
        }
      )
    );
  }
}
