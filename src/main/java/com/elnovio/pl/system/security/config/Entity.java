/*
 * Provides a dynamic XSD enumeration of entity type names. values takes the entity types that are
 * keys of the application permission keys map and lists their relative names. getTypeByName
 * resolves a name back to an entity type, and no descriptions are given.
 */
package com.elnovio.pl.system.security.config;

import com.elnovio.pl.system.dependency.PLDependencies;

import gw.entity.IEntityType;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.parser2.IXSDDynamicEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public class Entity implements IXSDDynamicEnum {

  public static IEntityType getTypeByName( String name )
  {
    IEntityType et = null;
    try
    {
      IType type = TypeSystem.getByRelativeName(name);
      et = (IEntityType) type;
      // A type with no registered security handler is treated like an unknown name, so null is
      // returned.
      if( PLDependencies.getSecurityHandlerMap().getSecurityHandler(et) == null )
      {
        et = null;
      }
    }
    catch( ClassNotFoundException e )
    {
      // A name the type system cannot find also gives null rather than an exception.
      et = null;
    }
    return et;
  }

  public static Collection<String> values(  )
  {

    final Set<IEntityType> keys = PLDependencies.getApplicationPermissionKeys().getPermissionKeys().keySet();
    List<String> typeKeys = new ArrayList<String>(keys.size());
    for (IEntityType key : keys)
    {
      typeKeys.add(key.getRelativeName());
    }

    return typeKeys;
  }

  public static String description( String name )
  {
    return null;
  }

}
