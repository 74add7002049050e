/*
 * Declares the typed contract for the HourAnalysisDataDist entity. It holds a type reference, one
 * property-info handle per persisted property, and a getter and setter pair for each value
 * property plus the TableDataDist link. The stub classes in this package read and write through
 * handles like these with .get(). The handle strings and the accessor types therefore have to stay
 * in step with the entity's properties.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.database.entity.HourAnalysisDataDist;
import gw.pl.database.entity.TableDataDist;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.math.BigDecimal;

public interface HourAnalysisDataDistStubI extends KeyableBean {
  /**
   * Every handle below is built from TYPE, so TYPE must stay declared above them; Java rejects a
   * simple-name reference to an interface constant declared later.
   */
  EntityTypeReference<HourAnalysisDataDist> TYPE = new EntityIntrinsicTypeReference<>("entity.HourAnalysisDataDist");
  EntityPropertyInfoReference<IColumnPropertyInfo> DATETIMECOLUMNNAME_PROP = new ColumnPropertyInfoCache(TYPE, "DatetimeColumnName");
  /**
   * Each handle pairs TYPE with a property name string. The strings yr and mnth are lower-case
   * while their accessors are getYr and getMnth, so a rename must change the string and the
   * accessor separately.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> YR_PROP = new ColumnPropertyInfoCache(TYPE, "yr");
  EntityPropertyInfoReference<IColumnPropertyInfo> MNTH_PROP = new ColumnPropertyInfoCache(TYPE, "mnth");
  EntityPropertyInfoReference<IColumnPropertyInfo> NUMDISTINCTDATES_PROP = new ColumnPropertyInfoCache(TYPE, "NumDistinctDates");
  EntityPropertyInfoReference<IColumnPropertyInfo> NUMDISTINCTHOURSINDAY_PROP = new ColumnPropertyInfoCache(TYPE, "NumDistinctHoursInDay");
  EntityPropertyInfoReference<IColumnPropertyInfo> NUMNONNULLNONLOADABLEDATES_PROP = new ColumnPropertyInfoCache(TYPE, "NumNonNullNonLoadableDates");
  EntityPropertyInfoReference<IColumnPropertyInfo> MINROWSPERHOUR_PROP = new ColumnPropertyInfoCache(TYPE, "MinRowsPerHour");
  EntityPropertyInfoReference<IColumnPropertyInfo> MAXROWSPERHOUR_PROP = new ColumnPropertyInfoCache(TYPE, "MaxRowsPerHour");
  EntityPropertyInfoReference<IColumnPropertyInfo> AVGROWSPERHOUR_PROP = new ColumnPropertyInfoCache(TYPE, "AvgRowsPerHour");
  /**
   * The TableDataDist link uses LinkPropertyInfoCache and ILinkPropertyInfo, unlike the column
   * handles above, so link metadata comes from this handle.
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> TABLEDATADIST_PROP = new LinkPropertyInfoCache(TYPE, "TableDataDist");
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  String getDatetimeColumnName();
  
  void setDatetimeColumnName(String value);

  Integer getYr();
  
  void setYr(Integer value);

  Integer getMnth();
  
  void setMnth(Integer value);

  Long getNumDistinctDates();
  
  void setNumDistinctDates(Long value);

  Long getNumDistinctHoursInDay();
  
  void setNumDistinctHoursInDay(Long value);

  Long getNumNonNullNonLoadableDates();
  
  void setNumNonNullNonLoadableDates(Long value);

  Long getMinRowsPerHour();
  
  void setMinRowsPerHour(Long value);

  Long getMaxRowsPerHour();
  
  void setMaxRowsPerHour(Long value);

  /**
   * The average is a BigDecimal while the min and max counts are Long, so comparing them needs a
   * conversion on one side.
   */
  BigDecimal getAvgRowsPerHour();
  
  void setAvgRowsPerHour(BigDecimal value);

  /**
   * Returns the linked TableDataDist entity rather than a key; this interface declares no
   * key-level accessor for the link.
   */
  TableDataDist getTableDataDist();
  
  void setTableDataDist(TableDataDist value);
}
