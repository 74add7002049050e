/*
 * Describes, for Gosu's Java class info, the array type whose elements are a generated entity
 * proxy interface. Name, relative name and namespace come from the component type with "[]" added
 * where needed. The backing class is a real Java array class built from the component's backing
 * class, and the array-of-this type is built the same way one dimension further.
 */
package com.elnovio.commons.metadata.internal.delegate;

import gw.lang.reflect.java.AbstractJavaClassInfo;
import gw.lang.reflect.java.IJavaClassInfo;
import gw.lang.reflect.java.IJavaClassMethod;

import java.lang.reflect.Array;
import java.lang.reflect.Modifier;

/**
 * The array type of a generated entity proxy interface; its backing class is the array class of
 * the interface's generated class.
 */
public class EntryProxyArrayClassInfo extends AbstractJavaClassInfo
{
  private final EntityProxyInterfaceInfo _componentType;

  public EntryProxyArrayClassInfo( EntityProxyInterfaceInfo componentType )
  {
    _componentType = componentType;
  }

  public String getName()
  {
    return _componentType.getName() + "[]";
  }

  public String getRelativeName()
  {
    return _componentType.getRelativeName() + "[]";
  }

  public String getNamespace()
  {
    return _componentType.getNamespace();
  }

  public String getNameSignature()
  {
    // Adds one array dimension in JVM descriptor form, so a component signature S gives "[S".
    return "[" + _componentType.getNameSignature();
  }

  public boolean isArray()
  {
    return true;
  }

  public boolean isInterface()
  {
    return false;
  }

  public IJavaClassInfo getComponentType()
  {
    return _componentType;
  }

  public int getModifiers()
  {
    // Matches the modifiers Java reflection reports for an array of a public type.
    return Modifier.PUBLIC | Modifier.FINAL | Modifier.ABSTRACT;
  }

  public IJavaClassInfo getArrayType()
  {
    return IJavaClassInfo.Util.get( Array.newInstance( getBackingClass(), 0 ).getClass() );
  }

  public IJavaClassMethod getMethod( String methodName, IJavaClassInfo... paramTypes ) throws NoSuchMethodException
  {
    // Lookups by name always fail, with the qualified method name in the message.
    throw new NoSuchMethodException( getName() + "." + methodName );
  }

  public Class getBackingClass()
  {
    return Array.newInstance( _componentType.getBackingClass(), 0 ).getClass();
  }
}
