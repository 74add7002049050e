/*
 * Implements TypeCodeCountDataDist on a keyable bean proxy: a type code string, a Long count and a
 * link to TypeKeyDataDist, each stored under a property reference from the stub interface.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.database.entity.TypeKeyDataDist;
import gw.pl.persistence.core.Key;

public abstract class TypeCodeCountDataDistStub extends AbstractKeyableBeanProxy implements TypeCodeCountDataDistInternalStubI
{

  public String getTypeCode()
  {
    return (String) getFieldValueForCodegen( TYPECODE_PROP.get() );
  }


  public void setTypeCode( String value )
  {
    setFieldValueForCodegen( TYPECODE_PROP.get(), value );
  }

  public Long getTypeCodeCount()
  {
    return (Long) getFieldValue( TYPECODECOUNT_PROP.get() );
  }


  public void setTypeCodeCount( Long value )
  {
    setFieldValue( TYPECODECOUNT_PROP.get(), value );
  }

  public TypeKeyDataDist getTypeKeyDataDist()
  {
    return (TypeKeyDataDist) getFieldValue( TYPEKEYDATADIST_PROP.get() );
  }


  public void setTypeKeyDataDist( TypeKeyDataDist value )
  {
    setFieldValue( TYPEKEYDATADIST_PROP.get(), value );
  }

  
  /**
   * Reads the link's stored value as a Key, whereas getTypeKeyDataDist casts the same property's
   * value to the bean.
   */
  public Key getTypeKeyDataDistID()
  {
    return (Key)getRawFieldValue( TYPEKEYDATADIST_PROP.get() );
  }

  
   /**
    * Sets the link by Key through the same property that setTypeKeyDataDist writes.
    */
   public void setTypeKeyDataDistID(Key value ) 
   {
    setFieldValue(TYPEKEYDATADIST_PROP.get(),value) ;
  }

}
