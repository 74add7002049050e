package gw.xml.xsd.typeloader;

import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeLoader;
import gw.lang.reflect.TypeLoaderBase;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.module.IModule;
import gw.xml.xsd.XSDSchemaIndex;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the loaders that know schemas by namespace: which namespaces there are, and the schema
 * of each, read on first use. Documents of a namespace can be checked against its schema.
 */
public abstract class XSDTypeLoaderBase<T> extends TypeLoaderBase {

  /**
   * Concurrent so getSchemaForNamespace can be called from several threads. Only found schemas are
   * stored.
   */
  private final Map<String, XSDSchemaIndex<T>> _schemas = new ConcurrentHashMap<String, XSDSchemaIndex<T>>();
  private volatile Map<String, String> _namespaces;

  protected XSDTypeLoaderBase( IModule module ) {
    super( module );
  }

  /** The schema of the namespace (found at path), or null if there is none. */
  protected abstract XSDSchemaIndex<T> loadSchemaForNamespace( String namespace, String path );

  /** The namespaces this loader has schemas for, each with its path. */
  protected abstract Map<String, String> loadAllSchemaNamespaces();

  private Map<String, String> namespaces() {
    Map<String, String> namespaces = _namespaces;
    if ( namespaces == null ) {
      // Loaded on first use and kept until refresh. A null result is kept as an empty map, so it
      // is not loaded again.
      namespaces = loadAllSchemaNamespaces();
      _namespaces = namespaces == null ? Collections.<String, String>emptyMap() : namespaces;
    }
    return _namespaces;
  }

  @Override
  public Set<String> getAllNamespaces() {
    return namespaces().keySet();
  }

  /** The schema of the namespace, or null. */
  public XSDSchemaIndex<T> getSchemaForNamespace( String namespace ) {
    // A namespace without a schema is not remembered, so each lookup of it asks again.
    XSDSchemaIndex<T> schema = _schemas.get( namespace );
    if ( schema == null ) {
      // Namespaces unknown to this loader give null without calling loadSchemaForNamespace.
      String path = namespaces().get( namespace );
      if ( path == null ) {
        return null;
      }
      schema = loadSchemaForNamespace( namespace, path );
      if ( schema != null ) {
        _schemas.put( namespace, schema );
      }
    }
    return schema;
  }

  /** The schema of the namespace from whichever loader of this kind has it, or null. */
  public static XSDSchemaIndex<?> getSchemaFromXSDTypeLoaders( String namespace ) {
    // The first loader in the type system's order that has the namespace wins.
    for ( ITypeLoader loader : TypeSystem.getAllTypeLoaders() ) {
      if ( loader instanceof XSDTypeLoaderBase ) {
        XSDSchemaIndex<?> schema = ( (XSDTypeLoaderBase<?>) loader ).getSchemaForNamespace( namespace );
        if ( schema != null ) {
          return schema;
        }
      }
    }
    return null;
  }

  /** Types are not made from these schemas; documents are read as nodes and checked against them. */
  @Override
  public IType getType( String fullyQualifiedName ) {
    return null;
  }

  @Override
  public void refresh() {
    // Both caches are dropped, so the next lookup rescans the namespaces and rereads schemas.
    _schemas.clear();
    _namespaces = null;
    super.refresh();
  }

  /** Why the loader should no longer be used, or null if it still should. */
  public String getDeprecatedReason() {
    // Null by default: the loader is in use.
    return null;
  }
}
