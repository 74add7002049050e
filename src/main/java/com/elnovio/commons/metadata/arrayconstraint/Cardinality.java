/*
 * Defines a closed set of five cardinality constants. Each one registers itself in a shared map
 * under its string as it is built, so getInstance turns a parsed string into its constant, or into
 * null when the string is unknown.
 */
package com.elnovio.commons.metadata.arrayconstraint;

import gw.util.CiHashMap;

import java.io.Serializable;
import java.util.Map;

public class Cardinality implements Serializable
{
  private String _value;

  /**
   * Private constructor. This allows us to create instances at
   * startup without having to worry about instantiation from
   * external callers.
   */
  private Cardinality( String value )
  {
    _value = value;
    // Registration works only because instances is declared and initialised above the constants.
    // Static initialisers run in textual order, so a constant placed above the map would find it
    // still null.
    instances.put( value, this );
  }

  private static Map instances = new CiHashMap();

  public static Cardinality getInstance( String value )
  {
    return (Cardinality) instances.get( value );
  }

  public static final Cardinality ZERO = new Cardinality("zero");
  public static final Cardinality ONE = new Cardinality("one");
  public static final Cardinality ZERO_OR_ONE = new Cardinality("zeroorone");
  public static final Cardinality ZERO_OR_MORE = new Cardinality("zeroormore");
  public static final Cardinality ONE_OR_MORE = new Cardinality("oneormore");

  /**
   * Equality compares the stored strings. A deserialised copy of ONE, which is never registered,
   * still equals ONE.
   */
  public boolean equals( Object o )
  {
    if( this == o ) return true;
    if( o == null || getClass() != o.getClass() ) return false;

    Cardinality that = (Cardinality) o;

    if( _value != null ? !_value.equals( that._value ) : that._value != null ) return false;

    return true;
  }

  public int hashCode()
  {
    return ( _value != null ? _value.hashCode() : 0 );
  }
}
