/*
 * Wraps a typekey together with its typelist so JXPath can navigate it. The nested handler exposes
 * only the _typekeys property, which lists the typelist's codes, and every write fails. toString
 * gives the selected code or null. Equality compares the keys, or the typelists when neither
 * wrapper has a key.
 */
package com.elnovio.pl.system.integration.xpath;

import gw.entity.ITypeList;
import gw.entity.TypeKey;

import java.util.List;

import org.apache.commons.jxpath.DynamicPropertyHandler;
import org.apache.commons.jxpath.JXPathException;

class XPathTypeKeyWrapper
{
  private TypeKey _typeKey;
  private ITypeList _type;

  public static class PropertyHandler implements DynamicPropertyHandler
  {
    public String[] getPropertyNames( Object object )
    {
      // No names are listed, so _typekeys is reached only when asked for by name.
      return new String[0];
    }

    public Object getProperty( Object obj, String propName )
    {
      XPathTypeKeyWrapper typeKey = (XPathTypeKeyWrapper)obj;
      if( propName.equals( XPathBeanHandler.TYPEKEYS_PROP ) )
      {
        return typeKey.getTypeKeys();
      }
      else
      {
        JXPathException e = new JXPathException( "Property '" + propName + "' does not exist on TypeKey" );
        JXPathBeanProperty.setSuppressedException( e );
        throw e;
      }
    }

    public void setProperty( Object obj, String propName, Object value )
    {
      if( propName.equals( XPathBeanHandler.TYPEKEYS_PROP ) )
      {
        throw new JXPathException( "Property '" + propName + "' on TypeKey is not writeable" );
      }
      else
      {
        throw new JXPathException( "Property '" + propName + "' does not exist on TypeKey" );
      }
    }
  }

  public XPathTypeKeyWrapper( ITypeList type, TypeKey tk )
  {
    _typeKey = tk;
    _type = type;
  }

  public TypeKey getTypeKey()
  {
    return _typeKey;
  }

  @Override
  public String toString()
  {
    if( _typeKey == null )
    {
      return null;
    }
    else return _typeKey.getCode();
  }

  public String[] getTypeKeys()
  {
    // The codes are returned in the same order as the list the typelist gives.
    List<TypeKey> typeKeys = _type.getTypeKeys(true);
    String[] values = new String[typeKeys.size()];
    //noinspection ForLoopReplaceableByForEach
    for( int i = 0; i < typeKeys.size(); i++ )
    {
      TypeKey typeKey = typeKeys.get( i );
      values[i] = typeKey.getCode();
    }
    return values;

  }

  @Override
  public boolean equals( Object dataObject )
  {
    if( this == dataObject )
    {
      return true;
    }
    if( !(dataObject instanceof XPathTypeKeyWrapper) )
    {
      return false;
    }

    XPathTypeKeyWrapper xPathTypeKeyWrapper = (XPathTypeKeyWrapper)dataObject;

    // Two keyless wrappers are equal when their typelists are equal; a keyed wrapper never equals
    // a keyless one.
    if( _typeKey == null && xPathTypeKeyWrapper._typeKey == null )
    {
      return _type.equals( xPathTypeKeyWrapper._type );
    }
    return _typeKey != null && _typeKey.equals( xPathTypeKeyWrapper._typeKey );

  }

  @Override
  public int hashCode()
  {
    // Uses the same branches as equals, so equal wrappers hash alike.
    if( _typeKey == null )
      return _type.hashCode();
    else
      return _typeKey.hashCode();
  }
}
