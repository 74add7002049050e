package com.elnovio.pl.domain.database.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.database.entity.ClobColDataDist;
import gw.pl.database.entity.TableDataDist;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.math.BigDecimal;

/**
 * Data distribution of a CLOB column.
 *
 * @generated
 */
@SuppressWarnings(value = {"cast", "rawtypes", "deprecation", "fallthrough", "hiding", "overloads"})
public interface ClobColDataDistStubI extends KeyableBean {
  EntityTypeReference<ClobColDataDist> TYPE = new EntityIntrinsicTypeReference<ClobColDataDist>("entity.ClobColDataDist");

  /** Name of the column in the table. */
  public String getClobColName();

  /** Name of the column in the table. */
  public void setClobColName(String value);

  EntityPropertyInfoReference<IColumnPropertyInfo> CLOBCOLNAME_PROP = new ColumnPropertyInfoCache(TYPE, "ClobColName");

  /** Number of rows with non-null values in this column. */
  public Long getNumNonNull();

  /** Number of rows with non-null values in this column. */
  public void setNumNonNull(Long value);

  EntityPropertyInfoReference<IColumnPropertyInfo> NUMNONNULL_PROP = new ColumnPropertyInfoCache(TYPE, "NumNonNull");

  /** Average length in characters of a value in this column. */
  public BigDecimal getAverageLength();

  /** Average length in characters of a value in this column. */
  public void setAverageLength(BigDecimal value);

  EntityPropertyInfoReference<IColumnPropertyInfo> AVERAGELENGTH_PROP = new ColumnPropertyInfoCache(TYPE, "AverageLength");

  /** Minimum length in characters of a value in this column. */
  public Long getMinimumLength();

  /** Minimum length in characters of a value in this column. */
  public void setMinimumLength(Long value);

  EntityPropertyInfoReference<IColumnPropertyInfo> MINIMUMLENGTH_PROP = new ColumnPropertyInfoCache(TYPE, "MinimumLength");

  /** Maximum length in characters of a value in this column. */
  public Long getMaximumLength();

  /** Maximum length in characters of a value in this column. */
  public void setMaximumLength(Long value);

  EntityPropertyInfoReference<IColumnPropertyInfo> MAXIMUMLENGTH_PROP = new ColumnPropertyInfoCache(TYPE, "MaximumLength");

  /** Table data distribution to which this CLOB column belongs. */
  public TableDataDist getTableDataDist();

  /** Table data distribution to which this CLOB column belongs. */
  public void setTableDataDist(TableDataDist value);

  EntityPropertyInfoReference<ILinkPropertyInfo> TABLEDATADIST_PROP = new LinkPropertyInfoCache(TYPE, "TableDataDist");

  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");

  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");
}
