/*
 * Declares one bin of a date-binned distribution: a StartDays and EndDays pair, a Count, and a
 * link to a DateBinnedDDValue, whose DateBins array holds elements of this type. TYPE names the
 * entity, and the *_PROP constants bind it to each property. LinkPropertyInfoCache is used for
 * Value and ColumnPropertyInfoCache for the rest.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.database.entity.DateBinnedDDDateBin;
import gw.pl.database.entity.DateBinnedDDValue;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface DateBinnedDDDateBinStubI
  extends KeyableBean
{

  EntityTypeReference<DateBinnedDDDateBin> TYPE =
      new EntityIntrinsicTypeReference<DateBinnedDDDateBin>( "entity.DateBinnedDDDateBin" );
  EntityPropertyInfoReference<IColumnPropertyInfo> STARTDAYS_PROP = new ColumnPropertyInfoCache( TYPE, "StartDays" );
  EntityPropertyInfoReference<IColumnPropertyInfo> ENDDAYS_PROP = new ColumnPropertyInfoCache( TYPE, "EndDays" );
  EntityPropertyInfoReference<IColumnPropertyInfo> COUNT_PROP = new ColumnPropertyInfoCache( TYPE, "Count" );
  /**
   * Value is the only link here. The stub reads it either as an entity or, through the internal
   * interface, as a Key.
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> VALUE_PROP = new LinkPropertyInfoCache( TYPE, "Value" );
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache( TYPE, "ID" );
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache( TYPE, "PublicID" );


  public Integer getStartDays();

  public void setStartDays( Integer incomingval0 );

  public Integer getEndDays();

  public void setEndDays( Integer incomingval0 );

  public Long getCount();

  public void setCount( Long incomingval0 );

  public DateBinnedDDValue getValue();

  public void setValue( DateBinnedDDValue incomingval0 );

}
