/*
 * Implements the DateAnalysisDataDist accessors on top of AbstractKeyableBeanProxy. Each getter
 * resolves its *_PROP reference with get() and casts the stored value, and each setter hands the
 * new value to the matching store call. DatetimeColumnName goes through the ForCodegen pair of
 * field accessors, while every other property uses getFieldValue and setFieldValue. The
 * TableDataDist link can be reached as the linked entity or as its raw Key.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.database.entity.TableDataDist;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;

public abstract class DateAnalysisDataDistStub
  extends AbstractKeyableBeanProxy
  implements DateAnalysisDataDistInternalStubI
{


  public String getDatetimeColumnName()
  {
    // The cast is checked only at run time. A stored value that is not a String throws
    // ClassCastException here, while null passes through unchanged.
    return (String) getFieldValueForCodegen( DATETIMECOLUMNNAME_PROP.get() );
  }

  public void setDatetimeColumnName( String incomingval0 )
  {
    setFieldValueForCodegen( DATETIMECOLUMNNAME_PROP.get(), incomingval0 );
  }

  public Integer getYr()
  {
    return (Integer) getFieldValue( YR_PROP.get() );
  }

  public void setYr( Integer incomingval0 )
  {
    setFieldValue( YR_PROP.get(), incomingval0 );
  }

  public Integer getMnth()
  {
    return (Integer) getFieldValue( MNTH_PROP.get() );
  }

  public void setMnth( Integer incomingval0 )
  {
    setFieldValue( MNTH_PROP.get(), incomingval0 );
  }

  public Long getNumDistinctDates()
  {
    return (Long) getFieldValue( NUMDISTINCTDATES_PROP.get() );
  }

  public void setNumDistinctDates( Long incomingval0 )
  {
    setFieldValue( NUMDISTINCTDATES_PROP.get(), incomingval0 );
  }

  public Long getNumNonNullNonLoadableDates()
  {
    return (Long) getFieldValue( NUMNONNULLNONLOADABLEDATES_PROP.get() );
  }

  public void setNumNonNullNonLoadableDates( Long incomingval0 )
  {
    setFieldValue( NUMNONNULLNONLOADABLEDATES_PROP.get(), incomingval0 );
  }

  public Long getMinRowsPerDate()
  {
    return (Long) getFieldValue( MINROWSPERDATE_PROP.get() );
  }

  public void setMinRowsPerDate( Long incomingval0 )
  {
    setFieldValue( MINROWSPERDATE_PROP.get(), incomingval0 );
  }

  public Long getMaxRowsPerDate()
  {
    return (Long) getFieldValue( MAXROWSPERDATE_PROP.get() );
  }

  public void setMaxRowsPerDate( Long incomingval0 )
  {
    setFieldValue( MAXROWSPERDATE_PROP.get(), incomingval0 );
  }

  public BigDecimal getAvgRowsPerDate()
  {
    return (BigDecimal) getFieldValue( AVGROWSPERDATE_PROP.get() );
  }

  public void setAvgRowsPerDate( BigDecimal incomingval0 )
  {
    setFieldValue( AVGROWSPERDATE_PROP.get(), incomingval0 );
  }

  public TableDataDist getTableDataDist()
  {
    return (TableDataDist) getFieldValue( TABLEDATADIST_PROP.get() );
  }

  public void setTableDataDist( TableDataDist incomingval0 )
  {
    setFieldValue( TABLEDATADIST_PROP.get(), incomingval0 );
  }

  /**
   * Reads the same TABLEDATADIST property as getTableDataDist, but through getRawFieldValue,
   * returning the stored Key rather than the linked entity.
   */
  public Key getTableDataDistID()
  {
    return (Key) getRawFieldValue( TABLEDATADIST_PROP.get() );
  }

  /**
   * Writes a Key through the same setFieldValue call and property that setTableDataDist uses for
   * an entity, so both setters update one link.
   */
  public void setTableDataDistID( Key incomingval0 )
  {
    setFieldValue( TABLEDATADIST_PROP.get(), incomingval0 );
  }

}
