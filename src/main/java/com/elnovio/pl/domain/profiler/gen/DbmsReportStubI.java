/*
 * Declares the DbmsReport entity as a keyable bean with a capture date and a zipped report Blob.
 * It also declares static handles for the entity type and each column, which DbmsReportStub uses
 * to get and set the values.
 */
package com.elnovio.pl.domain.profiler.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.entity.IColumnPropertyInfo;
import gw.lang.Blob;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.profiler.entity.DbmsReport;

import java.util.Date;

@SuppressWarnings("all")
public interface DbmsReportStubI extends KeyableBean {
  public static final EntityTypeReference<DbmsReport> TYPE = new EntityIntrinsicTypeReference<DbmsReport>("entity.DbmsReport");
  /**
   * Interface fields initialize in textual order, so TYPE is already built when these column
   * caches receive it.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CAPTUREDATE_PROP = new ColumnPropertyInfoCache(TYPE, "CaptureDate");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ZIPPEDREPORT_PROP = new ColumnPropertyInfoCache(TYPE, "ZippedReport");
  /**
   * ID and PublicID get handles here but no accessors in this interface.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  Date getCaptureDate();

  void setCaptureDate(Date value);

  Blob getZippedReport();

  void setZippedReport(Blob value);
}
