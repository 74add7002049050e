/*
 * Declares the accessor contract of the UserSettings entity, together with a type reference built
 * from the entity name and one named property reference for each of its columns, typekey and
 * links. Each property reference is built against TYPE, so TYPE has to be initialised first; Java
 * initialises interface fields in textual order, so it is. The getters and setters work on the
 * startup page, print options, print margins and alert-dismiss date, using boxed or object types
 * so that null can stand for a missing value.
 */
package com.elnovio.pl.domain.community.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.community.entity.UserSettings;
import gw.pl.community.typekey.StartupPage;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.math.BigDecimal;
import java.util.Date;

@SuppressWarnings({"deprecation", "unchecked", "unused", "cast", "rawtypes", "serial", "EmptyMethod"})
public interface UserSettingsStubI extends Retireable {

  // Holds the entity type by its name, "entity.UserSettings"; every property reference below is
  // constructed from this value.
  public static final EntityTypeReference<UserSettings> TYPE = new EntityIntrinsicTypeReference<UserSettings>("entity.UserSettings");
  // Each reference pairs TYPE with a property name and has one of three kinds: a
  // ColumnPropertyInfoCache for plain columns, a TypekeyPropertyInfoCache for typekey values and a
  // LinkPropertyInfoCache for references to other entities.
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> STARTUPPAGE_PROP = new TypekeyPropertyInfoCache(TYPE, "StartupPage");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> SHOWPRINTPREVIEW_PROP = new ColumnPropertyInfoCache(TYPE, "ShowPrintPreview");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PRINTPAGENUMS_PROP = new ColumnPropertyInfoCache(TYPE, "PrintPageNums");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ROTATETABLES_PROP = new ColumnPropertyInfoCache(TYPE, "RotateTables");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PRINTMARGINS_PROP = new ColumnPropertyInfoCache(TYPE, "PrintMargins");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CANCELALERTDISMISS_PROP = new ColumnPropertyInfoCache(TYPE, "CancelAlertDismiss");
  // This property reference and the audit ones after it have no getters or setters in this
  // interface; only the reference objects are declared here.
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "RetiredValue");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "CreateTime");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "UpdateTime");
  // CreateUser and UpdateUser are the only link properties, so they use the link cache kind rather
  // than the column kind.
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "CreateUser");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "UpdateUser");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

    // LoadCommandID has a getter but no setter in this interface, so callers of this type can read
    // it and cannot change it.
    public abstract Long getLoadCommandID();

      public abstract StartupPage getStartupPage();

      public abstract void setStartupPage(StartupPage value);

      public abstract Boolean isShowPrintPreview();

      public abstract void setShowPrintPreview(Boolean value);

      public abstract Boolean isPrintPageNums();

      public abstract void setPrintPageNums(Boolean value);

      public abstract Boolean isRotateTables();

      public abstract void setRotateTables(Boolean value);

      // Margins are a BigDecimal rather than a double, which keeps the exact decimal value as
      // stored.
      public abstract BigDecimal getPrintMargins();

      public abstract void setPrintMargins(BigDecimal value);

    public abstract Date getCancelAlertDismiss();

    public abstract void setCancelAlertDismiss(Date value);

}
