/*
 * Describes a DateBinnedDDValue entity with its metadata handles and accessors. It holds a Value
 * string, an AddlValue string, minimum and maximum dates, a NullValues count, a link to a
 * DateBinnedDataDist and an array of DateBinnedDDDateBin entries. The static TYPE reference
 * anchors every property reference declared here. Column and link properties get a getter and
 * setter pair, while the array gets a getter plus single-element add and remove methods.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.database.entity.DateBinnedDDDateBin;
import gw.pl.database.entity.DateBinnedDDValue;
import gw.pl.database.entity.DateBinnedDataDist;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface DateBinnedDDValueStubI extends KeyableBean {
  /**
   * TYPE must stay above the property references because each of their initializers reads it, and
   * Java rejects a forward reference by simple name in a field initializer.
   */
  EntityTypeReference<DateBinnedDDValue> TYPE = new EntityIntrinsicTypeReference<DateBinnedDDValue>( "entity.DateBinnedDDValue" );

  /**
   * Columns, the link and the array each use a different cache class, matching the
   * IColumnPropertyInfo, ILinkPropertyInfo or IArrayPropertyInfo type of the reference.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> VALUE_PROP = new ColumnPropertyInfoCache ( TYPE, "Value" );
  EntityPropertyInfoReference<IColumnPropertyInfo> ADDLVALUE_PROP = new ColumnPropertyInfoCache ( TYPE, "AddlValue" );
  EntityPropertyInfoReference<IColumnPropertyInfo> MAXIMUMDATE_PROP = new ColumnPropertyInfoCache ( TYPE, "MaximumDate" );
  EntityPropertyInfoReference<IColumnPropertyInfo> MINIMUMDATE_PROP = new ColumnPropertyInfoCache ( TYPE, "MinimumDate" );
  EntityPropertyInfoReference<IColumnPropertyInfo> NULLVALUES_PROP = new ColumnPropertyInfoCache ( TYPE, "NullValues" );
  EntityPropertyInfoReference<ILinkPropertyInfo> DATEBINNEDDATADIST_PROP = new LinkPropertyInfoCache ( TYPE, "DateBinnedDataDist" );
  EntityPropertyInfoReference<IArrayPropertyInfo> DATEBINS_PROP = new ArrayPropertyInfoCache ( TYPE, "DateBins" );
  /**
   * ID_PROP and PUBLICID_PROP have no accessor declared in this interface.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache ( TYPE, "ID" );
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache ( TYPE, "PublicID" );

  String getValue();

  void setValue(String value);

  String getAddlValue();

  void setAddlValue(String value);

  java.util.Date getMaximumDate();

  void setMaximumDate(java.util.Date value);

  java.util.Date getMinimumDate();

  void setMinimumDate(java.util.Date value);

  /**
   * The count is a boxed Long, so the setter accepts null and a caller unboxing the getter's
   * result must allow for it.
   */
  Long getNullValues();

  void setNullValues(Long value);

  DateBinnedDataDist getDateBinnedDataDist();

  void setDateBinnedDataDist(DateBinnedDataDist value);

  /**
   * There is no setter for the whole array, so membership changes one element at a time through
   * addToDateBins and removeFromDateBins.
   */
  DateBinnedDDDateBin[] getDateBins();

  void addToDateBins(DateBinnedDDDateBin value);

  void removeFromDateBins(DateBinnedDDDateBin value);


}
