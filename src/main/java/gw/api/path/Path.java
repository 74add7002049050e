package gw.api.path;

import com.google.common.collect.ImmutableList;

import gw.lang.reflect.features.PropertyReference;

import javax.annotation.Nonnull;

/**
 * A {@link Path} is a representation of a property path. The apparently odd generic <code><A, B></code> represents 
 * the root element of the path (<code>A</code>) and the path leaf value (<code>B</code>).
 *
 * @param <A> The type of the root of the path.
 * @param <B> The type of the value at the end of the path.
 */
public interface Path<A, B> {
  /**
   * Returns an {@link Path} that appends the provided property to the chain of properties in this {@link Path} to the 
   * new leaf value of <code>C</code>. This {@link Path} is not modified.
   *
   * @param next the property to append to the chain.
   * @return an {@link Path} with <code>next</code> appended to the property chain
   * @throws NullPointerException if required parameters are missing
   */
  public abstract <C> Path<A, C> append(@Nonnull final PropertyReference<? extends B, C> next) throws NullPointerException;



  /**
   * Returns the value at the property reference chain this {@link Path} represents.
   *
   * @param root the root to use as a starting point for the property reference chain
   * @return the value obtained by following this {@link Path}
   * @throws IllegalArgumentException if <code>root</code> is of the wrong type
   * @throws NullPointerException     if required parameters are missing
   * @throws RuntimeException         if any error occurs when getting a property along the path
   */
  public abstract B getLeafValue(@Nonnull final A root) throws IllegalArgumentException, NullPointerException;



  /** A useful method for client code that may be interested in examining each element in this {@link Path} */
  public ImmutableList<PropertyReference> asList();
}
