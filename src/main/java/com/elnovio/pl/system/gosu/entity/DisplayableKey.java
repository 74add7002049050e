package com.elnovio.pl.system.gosu.entity;

import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.core.entity.Retireable;

import java.io.Serializable;

/**
 * Captures a bean's id, public id, display name and retired flag at construction, so the bean can
 * be shown and compared without being reached again. The bean reference is transient, so after
 * deserialization getBean returns null while the captured fields remain. Equality and hashing use
 * only the id and the display name.
 */
public class DisplayableKey implements Serializable {

  private Key     _id;
  private String      _strDisplayName;
  private String    _strPublicId;
  private boolean   _bRetired;

  private transient KeyableBean _bean;   

  public DisplayableKey(KeyableBean bean) {
    // Takes the display name from the bean itself; a null bean throws NullPointerException here.
    this(bean, bean.getDisplayName());
  }
  
  public DisplayableKey(KeyableBean bean, String strDisplayName ) {
    _bean           = bean;
    _id             = bean.getID();
    _strPublicId    = bean.getPublicID();
    _strDisplayName = strDisplayName;
    // Retired is true only for a Retireable bean whose isRetired returns a non-null true; a null
    // result, or a bean that is not Retireable, gives false.
    _bRetired       = bean instanceof Retireable && ((Retireable)bean).isRetired() != null ? ((Retireable)bean).isRetired() : false;
  }

  public Key getId() {
    return _id;
  }

  public String getPublicId() {
    return _strPublicId;
  }

  public String getDisplayName() {
    return _strDisplayName;
  }
  
  public boolean isRetired() {
    return _bRetired;
  }
  
  public KeyableBean getBean() {
    return _bean;
  }
  
  public boolean equals(Object o) {
    if( this == o ) {
      return true;
    }

    if( !( o instanceof DisplayableKey) ) {
      return false;
    }

    final DisplayableKey displayableKey = (DisplayableKey) o;

    if( _id != null ? !_id.equals( displayableKey._id ) : displayableKey._id != null)  {
      return false;
    }
    return _strDisplayName != null ? _strDisplayName.equals( displayableKey._strDisplayName ) : displayableKey._strDisplayName == null;
  }
  
  public int hashCode() {
    int result;
    result = ( _id != null ? _id.hashCode() : 0 );
    // Combines the id hash and the display-name hash with multiplier 29, covering the same two
    // fields that equals compares; a null field contributes 0.
    result = 29 * result + ( _strDisplayName != null ? _strDisplayName.hashCode() : 0 );
    return result;
  }
}
