package com.elnovio.commons.collections;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.elnovio.commons.collections.functors.PeekingFunction;

import java.util.Iterator;
import java.util.List;

/**
 * Iterable wrappers over the GWIterators helpers. Each call to iterator() starts again from the
 * source iterable, so nothing is cached.
 */
public class GWIterables {
  public static <A,B> Iterable<B> transform( final Iterable<A> a, final PeekingFunction<A,B> f ) {
    return new Iterable<B>() {
      public Iterator<B> iterator() {
        return GWIterators.transform(a.iterator(), f);
      }

      // Walks the whole sequence to build the string.
      public String toString() {
        return Iterables.<B>toString(this);
      }
    };
  }

  public static <A> Iterable<A> filter( final Iterable<A> a, final PeekingFunction<A,Boolean> p ) {
    return new Iterable<A>() {
      public Iterator<A> iterator() {
        return GWIterators.filter(a.iterator(), p);
      }

      public String toString() {
        return Iterables.<A>toString(this);
      }
    };
  }

  /**
   * Stops at the first adjacent pair for which p is true.
   */
  public static <A> boolean any( final Iterable<A> a, final PeekingFunction<A,Boolean> p ) {
    return GWIterators.any(a.iterator(), p);
  }

  /**
   * Copies eagerly into a new ArrayList.
   */
  public static <S extends Iterable<T>, T> Function<S, List<T>> toList() {
    return new Function<S, List<T>>() {
      @Override
      public List<T> apply( S ss ) {
        return Lists.newArrayList( ss );
      }
    };
  }

  /**
   * Transforms the given Predicate into a Function that filters the input iterable according to the
   * predicate, keeping only the elements for which the predicate's condition is met.
   * @param p Predicate to apply
   * @param <R> Input iterable type
   * @param <T> The type of element in the iterable
   * @return A Function that filters the given iterable according to the given Predicate
   */
  public static <R extends Iterable<T>, T> Function<R, Iterable<T>> filter( final Predicate<T> p ) {
    // Returns a lazy view; the predicate runs only as the result is iterated.
    return new Function<R, Iterable<T>>() {
      @Override
      public Iterable<T> apply( R rs ) {
        return Iterables.filter( rs, p );
      }
    };
  }
}
