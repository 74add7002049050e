/*
 * Identifies a PCF location by its id and derives the type name the type system uses for it by
 * prefixing PCF2TypeLoader.PCF_FQN_PREFIX and a dot, so id "Login" maps to that prefix plus
 * ".Login". Equality, ordering and hashing rest on the id alone, so keys of different subclasses
 * sharing an id are equal. verify looks up the derived type and reports an error when no config is
 * found or the config is not a LocationConfig.
 */
package com.elnovio.pl.web.navigation;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.IPCFType;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.metadata.PCF2TypeLoader;

import gw.lang.reflect.TypeSystem;

import java.io.Serializable;
import java.util.Map;

public class LocationKey
    implements Comparable, Serializable
{
  private String _locationId;
  private String _locationType;

  /**
   * Registers the new key in the supplied map under its id, replacing any earlier key with that
   * id.
   */
  protected LocationKey( String locationId, Map<String, LocationKey> keyMap )
  {
    this( locationId );
    keyMap.put( locationId, this );
  }

  protected LocationKey( String locationId )
  {
    _locationId = locationId;
    _locationType = PCF2TypeLoader.PCF_FQN_PREFIX + "." + locationId;
  }

  public String getLocationId()
  {
    return _locationId;
  }

  public String getLocationType()
  {
    return _locationType;
  }

  public String getLocationTypeAsString()
  {
    return "Location";
  }

  /**
   * Accepts any Location class; subclasses narrow this check.
   */
  public boolean isCorrectType( Class locationClass )
  {
    return Location.class.isAssignableFrom( locationClass );
  }

  public void verify( PCFVerificationContextImpl context, PCFElementConfig element )
  {
    // A null type is handled like a type without config and leads to the illegal-key error.
    IPCFType type = (IPCFType) TypeSystem.getByFullNameIfValid( getLocationType() );
    PCFElementConfig locationConfig = type == null ? null : type.getConfig();

    if ( locationConfig == null ) {
      context.addError( element, PLDisplayKeys.Java_Web_PCFVerification_Location_IllegalLocationKey, getLocationTypeAsString(), _locationId );
    } else if ( !( locationConfig instanceof LocationConfig ) ) {
      context.addError( element, PLDisplayKeys.Java_Web_PCFVerification_Location_IllegalLocationKeyType, _locationId, getLocationTypeAsString() );
    }
  }

  public boolean equals( Object o )
  {
    if ( this == o ) return true;
    if ( !( o instanceof LocationKey ) ) return false;

    final LocationKey locationKey = (LocationKey) o;

    return _locationId.equals( locationKey._locationId );
  }

  public int compareTo( Object o )
  {
    // The argument is cast without a check, so a non-LocationKey argument throws
    // ClassCastException.
    return _locationId.compareTo( ( (LocationKey) o )._locationId );
  }

  public int hashCode()
  {
    return _locationId.hashCode();
  }

  public String toString()
  {
    return _locationId;
  }
}
