/*
 * Implements the date-bin accessors over AbstractKeyableBeanProxy, resolving each *_PROP reference
 * and then casting or storing through getFieldValue and setFieldValue. The Value link is exposed
 * both as a DateBinnedDDValue and, via getRawFieldValue, as its raw Key. Both setters write the
 * same VALUE property.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.database.entity.DateBinnedDDValue;
import gw.pl.persistence.core.Key;

public abstract class DateBinnedDDDateBinStub
  extends AbstractKeyableBeanProxy
  implements DateBinnedDDDateBinInternalStubI
{


  public Integer getStartDays()
  {
    return (Integer) getFieldValue( STARTDAYS_PROP.get() );
  }

  public void setStartDays( Integer incomingval0 )
  {
    setFieldValue( STARTDAYS_PROP.get(), incomingval0 );
  }

  public Integer getEndDays()
  {
    return (Integer) getFieldValue( ENDDAYS_PROP.get() );
  }

  public void setEndDays( Integer incomingval0 )
  {
    setFieldValue( ENDDAYS_PROP.get(), incomingval0 );
  }

  public Long getCount()
  {
    return (Long) getFieldValue( COUNT_PROP.get() );
  }

  public void setCount( Long incomingval0 )
  {
    setFieldValue( COUNT_PROP.get(), incomingval0 );
  }

  public DateBinnedDDValue getValue()
  {
    return (DateBinnedDDValue) getFieldValue( VALUE_PROP.get() );
  }

  public void setValue( DateBinnedDDValue incomingval0 )
  {
    setFieldValue( VALUE_PROP.get(), incomingval0 );
  }

  /**
   * Unlike getValue, this reads through getRawFieldValue and returns the stored Key of the linked
   * value rather than the DateBinnedDDValue entity.
   */
  public Key getValueID()
  {
    return (Key) getRawFieldValue( VALUE_PROP.get() );
  }

  public void setValueID( Key incomingval0 )
  {
    setFieldValue( VALUE_PROP.get(), incomingval0 );
  }

}
