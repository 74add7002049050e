/*
 * Selects entity property names by boolean flags named with filter words. A word requires the flag
 * to be true, a "non" prefix requires it to be false, and addFilter rejects unknown words. A
 * property passes only if every flag that was set matches, and unset flags do not constrain it.
 * Unless readable or exportable was asked for, readable=true is added, so only readable properties
 * are listed by default. The help word makes getPropertyNames return the filter words instead.
 */
package com.elnovio.pl.system.integration.xpath;

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;

import gw.entity.IEntityType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

class XPathPropertyFilter
{
  static final String READABLE = "readable";
  static final String WRITEABLE = "writeable";
  static final String EXPORTABLE = "exportable";
  static final String NULL = "nullable";
  static final String COLUMN = "column";
  static final String ARRAY = "array";
  static final String TYPEKEY = "typekey";
  static final String LINK = "link";
  static final String EXTENSION = "extension";
  static final String HELP = "help";

  private static Set ALL_FILTERS = new HashSet( Arrays.asList(
    new String[]{ READABLE, WRITEABLE, EXPORTABLE, NULL, COLUMN, ARRAY, TYPEKEY, LINK, EXTENSION, HELP } ) );

  private Map _filters = new HashMap();

  public boolean addFilter( String property )
  {
    boolean value = true;
    // Matching ignores case, so "NonWriteable" sets writeable to false. Repeating a word for the
    // same flag replaces its earlier value.
    property = property.toLowerCase();
    if( property.startsWith( "non" ) )
    {
      value = false;
      property = property.substring( 3 );
    }

    if( ALL_FILTERS.contains( property ) )
    {
      _filters.put( property, new Boolean( value ) );
      return true;
    }

    return false;
  }

  /**
   * A flag with no filter matches any value.
   */
  private boolean match( boolean propValue, String property )
  {
    Boolean b = (Boolean)_filters.get( property );
    if( b != null )
    {
      return propValue == b.booleanValue();
    }
    return true;
  }

  public String[] getPropertyNames( IEntityType type )
  {
    if( _filters.containsKey( HELP ) )
    {
      // The words come from a HashSet, so their order is unspecified.
      return (String[])ALL_FILTERS.toArray( new String[ALL_FILTERS.size()] );
    }

    List propNameList = new ArrayList();
    Iterator<IEntityPropInfoInternal> it = ((IEntityTypeInternal)type).getEntityProperties();
    while( it.hasNext() )
    {
      IEntityPropInfoInternal propertyInfo = it.next();
      if( include( propertyInfo ) )
      {
        propNameList.add( propertyInfo.getName() );
      }
    }
    return (String[])propNameList.toArray( new String[propNameList.size()] );
  }

  public boolean include( IEntityPropInfoInternal propertyInfo )
  {
    // This default is written into the filter map, so it stays in force for every later call.
    if( !_filters.containsKey( READABLE ) && !_filters.containsKey( EXPORTABLE ) )
    {
      _filters.put( READABLE, Boolean.TRUE );
    }

    if( !match( propertyInfo.isReadable(), READABLE ) )
    {
      return false;
    }
    if( !match( propertyInfo.isWritable(), WRITEABLE ) )
    {
      return false;
    }
    if( !match( propertyInfo.isExportable(), EXPORTABLE ) )
    {
      return false;
    }
    if( !match( propertyInfo.allowNullValue(), NULL ) )
    {
      return false;
    }
    if( !match( propertyInfo.isColumnInDb(), COLUMN ) )
    {
      return false;
    }
    if( !match( propertyInfo.isArray(), ARRAY ) )
    {
      return false;
    }
    if( !match( propertyInfo.isTypekey(), TYPEKEY ) )
    {
      return false;
    }
    if( !match( propertyInfo.isLink(), LINK ) )
    {
      return false;
    }
    if( !match( propertyInfo.isExtension(), EXTENSION ) )
    {
      return false;
    }

    return true;
  }

}
