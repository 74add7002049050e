/*
 * Metadata handles and the accessor contract for the DBPerfReport entity. TYPE names the entity as
 * "entity.DBPerfReport", and each _PROP constant pairs TYPE with one property name through
 * ColumnPropertyInfoCache. DBPerfReportStub resolves these constants with get() in every accessor,
 * so each name must match the entity's property.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.entity.IColumnPropertyInfo;
import gw.lang.Blob;
import gw.pl.database.entity.DBPerfReport;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.util.Date;

@SuppressWarnings("all")
public interface DBPerfReportStubI
  extends KeyableBean
{
  /**
   * Every property constant below is built from TYPE, so TYPE must stay declared first.
   */
  public static final EntityTypeReference<DBPerfReport> TYPE =
    new EntityIntrinsicTypeReference<DBPerfReport>( "entity.DBPerfReport" );

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> DESCRIPTION_PROP =
    new ColumnPropertyInfoCache( TYPE, "Description" );

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> STARTTIME_PROP =
    new ColumnPropertyInfoCache( TYPE, "StartTime" );

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ENDTIME_PROP =
    new ColumnPropertyInfoCache( TYPE, "EndTime" );

  /**
   * Status is registered as an ordinary column; the Integer accessors below carry no typekey.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> STATUS_PROP =
    new ColumnPropertyInfoCache( TYPE, "Status" );

  /**
   * The Blob-valued PerfDownload still uses the column cache, as the other scalar properties do.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PERFDOWNLOAD_PROP =
    new ColumnPropertyInfoCache( TYPE, "PerfDownload" );

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ERRORMESSAGES_PROP =
    new ColumnPropertyInfoCache( TYPE, "ErrorMessages" );

  /**
   * ID and PublicID have handles here but no accessors in this interface.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP =
    new ColumnPropertyInfoCache( TYPE, "ID" );

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP =
    new ColumnPropertyInfoCache( TYPE, "PublicID" );

  public String getDescription();

  public void setDescription(String value);

  public Date getStartTime();

  public void setStartTime(Date value);

  public Date getEndTime();

  public void setEndTime(Date value);

  public Integer getStatus();

  public void setStatus(Integer value);

  public Blob getPerfDownload();

  public void setPerfDownload(Blob value);

  public String getErrorMessages();

  public void setErrorMessages(String value);
}
