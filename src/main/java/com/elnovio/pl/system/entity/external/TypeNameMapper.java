/*
 * Maps Gosu type names to external Java class names and back, using a properties file whose keys
 * are internal names and whose values are external names. Keys ending in '.' are namespaces, and
 * each must map to a namespace; any other key must map to a plain type name. Both kinds go into
 * bimaps, so the reverse direction uses their inverses. A lookup first tries an exact name match,
 * then a namespace match that joins the mapped namespace with the type's relative name.
 */
package com.elnovio.pl.system.entity.external;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.elnovio.pl.config.PLConfigResourceKeys;

import gw.lang.reflect.IType;
import gw.pl.external.entity.KeyableEntity;
import gw.pl.io.StreamBlock;
import gw.pl.util.ExceptionUtil;
import gw.pl.util.FileUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Properties;

class TypeNameMapper
{
  private static final String KEYABLE_BEAN_TYPE_NAME = "entity.KeyableBean";

  private final HashBiMap<String, String> _typeNameMappings;
  private final HashBiMap<String, String> _namespaceMappings;

  public TypeNameMapper()
  {
    final Properties props = new Properties();
    File file = PLConfigResourceKeys.EXTERNAL_MAPPINGS_PROPERTIES.getFile();
    // A missing file leaves props empty. The required-mapping check below then fails.
    if( file.exists() ) {
      try {
        FileUtil.readBytes( file, new StreamBlock<BufferedInputStream>() {
          public void run( BufferedInputStream stream )
            throws IOException
          {
            props.load( stream );
          }
        });
      }
      catch( IOException e ) {
        // Rethrows the IOException unchecked, so the constructor declares no checked exception.
        ExceptionUtil.throwUnchecked( e );
      }
    }
    _typeNameMappings = HashBiMap.create();
    _namespaceMappings = HashBiMap.create();
    for( Map.Entry<Object,Object> entry: props.entrySet() ) {
      String internalForm = (String) entry.getKey();
      String externalForm = (String) entry.getValue();
      if( isNamespace( internalForm ) ) {
        if( !isNamespace( externalForm ) ) {
          throw new IllegalArgumentException( "Namespace \"" + internalForm + "\" is not mapped to a namespace. Got: \"" + externalForm + "\"" );
        }
        // HashBiMap.put rejects a value already bound to another key, so two entries mapping to
        // the same external name cause an IllegalArgumentException.
        _namespaceMappings.put( internalForm, externalForm );
      }
      else if( isNamespace( externalForm ) ) {
        throw new IllegalArgumentException( "Type name \"" + internalForm + "\" is not mapped to a type name. Got: \"" + externalForm + "\"" );
      }
      else {
        _typeNameMappings.put( internalForm, externalForm );
      }
    }
    // The file must contain entity.KeyableBean mapped to KeyableEntity's class name, or
    // construction fails.
    if( !KeyableEntity.class.getName().equals( _typeNameMappings.get( KEYABLE_BEAN_TYPE_NAME ) ) ) {
      throw new IllegalArgumentException( "Did not find required mapping " + KEYABLE_BEAN_TYPE_NAME + " = " + KeyableEntity.class.getName() );
    }
  }

  public String toExternalClassName( IType type )
  {
    return mapTypeName( type.getName(), type.getNamespace(), type.getRelativeName(), _typeNameMappings, _namespaceMappings );
  }

  public String toInternalTypeName( Class<?> clazz )
  {
    return mapTypeName( clazz.getName(), clazz.getPackage().getName(), clazz.getSimpleName(), _typeNameMappings.inverse(), _namespaceMappings.inverse() );
  }

  private String mapTypeName( String fullName, String namespace, String relativeName, BiMap<String, String> typeNameMappings, BiMap<String, String> namespaceMappings )
  {
    // first check for an exact match
    for( Map.Entry<String, String> entry: typeNameMappings.entrySet() ) {
      if( fullName.equals( entry.getKey() ) ) {
        return entry.getValue();
      }
    }
    // check for namespace matches
    for( Map.Entry<String, String> entry: namespaceMappings.entrySet() ) {
      // Keys are unique, so at most one namespace entry can equal namespace + "." and the loop's
      // iteration order does not change the result.
      if( namespaceMatches( entry.getKey(), namespace ) ) {
        return entry.getValue() + relativeName;
      }
    }
    return null;
  }

  private boolean namespaceMatches( String entry, String namespace )
  {
    // Only the immediate namespace matches. For entry "entity.", namespace "entity" passes (length
    // 7 = 6 + 1, with a matching prefix), but "entity.sub" does not.
    return entry != null &&
           namespace != null &&
           entry.length() == namespace.length()+1 &&
           entry.startsWith( namespace );
  }

  private boolean isNamespace( String s )
  {
    return s.endsWith( "." );
  }

  public String toExternalClassName( String typeName )
  {
    // For "entity.Foo" the namespace is "entity" and the relative name "Foo". With "entity." =
    // "ext.entity." and no exact entry, the result is "ext.entity.Foo".
    int lastDotIndex = typeName.lastIndexOf( '.' );
    String result;
    if( lastDotIndex != -1 ) {
      // typeName with the package
      String namespace = typeName.substring( 0, lastDotIndex );
      String relativeName = typeName.substring( lastDotIndex + 1 );
      result = mapTypeName( typeName, namespace, relativeName, _typeNameMappings, _namespaceMappings );
    }
    else {
      // relative type name without a package
      result = null;
    }
    return result;
  }
}
