/*
 * Declares the persisted shape of a validation warning: a text warning plus a link to its update
 * batch. It also holds a metadata handle for each entity property, built from TYPE and the
 * property's name. Callers use the TYPE and *_PROP constants to look up type and property info
 * instead of repeating name strings.
 */
package com.elnovio.pl.domain.addressbook.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.addressbook.entity.UpdateBatch;
import gw.pl.addressbook.entity.ValidationWarning;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ValidationWarningStubI extends Versionable {
  /**
   * Every *_PROP constant below is keyed by this TYPE, so renaming the entity means changing this
   * string.
   */
  public static final EntityTypeReference<ValidationWarning> TYPE = new EntityIntrinsicTypeReference<ValidationWarning>("entity.ValidationWarning");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> WARNING_PROP = new ColumnPropertyInfoCache(TYPE, "Warning");
  /**
   * UpdateBatch is a link to another entity, so it uses LinkPropertyInfoCache rather than the
   * column variant used for the other properties.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEBATCH_PROP = new LinkPropertyInfoCache(TYPE, "UpdateBatch");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  /**
   * Warning and UpdateBatch are the only properties with accessors here, and their names match
   * WARNING_PROP and UPDATEBATCH_PROP.
   */
  String getWarning();
  void setWarning(String value);
  UpdateBatch getUpdateBatch();
  void setUpdateBatch(UpdateBatch value);
}
