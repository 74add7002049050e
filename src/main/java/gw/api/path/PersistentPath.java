package gw.api.path;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.reflect.features.PropertyReference;
import gw.pl.persistence.core.entity.KeyableBean;

import javax.annotation.Nonnull;

/**
 * A basic implementation of {@link Path} that ensures that only persistent entity fields are used.
 */
public final class PersistentPath<A extends KeyableBean, B> implements Path<A, B> {
  private Path<A, B> _path;



  /**
   * Used only by append to wrap an already-checked delegate, so it skips both persistence checks.
   */
  private PersistentPath(final Path<A, B> path) {
    _path = path;
  }



  /**
   * Creates a new {@link PersistentPath} using the provided property as the first element in the path chain. This
   * property must be persistent, of course. If a non-persistent property is passed in an
   * {@link IllegalArgumentException} will be thrown.
   *
   * @param root the first entity field in the chain
   * @throws NullPointerException     if required parameters are missing
   * @throws IllegalArgumentException if a non-persistent property is provided
   */
  public PersistentPath(@Nonnull final PropertyReference<A, B> root) throws NullPointerException, IllegalArgumentException {
    // Only the first element's owning type is checked for persistence; appended elements are
    // checked only for being entity properties.
    Preconditions.checkArgument( InternalMethods.asIEntityTypeInternal((IEntityType) root.getRootType()).isPersistent(), "Path elements must be on persistent entity types." );
    checkPropertyIsPersistent( root );
    _path = new SingleElementPath<A, B>(root);
  }



  public <C> PersistentPath<A, C> append(@Nonnull final PropertyReference<? extends B, C> next) throws NullPointerException, IllegalArgumentException {
    checkPropertyIsPersistent( next );
    // The delegate's append returns a new path, so this PersistentPath is unchanged and can be
    // shared as a common prefix.
    return new PersistentPath<A, C>(_path.append(next));
  }



  public B getLeafValue(@Nonnull final A root) throws IllegalArgumentException, NullPointerException {
    return _path.getLeafValue(root);
  }



  public ImmutableList<PropertyReference> asList() {
    return _path.asList();
  }



  private void checkPropertyIsPersistent(final PropertyReference root) {
    // A property counts as persistent here exactly when its info is an IEntityPropertyInfo.
    Preconditions.checkArgument( root.getPropertyInfo() instanceof IEntityPropertyInfo, "Path elements must be persistent properties." );
  }
}
