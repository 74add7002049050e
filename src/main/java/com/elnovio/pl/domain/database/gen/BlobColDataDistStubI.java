/*
 * Declares the contract for BlobColDataDist: the entity TYPE reference, one cached property
 * reference per property, and getter/setter pairs for the blob column name, the non-null count,
 * the average, minimum and maximum length, and the TableDataDist link. BlobColDataDistStub
 * implements every accessor by reading or writing the field named by the matching constant, so
 * each name string here is what ties an accessor to its stored value.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.database.entity.BlobColDataDist;
import gw.pl.database.entity.TableDataDist;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.math.BigDecimal;

  public interface BlobColDataDistStubI
  extends KeyableBean  {
  /**
   * Owner type passed to every property cache constructor in this interface.
   */
  public static final EntityTypeReference<BlobColDataDist> TYPE = new EntityIntrinsicTypeReference<BlobColDataDist>("entity.BlobColDataDist");

  /**
   * Column properties use ColumnPropertyInfoCache with IColumnPropertyInfo; the single link
   * property below uses LinkPropertyInfoCache with ILinkPropertyInfo.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BLOBCOLNAME_PROP = new ColumnPropertyInfoCache(TYPE, "BlobColName");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> NUMNONNULL_PROP = new ColumnPropertyInfoCache(TYPE, "NumNonNull");
  /**
   * AverageLength is the one BigDecimal property; the minimum and maximum lengths are Long.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> AVERAGELENGTH_PROP = new ColumnPropertyInfoCache(TYPE, "AverageLength");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> MINIMUMLENGTH_PROP = new ColumnPropertyInfoCache(TYPE, "MinimumLength");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> MAXIMUMLENGTH_PROP = new ColumnPropertyInfoCache(TYPE, "MaximumLength");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> TABLEDATADIST_PROP = new LinkPropertyInfoCache(TYPE, "TableDataDist");
  /**
   * ID and PublicID have references here without accessors declared in this interface.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  public String getBlobColName();

  public void setBlobColName(java.lang.String value);

  public Long getNumNonNull();

  public void setNumNonNull(java.lang.Long value);

  public BigDecimal getAverageLength();

  public void setAverageLength(java.math.BigDecimal value);

  public Long getMinimumLength();

  public void setMinimumLength(java.lang.Long value);

  public Long getMaximumLength();

  public void setMaximumLength(java.lang.Long value);

  public TableDataDist getTableDataDist();

  public void setTableDataDist(gw.pl.database.entity.TableDataDist value);
  }
