package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.database.entity.TableDataDist;
import gw.pl.persistence.core.Key;

/**
 * Proxy for per-hour statistics of a date-time column; every numeric field is boxed and may be
 * null when unset.
 */
public abstract class HourAnalysisDataDistStub extends AbstractKeyableBeanProxy implements HourAnalysisDataDistInternalStubI
{
  /**
    * Get the value of 'DatetimeColumnName'
    *
    * @return property of type 'String'.
    */
  public java.lang.String getDatetimeColumnName(  )
  {
    // Holds the name of the date-time column as a String and uses the ForCodegen accessor, like
    // the other string fields.
    return (java.lang.String)getFieldValueForCodegen(DATETIMECOLUMNNAME_PROP.get());
  }

  /**
    * Set the value of 'DatetimeColumnName'
    *
    * @param value property of type 'String'.
    */
  public void setDatetimeColumnName( java.lang.String value )
  {
    setFieldValueForCodegen(DATETIMECOLUMNNAME_PROP.get(), value);
  }

  /**
    * Get the value of 'Yr'
    *
    * @return property of type 'int'.
    */
  public java.lang.Integer getYr(  )
  {
    // Yr and Mnth are Integer while the counts are Long; keep each type the same as its declared
    // property type or the cast fails.
    return (java.lang.Integer)getFieldValue(YR_PROP.get());
  }

  /**
    * Set the value of 'Yr'
    *
    * @param value property of type 'int'.
    */
  public void setYr( java.lang.Integer value )
  {
    setFieldValue(YR_PROP.get(), value);
  }

  /**
    * Get the value of 'Mnth'
    *
    * @return property of type 'int'.
    */
  public java.lang.Integer getMnth(  )
  {
    return (java.lang.Integer)getFieldValue(MNTH_PROP.get());
  }

  /**
    * Set the value of 'Mnth'
    *
    * @param value property of type 'int'.
    */
  public void setMnth( java.lang.Integer value )
  {
    setFieldValue(MNTH_PROP.get(), value);
  }

  /**
    * Get the value of 'NumDistinctDates'
    *
    * @return property of type 'long'.
    */
  public java.lang.Long getNumDistinctDates(  )
  {
    return (java.lang.Long)getFieldValue(NUMDISTINCTDATES_PROP.get());
  }

  /**
    * Set the value of 'NumDistinctDates'
    *
    * @param value property of type 'long'.
    */
  public void setNumDistinctDates( java.lang.Long value )
  {
    setFieldValue(NUMDISTINCTDATES_PROP.get(), value);
  }

  /**
    * Get the value of 'NumDistinctHoursInDay'
    *
    * @return property of type 'long'.
    */
  public java.lang.Long getNumDistinctHoursInDay(  )
  {
    return (java.lang.Long)getFieldValue(NUMDISTINCTHOURSINDAY_PROP.get());
  }

  /**
    * Set the value of 'NumDistinctHoursInDay'
    *
    * @param value property of type 'long'.
    */
  public void setNumDistinctHoursInDay( java.lang.Long value )
  {
    setFieldValue(NUMDISTINCTHOURSINDAY_PROP.get(), value);
  }

  /**
    * Get the value of 'NumNonNullNonLoadableDates'
    *
    * @return property of type 'long'.
    */
  public java.lang.Long getNumNonNullNonLoadableDates(  )
  {
    return (java.lang.Long)getFieldValue(NUMNONNULLNONLOADABLEDATES_PROP.get());
  }

  /**
    * Set the value of 'NumNonNullNonLoadableDates'
    *
    * @param value property of type 'long'.
    */
  public void setNumNonNullNonLoadableDates( java.lang.Long value )
  {
    setFieldValue(NUMNONNULLNONLOADABLEDATES_PROP.get(), value);
  }

  /**
    * Get the value of 'MinRowsPerHour'
    *
    * @return property of type 'long'.
    */
  public java.lang.Long getMinRowsPerHour(  )
  {
    return (java.lang.Long)getFieldValue(MINROWSPERHOUR_PROP.get());
  }

  /**
    * Set the value of 'MinRowsPerHour'
    *
    * @param value property of type 'long'.
    */
  public void setMinRowsPerHour( java.lang.Long value )
  {
    setFieldValue(MINROWSPERHOUR_PROP.get(), value);
  }

  /**
    * Get the value of 'MaxRowsPerHour'
    *
    * @return property of type 'long'.
    */
  public java.lang.Long getMaxRowsPerHour(  )
  {
    return (java.lang.Long)getFieldValue(MAXROWSPERHOUR_PROP.get());
  }

  /**
    * Set the value of 'MaxRowsPerHour'
    *
    * @param value property of type 'long'.
    */
  public void setMaxRowsPerHour( java.lang.Long value )
  {
    setFieldValue(MAXROWSPERHOUR_PROP.get(), value);
  }

  /**
    * Get the value of 'AvgRowsPerHour'
    *
    * @return property of type 'BigDecimal'.
    */
  public java.math.BigDecimal getAvgRowsPerHour(  )
  {
    // The average is a BigDecimal and so keeps fractions; for example 7 rows over 2 hours is 3.5,
    // which a Long field could not hold.
    return (java.math.BigDecimal)getFieldValue(AVGROWSPERHOUR_PROP.get());
  }

  /**
    * Set the value of 'AvgRowsPerHour'
    *
    * @param value property of type 'BigDecimal'.
    */
  public void setAvgRowsPerHour( java.math.BigDecimal value )
  {
    setFieldValue(AVGROWSPERHOUR_PROP.get(), value);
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
   * Reads the stored key without loading the TableDataDist entity.
   */
  public Key getTableDataDistID(  )
  {
    return (Key)getRawFieldValue(TABLEDATADIST_PROP.get());
  }

  /**
   * Writes the same link as setTableDataDist, so the last call of either setter decides the value.
   */
  public void setTableDataDistID( Key value )
  {
    setFieldValue(TABLEDATADIST_PROP.get(), value);
  }
}
