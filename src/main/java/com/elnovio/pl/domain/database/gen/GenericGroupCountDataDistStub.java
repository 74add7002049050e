package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.database.entity.GenericGroupDataDist;
import gw.pl.persistence.core.Key;

/**
 * Proxy for one group-size row; the two counts are boxed Long values, so callers must allow for
 * null before unboxing.
 */
public abstract class GenericGroupCountDataDistStub extends AbstractKeyableBeanProxy implements GenericGroupCountDataDistInternalStubI
{
  /**
    * Get the value of 'GroupSize'
    *
    * @return property of type 'long'.
    */
  public java.lang.Long getGroupSize(  )
  {
    // Columns described as 'long' are returned as java.lang.Long; an unset value comes back as
    // null rather than zero.
    return (java.lang.Long)getFieldValue(GROUPSIZE_PROP.get());
  }

  /**
    * Set the value of 'GroupSize'
    *
    * @param value property of type 'long'.
    */
  public void setGroupSize( java.lang.Long value )
  {
    setFieldValue(GROUPSIZE_PROP.get(), value);
  }

  /**
    * Get the value of 'GroupSizeCount'
    *
    * @return property of type 'long'.
    */
  public java.lang.Long getGroupSizeCount(  )
  {
    return (java.lang.Long)getFieldValue(GROUPSIZECOUNT_PROP.get());
  }

  /**
    * Set the value of 'GroupSizeCount'
    *
    * @param value property of type 'long'.
    */
  public void setGroupSizeCount( java.lang.Long value )
  {
    setFieldValue(GROUPSIZECOUNT_PROP.get(), value);
  }

  /**
    * Get the value of 'GenericGroupDataDist'
    *
    * @return domain type property.
    */
  public GenericGroupDataDist getGenericGroupDataDist(  )
  {
    return (GenericGroupDataDist)getFieldValue(GENERICGROUPDATADIST_PROP.get());
  }

  /**
    * Set the value of 'GenericGroupDataDist'
    *
    * @param value domain type property.
    */
  public void setGenericGroupDataDist( GenericGroupDataDist value )
  {
    setFieldValue(GENERICGROUPDATADIST_PROP.get(), value);
  }

  public Key getGenericGroupDataDistID(  )
  {
    // Returns the stored key without loading the linked GenericGroupDataDist.
    return (Key)getRawFieldValue(GENERICGROUPDATADIST_PROP.get());
  }

  /**
   * Shares GENERICGROUPDATADIST_PROP with the entity setter, so either call replaces the same
   * link.
   */
  public void setGenericGroupDataDistID( Key value )
  {
    setFieldValue(GENERICGROUPDATADIST_PROP.get(), value);
  }
}
