package gw.api.path;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import gw.lang.reflect.features.PropertyReference;

import javax.annotation.Nonnull;

/**
 * The base case for {@link Path}, this class encapsulates a single property and get the leaf value by
 * introspecting that field. See {@link Path} for more information on the use of the input parametrized
 * types.
 */
final class SingleElementPath<A, B> implements Path<A, B> {
  /**
   * The single property that forms the whole chain; a MultiElementPath built by append wraps this
   * object as its prefix.
   */
  private final PropertyReference<A, B> _element;



  public SingleElementPath(@Nonnull final PropertyReference<A, B> root) throws NullPointerException {
    Preconditions.checkNotNull( root );
    _element = root;
  }



  public <C> Path<A, C> append(@Nonnull final PropertyReference<? extends B, C> next) throws NullPointerException {
    // The result wraps this instance, which is immutable, so several paths can share it as a
    // prefix.
    return new MultiElementPath<>(this, next);
  }



  public B getLeafValue(@Nonnull final A root) throws NullPointerException {
    // The cast is unchecked; a wrong root type surfaces from the property get.
    return _element.get(root);
  }



  public ImmutableList<PropertyReference> asList() {
    return ImmutableList.<PropertyReference>of(_element);
  }
}
