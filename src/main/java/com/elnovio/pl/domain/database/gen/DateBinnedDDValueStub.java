/*
 * Implements, over AbstractKeyableBeanProxy, the accessors for one value of a date-binned
 * distribution. The String properties Value and AddlValue use the ForCodegen field accessors,
 * while dates and counts use getFieldValue and setFieldValue. The DateBinnedDataDist link is
 * available as an entity or as a raw Key. The DateBins array is read whole and changed one element
 * at a time; its element type, DateBinnedDDDateBin, has its own Value link to this type.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.database.entity.DateBinnedDDDateBin;
import gw.pl.database.entity.DateBinnedDataDist;
import gw.pl.persistence.core.Key;

import java.util.Date;

public abstract class DateBinnedDDValueStub
  extends AbstractKeyableBeanProxy
  implements DateBinnedDDValueInternalStubI
{


  /**
   * Returns the String column named Value. This differs from DateBinnedDDDateBin.getValue, which
   * returns the linked DateBinnedDDValue.
   */
  public String getValue()
  {
    return (String) getFieldValueForCodegen( VALUE_PROP.get() );
  }

  public void setValue( String incomingval0 )
  {
    setFieldValueForCodegen( VALUE_PROP.get(), incomingval0 );
  }

  public String getAddlValue()
  {
    return (String) getFieldValueForCodegen( ADDLVALUE_PROP.get() );
  }

  public void setAddlValue( String incomingval0 )
  {
    setFieldValueForCodegen( ADDLVALUE_PROP.get(), incomingval0 );
  }

  public Date getMaximumDate()
  {
    return (Date) getFieldValue( MAXIMUMDATE_PROP.get() );
  }

  public void setMaximumDate( Date incomingval0 )
  {
    setFieldValue( MAXIMUMDATE_PROP.get(), incomingval0 );
  }

  public Date getMinimumDate()
  {
    return (Date) getFieldValue( MINIMUMDATE_PROP.get() );
  }

  public void setMinimumDate( Date incomingval0 )
  {
    setFieldValue( MINIMUMDATE_PROP.get(), incomingval0 );
  }

  public Long getNullValues()
  {
    return (Long) getFieldValue( NULLVALUES_PROP.get() );
  }

  public void setNullValues( Long incomingval0 )
  {
    setFieldValue( NULLVALUES_PROP.get(), incomingval0 );
  }

  public DateBinnedDataDist getDateBinnedDataDist()
  {
    return (DateBinnedDataDist) getFieldValue( DATEBINNEDDATADIST_PROP.get() );
  }

  public void setDateBinnedDataDist( DateBinnedDataDist incomingval0 )
  {
    setFieldValue( DATEBINNEDDATADIST_PROP.get(), incomingval0 );
  }

  /**
   * Reads the raw Key stored for the DateBinnedDataDist link rather than the entity.
   * setDateBinnedDataDistID below writes through the same property as setDateBinnedDataDist.
   */
  public Key getDateBinnedDataDistID()
  {
    return (Key) getRawFieldValue( DATEBINNEDDATADIST_PROP.get() );
  }

  public void setDateBinnedDataDistID( Key incomingval0 )
  {
    setFieldValue( DATEBINNEDDATADIST_PROP.get(), incomingval0 );
  }

  public DateBinnedDDDateBin[] getDateBins()
  {
    return (DateBinnedDDDateBin[]) getFieldValue( DATEBINS_PROP.get() );
  }

  /**
   * Adds a single bin via addArrayElement; no setter replaces the whole array.
   */
  public void addToDateBins( DateBinnedDDDateBin incomingval0 )
  {
    addArrayElement( DATEBINS_PROP.get(), incomingval0 );
  }

  public void removeFromDateBins( DateBinnedDDDateBin incomingval0 )
  {
    removeArrayElement( DATEBINS_PROP.get(), incomingval0 );
  }

}
