/*
 * Declares the DateSpanDataDist entity type and static references to its properties: a date column
 * name, minimum and maximum dates, a TableDataDist link, ID and PublicID. It also declares the
 * getter and setter pairs that DateSpanDataDistStub implements by passing these references to its
 * field methods. No array property is declared, so there are no add or remove methods.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.database.entity.DateSpanDataDist;
import gw.pl.database.entity.TableDataDist;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface DateSpanDataDistStubI extends KeyableBean {
  /**
   * TYPE precedes the property references because their initializers read it.
   */
  EntityTypeReference<DateSpanDataDist> TYPE = new EntityIntrinsicTypeReference<DateSpanDataDist>( "entity.DateSpanDataDist" );

  EntityPropertyInfoReference<IColumnPropertyInfo> DATECOLNAME_PROP = new ColumnPropertyInfoCache ( TYPE, "DateColName" );
  EntityPropertyInfoReference<IColumnPropertyInfo> MAXDATE_PROP = new ColumnPropertyInfoCache ( TYPE, "MaxDate" );
  EntityPropertyInfoReference<IColumnPropertyInfo> MINDATE_PROP = new ColumnPropertyInfoCache ( TYPE, "MinDate" );
  /**
   * The link goes through LinkPropertyInfoCache while the other properties use
   * ColumnPropertyInfoCache.
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> TABLEDATADIST_PROP = new LinkPropertyInfoCache ( TYPE, "TableDataDist" );
  /**
   * ID_PROP and PUBLICID_PROP have no matching accessor declared here.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache ( TYPE, "ID" );
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache ( TYPE, "PublicID" );

  String getDateColName();

  void setDateColName(String value);

  java.util.Date getMaxDate();

  void setMaxDate(java.util.Date value);

  java.util.Date getMinDate();

  void setMinDate(java.util.Date value);

  TableDataDist getTableDataDist();

  void setTableDataDist(TableDataDist value);


}
