/*
 * Implements the History accessors over entity fields named by the property references in
 * HistoryStubI, resolving each reference with get() on every call. String columns use the
 * ForCodegen field methods; the subtype, timestamp, load command, user link and both type keys use
 * the plain ones.
 */
package com.elnovio.pl.domain.history.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.pl.community.entity.User;
import gw.pl.history.typekey.CustomHistoryType;
import gw.pl.history.typekey.History;
import gw.pl.history.typekey.HistoryType;
import gw.pl.persistence.core.Key;

import java.util.Date;

/**
 * Proxy (or early access) implementation of History entity interface.
 */
public abstract class HistoryStub extends AbstractVersionableBeanProxy
      implements HistoryInternalStubI
{

  public History getSubtype()
  {
    // Returns the History typekey, not the entity of the same name; the two share a simple name
    // but live in different packages.
    return (History) getFieldValue( SUBTYPE_PROP.get() );
  }
  
  public void setSubtype( History value )
  {
    setFieldValue( SUBTYPE_PROP.get(), value );
  }


  public Long getLoadCommandID()
  {
    return (Long) getFieldValue( LOADCOMMANDID_PROP.get() );
  }
  
  public void setLoadCommandID( Long value )
  {
    setFieldValue( LOADCOMMANDID_PROP.get(), value );
  }


  public String getDescription()
  {
    return (String) getFieldValueForCodegen( DESCRIPTION_PROP.get() );
  }
  
  public void setDescription( String value )
  {
    setFieldValueForCodegen( DESCRIPTION_PROP.get(), value );
  }


  public Date getEventTimestamp()
  {
    return (Date) getFieldValue( EVENTTIMESTAMP_PROP.get() );
  }
  
  public void setEventTimestamp( Date value )
  {
    setFieldValue( EVENTTIMESTAMP_PROP.get(), value );
  }


  public String getRuleUID()
  {
    return (String) getFieldValueForCodegen( RULEUID_PROP.get() );
  }
  
  public void setRuleUID( String value )
  {
    setFieldValueForCodegen( RULEUID_PROP.get(), value );
  }


  public User getUser()
  {
    return (User) getFieldValue( USER_PROP.get() );
  }
  
  public void setUser( User value )
  {
    setFieldValue( USER_PROP.get(), value );
  }
  
  /**
   * Returns the raw value of the User link cast to Key, whereas getUser casts the same field to
   * User.
   */
  public Key getUserID()
  {
    return (Key) getRawFieldValue( USER_PROP.get() );
  }
  
  public void setUserID( Key value )
  {
    // Shares the USER_PROP field with setUser but takes a Key instead of a User, so whichever
    // setter runs last sets the link.
    setFieldValue( USER_PROP.get(), value );
  }


  public HistoryType getType()
  {
    return (HistoryType) getFieldValue( TYPE_PROP.get() );
  }
  
  public void setType( HistoryType value )
  {
    setFieldValue( TYPE_PROP.get(), value );
  }


  public CustomHistoryType getCustomType()
  {
    return (CustomHistoryType) getFieldValue( CUSTOMTYPE_PROP.get() );
  }
  
  public void setCustomType( CustomHistoryType value )
  {
    setFieldValue( CUSTOMTYPE_PROP.get(), value );
  }


}
