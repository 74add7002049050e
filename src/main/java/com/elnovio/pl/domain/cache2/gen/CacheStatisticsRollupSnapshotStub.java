/*
 * Implements the CacheStatisticsRollupSnapshot field accessors on a keyable bean proxy. Each
 * accessor reads or writes one field through its property-reference constant from
 * CacheStatisticsRollupSnapshotStubI, and each getter casts the result to the declared type.
 */
package com.elnovio.pl.domain.cache2.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import java.util.Date;

@SuppressWarnings("unused" )
public abstract class CacheStatisticsRollupSnapshotStub extends AbstractKeyableBeanProxy
    implements CacheStatisticsRollupSnapshotInternalStubI
{

  /**
   * ServerId is the only property that goes through the codegen field accessors; every other
   * property uses plain getFieldValue and setFieldValue.
   */
  public String getServerId()
  {
    
    //noinspection RedundantCast
    return ((String)getFieldValueForCodegen(SERVERID_PROP.get()));
  }

  public void setServerId( String value)
  {
    
    setFieldValueForCodegen(SERVERID_PROP.get(), value);
  }

  /**
   * The cast assumes the stored value matches the declared column type; a mismatch throws
   * ClassCastException at this line.
   */
  public Date getSliceTimestamp()
  {
    
    return ((Date)getFieldValue(SLICETIMESTAMP_PROP.get()));
  }

  public void setSliceTimestamp( Date value)
  {
    
    setFieldValue(SLICETIMESTAMP_PROP.get(), value);
  }

  public Long getAverageSpaceRetained()
  {
    
    return ((Long)getFieldValue(AVERAGESPACERETAINED_PROP.get()));
  }

  public void setAverageSpaceRetained( Long value)
  {
    
    setFieldValue(AVERAGESPACERETAINED_PROP.get(), value);
  }

  public Long getAverageNumHits()
  {
    
    return ((Long)getFieldValue(AVERAGENUMHITS_PROP.get()));
  }

  public void setAverageNumHits( Long value)
  {
    
    setFieldValue(AVERAGENUMHITS_PROP.get(), value);
  }

  public Long getAverageNumMisses()
  {
    
    return ((Long)getFieldValue(AVERAGENUMMISSES_PROP.get()));
  }

  public void setAverageNumMisses( Long value)
  {
    
    setFieldValue(AVERAGENUMMISSES_PROP.get(), value);
  }

  public Long getAverageNumMissesWhenCacheFull()
  {
    
    return ((Long)getFieldValue(AVERAGENUMMISSESWHENCACHEFULL_PROP.get()));
  }

  public void setAverageNumMissesWhenCacheFull( Long value)
  {
    
    setFieldValue(AVERAGENUMMISSESWHENCACHEFULL_PROP.get(), value);
  }

}
