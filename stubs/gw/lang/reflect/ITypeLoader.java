// Stand-in for the scripting language's runtime (not the maker's code): makes the types of one kind (entities, typelists, pages, ...) by name.
package gw.lang.reflect;

import gw.fs.IDirectory;
import gw.fs.IFile;
import gw.lang.reflect.module.IModule;

import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public interface ITypeLoader
{
  String[] NO_TYPES = new String[0];

  IModule getModule();

  IType getType( String fullyQualifiedName );

  /**
   * A loader that does not override these lists no type names or namespaces and claims none,
   * whereas each of the runtime's loaders reports the types and namespaces it can make.
   */
  default Set<? extends CharSequence> getAllTypeNames() { return Collections.emptySet(); }

  default Set<? extends CharSequence> getAllNamespaces() { return Collections.emptySet(); }

  default boolean hasNamespace( String namespace ) { return false; }

  default List<String> getHandledPrefixes() { return Collections.emptyList(); }

  default boolean handlesNonPrefixLoads() { return true; }

  default URL getResource( String name ) { return Thread.currentThread().getContextClassLoader() == null ? null : Thread.currentThread().getContextClassLoader().getResource( name ); }

  default boolean handlesFile( IFile file ) { return false; }

  default String[] getTypesForFile( IFile file ) { return new String[0]; }

  default RefreshKind refreshedFile( IFile file, String[] types, RefreshKind kind ) { return kind; }

  default void refreshedNamespace( String namespace, IDirectory dir, RefreshKind kind ) {}

  default void refreshedTypes( RefreshRequest request ) {}

  default void refresh() {}

  default boolean isCaseSensitive() { return true; }
}
