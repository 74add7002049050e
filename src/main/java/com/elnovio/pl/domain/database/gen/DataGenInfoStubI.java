/*
 * Declares the public DataGenInfo contract: description, perform date, build version, an action
 * typekey and a status typekey, and a Details array of DataGenInfoDetail entries. Each property
 * has a shared, implicitly static final reference built from TYPE, which the stub passes to the
 * proxy's field accessors.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.database.entity.DataGenInfo;
import gw.pl.database.entity.DataGenInfoDetail;
import gw.pl.datagen.typekey.DataGenActionType;
import gw.pl.datagen.typekey.DataGenStatusType;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.util.Date;

public interface DataGenInfoStubI extends KeyableBean {

  /**
   * Keep TYPE first, because the initializers below reference it by simple name and Java rejects
   * that as a forward reference.
   */
  EntityTypeReference<DataGenInfo> TYPE = new EntityIntrinsicTypeReference<DataGenInfo>("entity.DataGenInfo");
  EntityPropertyInfoReference<IColumnPropertyInfo> DESCRIPTION_PROP = new ColumnPropertyInfoCache(TYPE, "Description");
  EntityPropertyInfoReference<IColumnPropertyInfo> PERFORMDATE_PROP = new ColumnPropertyInfoCache(TYPE, "PerformDate");
  EntityPropertyInfoReference<IColumnPropertyInfo> BUILDVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BuildVersion");
  /**
   * Action and Status are typekeys, so they use TypekeyPropertyInfoCache and are typed as
   * DataGenActionType and DataGenStatusType.
   */
  EntityPropertyInfoReference<ITypekeyPropertyInfo> ACTION_PROP = new TypekeyPropertyInfoCache(TYPE, "Action");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> STATUS_PROP = new TypekeyPropertyInfoCache(TYPE, "Status");
  /**
   * Details is an array property with no whole-array setter; it is read as a whole and changed one
   * element at a time through add and remove.
   */
  EntityPropertyInfoReference<IArrayPropertyInfo> DETAILS_PROP = new ArrayPropertyInfoCache(TYPE, "Details");
  /**
   * ID and PublicID have references but no accessors in this interface.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  String getDescription();

  void setDescription(String value);

  Date getPerformDate();

  void setPerformDate(Date value);

  String getBuildVersion();

  void setBuildVersion(String value);

  DataGenActionType getAction();

  void setAction(DataGenActionType value);

  DataGenStatusType getStatus();

  void setStatus(DataGenStatusType value);

  DataGenInfoDetail[] getDetails();

  void addToDetails(DataGenInfoDetail value);

  void removeFromDetails(DataGenInfoDetail value);
}
