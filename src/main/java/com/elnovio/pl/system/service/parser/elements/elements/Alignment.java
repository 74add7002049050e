/*
 * Defines the left, center and right alignment values, kept in a static map that getTypeByName
 * reads and addKey fills.
 */
package com.elnovio.pl.system.service.parser.elements.elements;

import gw.xml.parser2.XSDEnumeratedType;

import java.util.HashMap;

public class Alignment extends XSDEnumeratedType
{
  /**
   * Declared before the constants because static fields initialize in source order, so the map is
   * not null while they are built.
   */
  private static HashMap _types = new HashMap();

  public static Alignment getTypeByName( String name )
  {
     return (Alignment) _types.get( name );
  }

  protected Alignment( String key )
  {
    super( key );
  }

  protected Object readResolve()
  {
    return Alignment.getTypeByName( _key );
  }

  protected void addKey( String key, XSDEnumeratedType value )
  {
    _types.put( key, value );
  }

  public static Alignment LEFT = new Alignment( "left" );
  public static Alignment CENTER = new Alignment( "center" );
  public static Alignment RIGHT = new Alignment( "right" );

}
