/*
 * Declares the public DataGenInfoDetail contract: a link to a DataGenInfo plus indent count,
 * display order and description, each backed by a shared property reference built from TYPE.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.database.entity.DataGenInfo;
import gw.pl.database.entity.DataGenInfoDetail;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface DataGenInfoDetailStubI extends KeyableBean {

  /**
   * TYPE must precede the property references, which Java would otherwise reject as forward
   * references.
   */
  EntityTypeReference<DataGenInfoDetail> TYPE = new EntityIntrinsicTypeReference<DataGenInfoDetail>("entity.DataGenInfoDetail");
  /**
   * DataGenInfo is a link, not a column, so it uses LinkPropertyInfoCache and pairs with the Key
   * accessors declared in DataGenInfoDetailInternalStubI.
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> DATAGENINFO_PROP = new LinkPropertyInfoCache(TYPE, "DataGenInfo");
  EntityPropertyInfoReference<IColumnPropertyInfo> NUMINDENTS_PROP = new ColumnPropertyInfoCache(TYPE, "NumIndents");
  EntityPropertyInfoReference<IColumnPropertyInfo> DISPLAYORDER_PROP = new ColumnPropertyInfoCache(TYPE, "DisplayOrder");
  EntityPropertyInfoReference<IColumnPropertyInfo> DESCRIPTION_PROP = new ColumnPropertyInfoCache(TYPE, "Description");
  /**
   * The ID and PublicID references carry no accessors in this interface.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  DataGenInfo getDataGenInfo();

  void setDataGenInfo(DataGenInfo value);

  Integer getNumIndents();

  void setNumIndents(Integer value);

  Integer getDisplayOrder();

  void setDisplayOrder(Integer value);

  String getDescription();

  void setDescription(String value);
}
