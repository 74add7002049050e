package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.database.entity.GenericGroupColumnNameDataDist;
import gw.pl.database.entity.GenericGroupCountDataDist;
import gw.pl.database.entity.TableDataDist;
import gw.pl.persistence.core.Key;

/**
 * Proxy for a group entity that owns two child arrays, counts and column names, and links to one
 * TableDataDist.
 */
public abstract class GenericGroupDataDistStub extends AbstractKeyableBeanProxy implements GenericGroupDataDistInternalStubI
{
  /**
    * Get the value of 'Description'
    *
    * @return property of type 'String'.
    */
  public java.lang.String getDescription(  )
  {
    return (java.lang.String)getFieldValueForCodegen(DESCRIPTION_PROP.get());
  }

  /**
    * Set the value of 'Description'
    *
    * @param value property of type 'String'.
    */
  public void setDescription( java.lang.String value )
  {
    setFieldValueForCodegen(DESCRIPTION_PROP.get(), value);
  }

  /**
    * Get the value of 'OptionalPredicate'
    *
    * @return property of type 'String'.
    */
  public java.lang.String getOptionalPredicate(  )
  {
    return (java.lang.String)getFieldValueForCodegen(OPTIONALPREDICATE_PROP.get());
  }

  /**
    * Set the value of 'OptionalPredicate'
    *
    * @param value property of type 'String'.
    */
  public void setOptionalPredicate( java.lang.String value )
  {
    setFieldValueForCodegen(OPTIONALPREDICATE_PROP.get(), value);
  }

  /**
    * Get the value of 'ExtendedDescription'
    *
    * @return property of type 'String'.
    */
  public java.lang.String getExtendedDescription(  )
  {
    return (java.lang.String)getFieldValueForCodegen(EXTENDEDDESCRIPTION_PROP.get());
  }

  /**
    * Set the value of 'ExtendedDescription'
    *
    * @param value property of type 'String'.
    */
  public void setExtendedDescription( java.lang.String value )
  {
    setFieldValueForCodegen(EXTENDEDDESCRIPTION_PROP.get(), value);
  }

  /**
    * Get the value of 'TableDataDist'
    *
    * @return domain type property.
    */
  public TableDataDist getTableDataDist(  )
  {
    return (TableDataDist)getFieldValue(TABLEDATADIST_PROP.get());
  }

  /**
    * Set the value of 'TableDataDist'
    *
    * @param value domain type property.
    */
  public void setTableDataDist( TableDataDist value )
  {
    setFieldValue(TABLEDATADIST_PROP.get(), value);
  }

  /**
   * Yields the stored key only, so the owning TableDataDist is not fetched.
   */
  public Key getTableDataDistID(  )
  {
    return (Key)getRawFieldValue(TABLEDATADIST_PROP.get());
  }

  /**
   * Uses the same link property as setTableDataDist, so the two setters overwrite each other.
   */
  public void setTableDataDistID( Key value )
  {
    setFieldValue(TABLEDATADIST_PROP.get(), value);
  }

  /**
    * Get the value of 'GenericGroupCountDataDists'
    *
    * @return property of type 'GenericGroupCountDataDist[]'.
    */
  public GenericGroupCountDataDist[] getGenericGroupCountDataDists(  )
  {
    // The array comes straight from getFieldValue; change elements through the add and remove
    // methods below, not by writing into this array.
    return (GenericGroupCountDataDist[])getFieldValue(GENERICGROUPCOUNTDATADISTS_PROP.get());
  }

  /**
    * Add the value to the array property 'GenericGroupCountDataDists'
    *
    * @param value property of type 'GenericGroupCountDataDist[]'.
    */
  public void addToGenericGroupCountDataDists( GenericGroupCountDataDist value )
  {
    // Adds one element to the GenericGroupCountDataDists array property instead of replacing the
    // whole array.
    addArrayElement(GENERICGROUPCOUNTDATADISTS_PROP.get(), value);
  }

  /**
    * Remove the value from the array property 'GenericGroupCountDataDists'
    *
    * @param value property of type 'GenericGroupCountDataDist[]'.
    */
  public void removeFromGenericGroupCountDataDists( GenericGroupCountDataDist value )
  {
    // Removes only the given element and leaves the rest of the array as it was.
    removeArrayElement(GENERICGROUPCOUNTDATADISTS_PROP.get(), value);
  }

  /**
    * Get the value of 'GenericGroupColumnNameDataDists'
    *
    * @return property of type 'GenericGroupColumnNameDataDist[]'.
    */
  public GenericGroupColumnNameDataDist[] getGenericGroupColumnNameDataDists(  )
  {
    // The same rule holds as for the count array: change elements only through the add and remove
    // methods.
    return (GenericGroupColumnNameDataDist[])getFieldValue(GENERICGROUPCOLUMNNAMEDATADISTS_PROP.get());
  }

  /**
    * Add the value to the array property 'GenericGroupColumnNameDataDists'
    *
    * @param value property of type 'GenericGroupColumnNameDataDist[]'.
    */
  public void addToGenericGroupColumnNameDataDists( GenericGroupColumnNameDataDist value )
  {
    addArrayElement(GENERICGROUPCOLUMNNAMEDATADISTS_PROP.get(), value);
  }

  /**
    * Remove the value from the array property 'GenericGroupColumnNameDataDists'
    *
    * @param value property of type 'GenericGroupColumnNameDataDist[]'.
    */
  public void removeFromGenericGroupColumnNameDataDists( GenericGroupColumnNameDataDist value )
  {
    removeArrayElement(GENERICGROUPCOLUMNNAMEDATADISTS_PROP.get(), value);
  }
}
