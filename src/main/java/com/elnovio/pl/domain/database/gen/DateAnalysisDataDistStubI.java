/*
 * Declares the public contract for a date-analysis distribution row. It holds a datetime column
 * name, a year and month pair, counts of distinct and non-loadable dates, minimum, maximum and
 * average rows per date, and a link to a TableDataDist. TYPE names the entity, and each *_PROP
 * constant binds it to one property name. LinkPropertyInfoCache is used for the TableDataDist link
 * and ColumnPropertyInfoCache for everything else. The stub class reads and writes every property
 * through these constants.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.database.entity.DateAnalysisDataDist;
import gw.pl.database.entity.TableDataDist;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.math.BigDecimal;

public interface DateAnalysisDataDistStubI
  extends KeyableBean
{

  EntityTypeReference<DateAnalysisDataDist> TYPE =
      new EntityIntrinsicTypeReference<DateAnalysisDataDist>( "entity.DateAnalysisDataDist" );
  EntityPropertyInfoReference<IColumnPropertyInfo> DATETIMECOLUMNNAME_PROP =
      new ColumnPropertyInfoCache( TYPE, "DatetimeColumnName" );
  /**
   * The property names are "yr" and "mnth", in lower case, while the accessors are getYr and
   * getMnth; the reference is bound to the string, so it is kept exactly as written.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> YR_PROP = new ColumnPropertyInfoCache( TYPE, "yr" );
  EntityPropertyInfoReference<IColumnPropertyInfo> MNTH_PROP = new ColumnPropertyInfoCache( TYPE, "mnth" );
  EntityPropertyInfoReference<IColumnPropertyInfo> NUMDISTINCTDATES_PROP =
      new ColumnPropertyInfoCache( TYPE, "NumDistinctDates" );
  EntityPropertyInfoReference<IColumnPropertyInfo> NUMNONNULLNONLOADABLEDATES_PROP =
      new ColumnPropertyInfoCache( TYPE,
                                   "NumNonNullNonLoadableDates" );
  EntityPropertyInfoReference<IColumnPropertyInfo> MINROWSPERDATE_PROP =
      new ColumnPropertyInfoCache( TYPE, "MinRowsPerDate" );
  EntityPropertyInfoReference<IColumnPropertyInfo> MAXROWSPERDATE_PROP =
      new ColumnPropertyInfoCache( TYPE, "MaxRowsPerDate" );
  /**
   * The average is typed BigDecimal in the accessors while minimum and maximum are Long, so a
   * non-whole value such as 3.5 rows per date can be held.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> AVGROWSPERDATE_PROP =
      new ColumnPropertyInfoCache( TYPE, "AvgRowsPerDate" );
  /**
   * TableDataDist is a link, so its reference yields an ILinkPropertyInfo. The raw Key form of
   * this link is offered only through DateAnalysisDataDistInternalStubI.
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> TABLEDATADIST_PROP =
      new LinkPropertyInfoCache( TYPE, "TableDataDist" );
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache( TYPE, "ID" );
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache( TYPE, "PublicID" );


  public String getDatetimeColumnName();

  public void setDatetimeColumnName( String incomingval0 );

  public Integer getYr();

  public void setYr( Integer incomingval0 );

  public Integer getMnth();

  public void setMnth( Integer incomingval0 );

  public Long getNumDistinctDates();

  public void setNumDistinctDates( Long incomingval0 );

  public Long getNumNonNullNonLoadableDates();

  public void setNumNonNullNonLoadableDates( Long incomingval0 );

  public Long getMinRowsPerDate();

  public void setMinRowsPerDate( Long incomingval0 );

  public Long getMaxRowsPerDate();

  public void setMaxRowsPerDate( Long incomingval0 );

  public BigDecimal getAvgRowsPerDate();

  public void setAvgRowsPerDate( BigDecimal incomingval0 );

  public TableDataDist getTableDataDist();

  public void setTableDataDist( TableDataDist incomingval0 );

}
