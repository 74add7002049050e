/*
 * Declares the DateBinnedDataDist entity type and references to its properties: three column-name
 * strings, a description, a TableDataDist link, a DateBinDataType typekey and a ValueBins array of
 * DateBinnedDDValue. These references are static and are resolved through their get() methods by
 * DateBinnedDataDistStub. The interface also declares the getters, setters and array add and
 * remove methods that the stub implements. Its element type, DateBinnedDDValue, exposes a link
 * back to DateBinnedDataDist.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.database.entity.DateBinnedDDValue;
import gw.pl.database.entity.DateBinnedDataDist;
import gw.pl.database.entity.TableDataDist;
import gw.pl.database.typekey.DateBinDataType;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface DateBinnedDataDistStubI extends KeyableBean {
  /**
   * Every property reference below passes TYPE into its constructor, so this declaration has to
   * come first.
   */
  EntityTypeReference<DateBinnedDataDist> TYPE = new EntityIntrinsicTypeReference<DateBinnedDataDist>( "entity.DateBinnedDataDist" );

  EntityPropertyInfoReference<IColumnPropertyInfo> DESCRIPTION_PROP = new ColumnPropertyInfoCache ( TYPE, "Description" );
  EntityPropertyInfoReference<IColumnPropertyInfo> VALUECOLUMNNAME_PROP = new ColumnPropertyInfoCache ( TYPE, "ValueColumnName" );
  EntityPropertyInfoReference<IColumnPropertyInfo> ADDLCOLUMNNAME_PROP = new ColumnPropertyInfoCache ( TYPE, "AddlColumnName" );
  EntityPropertyInfoReference<IColumnPropertyInfo> DATECOLUMNNAME_PROP = new ColumnPropertyInfoCache ( TYPE, "DateColumnName" );
  /**
   * This link is stored as a link property. The internal interface adds Key-based access to the
   * same reference.
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> TABLEDATADIST_PROP = new LinkPropertyInfoCache ( TYPE, "TableDataDist" );
  /**
   * The typekey uses its own cache class, and DateBinnedDataDistStub reads it with getFieldValue
   * rather than the ForCodegen variant used for the strings.
   */
  EntityPropertyInfoReference<ITypekeyPropertyInfo> DATATYPE_PROP = new TypekeyPropertyInfoCache ( TYPE, "DataType" );
  EntityPropertyInfoReference<IArrayPropertyInfo> VALUEBINS_PROP = new ArrayPropertyInfoCache ( TYPE, "ValueBins" );
  /**
   * ID_PROP and PUBLICID_PROP are declared for the type, but this interface has no accessor for
   * them.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache ( TYPE, "ID" );
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache ( TYPE, "PublicID" );

  String getDescription();

  void setDescription(String value);

  String getValueColumnName();

  void setValueColumnName(String value);

  String getAddlColumnName();

  void setAddlColumnName(String value);

  String getDateColumnName();

  void setDateColumnName(String value);

  TableDataDist getTableDataDist();

  void setTableDataDist(TableDataDist value);

  DateBinDataType getDataType();

  void setDataType(DateBinDataType value);

  /**
   * No whole-array setter is declared, so callers change bins only through addToValueBins and
   * removeFromValueBins.
   */
  DateBinnedDDValue[] getValueBins();

  void addToValueBins(DateBinnedDDValue value);

  void removeFromValueBins(DateBinnedDDValue value);


}
