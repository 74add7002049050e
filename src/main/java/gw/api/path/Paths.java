/*
 * Offers static factories that build a PersistentPath of one to five properties. Each longer
 * overload calls the overload one shorter and then appends its last property, so every element
 * goes through the persistence checks in PersistentPath. Every intermediate type must itself be a
 * KeyableBean, and the final value type must be Comparable.
 */
package gw.api.path;

import gw.lang.reflect.features.PropertyReference;
import gw.pl.persistence.core.entity.KeyableBean;

import javax.annotation.Nonnull;

/**
 * A place to create static factory methods for the {@link Path} class.
 */
public class Paths {
  /**
   * Creates a new {@link Path} starting with the provided property.
   *
   * @param element the property to start the path of
   * @return a {@link Path} with a single element chain
   */
  public static <A extends KeyableBean, B extends Comparable<? super B>> PersistentPath<A, B> make(@Nonnull final PropertyReference<A, B> element) {
    // The constructor throws IllegalArgumentException when the property's root type is not a
    // persistent entity or its property info is not an entity property.
    return new PersistentPath<A, B>(element);
  }



  public static <A extends KeyableBean, B extends KeyableBean, C extends Comparable<? super C>> PersistentPath<A, C> make(@Nonnull final PropertyReference<A, B> first,
                                                                                                                          @Nonnull final PropertyReference<? extends B, C> second) {
    // For a first property from A to B and a second from B to C, this builds a one-element path on
    // first and appends second, giving a path whose leaf value is a C.
    return Paths.make(first).append(second);
  }



  public static <A extends KeyableBean, B extends KeyableBean, C extends KeyableBean, D extends Comparable<? super D>> PersistentPath<A, D> make(
      @Nonnull final PropertyReference<A, B> first, @Nonnull final PropertyReference<? extends B, C> second, @Nonnull final PropertyReference<? extends C, D> third) {
    return Paths.make(first, second).append(third);
  }



  public static <A extends KeyableBean, B extends KeyableBean, C extends KeyableBean, D extends KeyableBean, E extends Comparable<? super E>> PersistentPath<A, E> make(
      @Nonnull final PropertyReference<A, B> first, @Nonnull final PropertyReference<? extends B, C> second, @Nonnull final PropertyReference<? extends C, D> third,
      @Nonnull final PropertyReference<? extends D, E> fourth) {
    return Paths.make(first, second, third).append(fourth);
  }



  public static <A extends KeyableBean, B extends KeyableBean, C extends KeyableBean, D extends KeyableBean, E extends KeyableBean, F extends Comparable<? super F>> PersistentPath<A,
      F> make(@Nonnull final PropertyReference<A, B> first, @Nonnull final PropertyReference<? extends B, C> second, @Nonnull final PropertyReference<? extends C, D> third,
              @Nonnull final PropertyReference<? extends D, E> fourth, @Nonnull final PropertyReference<? extends E, F> fifth) {
    // Five properties end up as a SingleElementPath wrapped in four nested MultiElementPaths, one
    // for each append.
    return Paths.make(first, second, third, fourth).append(fifth);
  }
}
