/*
 * Implements the DataChange accessors by reading and writing entity fields through the property
 * references declared in DataChangeStubI, resolving each reference with get() on every call.
 * String columns go through the ForCodegen field methods, while the dates, the user links and the
 * status typekey use the plain field methods. Each user link has two views of one stored field:
 * one returns a User, the other returns the raw Key. The event methods keep no state here and
 * forward every call to the delegate registered for EventAware.
 */
package com.elnovio.pl.domain.history.gen;

import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.system.entity.BeanEvent;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.community.entity.User;
import gw.pl.history.typekey.DataChangeStatus;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.Key;

import java.util.Date;
import java.util.List;

/**
 * Proxy (or early access) implementation of DataChange entity interface.
 */
public abstract class DataChangeStub extends AbstractKeyableBeanProxy
      implements DataChangeInternalStubI
{

  public String getDescription()
  {
    // Casts the stored value to String, so a non-String value in the Description field fails here
    // with ClassCastException, while a null passes through.
    return (String) getFieldValueForCodegen( DESCRIPTION_PROP.get() );
  }
  
  public void setDescription( String value )
  {
    setFieldValueForCodegen( DESCRIPTION_PROP.get(), value );
  }


  public String getExternalReference()
  {
    return (String) getFieldValueForCodegen( EXTERNALREFERENCE_PROP.get() );
  }
  
  public void setExternalReference( String value )
  {
    setFieldValueForCodegen( EXTERNALREFERENCE_PROP.get(), value );
  }


  public Date getCreateDate()
  {
    return (Date) getFieldValue( CREATEDATE_PROP.get() );
  }
  
  public void setCreateDate( Date value )
  {
    setFieldValue( CREATEDATE_PROP.get(), value );
  }


  public User getCreateUser()
  {
    return (User) getFieldValue( CREATEUSER_PROP.get() );
  }
  
  public void setCreateUser( User value )
  {
    setFieldValue( CREATEUSER_PROP.get(), value );
  }
  
  public Key getCreateUserID()
  {
    // Reads the raw value of the CreateUser link and casts it to Key, whereas getCreateUser casts
    // the same field's value to User.
    return (Key) getRawFieldValue( CREATEUSER_PROP.get() );
  }
  
  public void setCreateUserID( Key value )
  {
    // Writes a Key through the same CreateUser property that setCreateUser uses, so the two
    // setters share one field and whichever runs last sets the link.
    setFieldValue( CREATEUSER_PROP.get(), value );
  }


  public Date getExecuteDate()
  {
    return (Date) getFieldValue( EXECUTEDATE_PROP.get() );
  }
  
  public void setExecuteDate( Date value )
  {
    setFieldValue( EXECUTEDATE_PROP.get(), value );
  }


  public User getExecuteUser()
  {
    return (User) getFieldValue( EXECUTEUSER_PROP.get() );
  }
  
  public void setExecuteUser( User value )
  {
    setFieldValue( EXECUTEUSER_PROP.get(), value );
  }
  
  public Key getExecuteUserID()
  {
    return (Key) getRawFieldValue( EXECUTEUSER_PROP.get() );
  }
  
  public void setExecuteUserID( Key value )
  {
    setFieldValue( EXECUTEUSER_PROP.get(), value );
  }


  public DataChangeStatus getStatus()
  {
    return (DataChangeStatus) getFieldValue( STATUS_PROP.get() );
  }
  
  public void setStatus( DataChangeStatus value )
  {
    setFieldValue( STATUS_PROP.get(), value );
  }


  public String getGosu()
  {
    return (String) getFieldValueForCodegen( GOSU_PROP.get() );
  }
  
  public void setGosu( String value )
  {
    setFieldValueForCodegen( GOSU_PROP.get(), value );
  }


  public String getResult()
  {
    return (String) getFieldValueForCodegen( RESULT_PROP.get() );
  }
  
  public void setResult( String value )
  {
    setFieldValueForCodegen( RESULT_PROP.get(), value );
  }



  public void addEvent( String event )
  {
    getEntityDelegate( EventAware.class ).addEvent( event );
  }
  
  /**
   * This overload and the generate methods below cast the delegate to EventAwareInternal, so the
   * delegate registered for EventAware must also implement that interface or these calls throw
   * ClassCastException.
   */
  public void addEvent( BeanEvent event )
  {
    ((EventAwareInternal)getEntityDelegate( EventAware.class )).addEvent( event );
  }
  
  public BeanEvent[] getEvents()
  {
    return ((EventAwareInternal)getEntityDelegate( EventAware.class )).getEvents();
  }
  
  public List generateInsertEvents()
  {
    return ((EventAwareInternal)getEntityDelegate( EventAware.class )).generateInsertEvents();
  }
  
  public List generateUpdateEvents()
  {
    return ((EventAwareInternal)getEntityDelegate( EventAware.class )).generateUpdateEvents();
  }
  
  public List generateRemoveEvents()
  {
    return ((EventAwareInternal)getEntityDelegate( EventAware.class ))
    .generateRemoveEvents();
  }
}
