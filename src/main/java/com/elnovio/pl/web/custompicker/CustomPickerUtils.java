/*
 * Creates an instance of a given type. Entity types get a new bean in a freshly made bundle, and
 * other types are built through a constructor that takes no parameters. A type with neither ends
 * in a RuntimeException.
 */
package com.elnovio.pl.web.custompicker;

import com.elnovio.pl.system.bundle.EntityBundleImpl;

import gw.entity.IEntityType;
import gw.lang.reflect.IConstructorInfo;
import gw.lang.reflect.IParameterInfo;
import gw.lang.reflect.IType;
import gw.pl.persistence.core.Bundle;

import java.util.List;

public class CustomPickerUtils {

  public static Object instantiateBeanOrPOJO( IType objectClass, String customPickerClassName ) {
    if ( objectClass instanceof IEntityType ) {
      // Each call makes its own bundle to hold the new bean.
      Bundle bundle = new EntityBundleImpl();
      IEntityType type = ( IEntityType ) objectClass;
      return bundle.newBeanInstance( type );
    }
    else {
      List ctors = objectClass.getTypeInfo().getConstructors();
      // Constructors are scanned in the order the type info lists them, and the first one with
      // zero parameters is invoked.
      for ( int i = 0; i < ctors.size(); i++ ) {
        IConstructorInfo ctor = (IConstructorInfo) ctors.get( i );
        IParameterInfo[] params = ctor.getParameters();
        if ( params.length == 0 ) {
          return ctor.getConstructor().newInstance( null );
        }
      }
    }

    // Reached only when the type is not an entity type and none of its constructors has zero
    // parameters.
    throw new RuntimeException( objectClass.getName() + " does not have a no arg constructor." );
  }
}
