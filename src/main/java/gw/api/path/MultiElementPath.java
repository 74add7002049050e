/*
 * Extends an existing path by one more property: the wrapped path yields an intermediate value
 * from the root, and the leaf property is then read from that value. Appending wraps this instance
 * in a new one, so longer paths form a chain of nested instances.
 */
package gw.api.path;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import gw.lang.reflect.features.PropertyReference;

import javax.annotation.Nonnull;

final class MultiElementPath<A, B, SubB extends B, C> implements Path<A, C> {
  private final Path<A, B> _path;
  private final PropertyReference<SubB, C> _leaf;

  MultiElementPath(@Nonnull final Path<A, B> path, @Nonnull final PropertyReference<SubB, C> leaf) throws NullPointerException {
    Preconditions.checkNotNull( path );
    Preconditions.checkNotNull( leaf );
    _path = path;
    _leaf = leaf;
  }



  public <D> Path<A, D> append(@Nonnull final PropertyReference<? extends C, D> next) throws NullPointerException {
    return new MultiElementPath<>(this, next);
  }



  public C getLeafValue(@Nonnull final A root) throws IllegalArgumentException, NullPointerException {
    final B pathValue = _path.getLeafValue(root);
    return _leaf.get(pathValue);
  }



  public ImmutableList<PropertyReference> asList() {
    // The list is flattened in order, with the wrapped path's elements first and this leaf last,
    // so a three-property path lists all three references.
    return ImmutableList.<PropertyReference>builder().addAll(_path.asList()).add(_leaf).build();
  }
}
