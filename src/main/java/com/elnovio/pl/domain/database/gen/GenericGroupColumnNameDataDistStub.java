package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.database.entity.GenericGroupDataDist;
import gw.pl.persistence.core.Key;

/**
 * Proxy for one column name of a generic group; each accessor goes through a property reference
 * declared in the stub interface.
 */
public abstract class GenericGroupColumnNameDataDistStub extends AbstractKeyableBeanProxy implements GenericGroupColumnNameDataDistInternalStubI
{
  /**
    * Get the value of 'ColumnName'
    *
    * @return property of type 'String'.
    */
  public java.lang.String getColumnName(  )
  {
    // String columns go through the ForCodegen accessor while the link below uses plain
    // getFieldValue; keep that split when adding properties.
    return (java.lang.String)getFieldValueForCodegen(COLUMNNAME_PROP.get());
  }

  /**
    * Set the value of 'ColumnName'
    *
    * @param value property of type 'String'.
    */
  public void setColumnName( java.lang.String value )
  {
    setFieldValueForCodegen(COLUMNNAME_PROP.get(), value);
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

  /**
   * Reads the stored key through getRawFieldValue instead of resolving the linked entity, so the
   * parent need not be loaded.
   */
  public Key getGenericGroupDataDistID(  )
  {
    return (Key)getRawFieldValue(GENERICGROUPDATADIST_PROP.get());
  }

  /**
   * Writes through the same link property as setGenericGroupDataDist, so setting the ID and
   * setting the entity replace the same value.
   */
  public void setGenericGroupDataDistID( Key value )
  {
    setFieldValue(GENERICGROUPDATADIST_PROP.get(), value);
  }
}
