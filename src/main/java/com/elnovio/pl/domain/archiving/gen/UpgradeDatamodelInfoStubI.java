/*
 * Generated contract for the upgrade data-model entity. It declares the entity type reference, one
 * column property reference per field, and the typed accessors. TYPE is built from the entity name
 * string, and every *_PROP constant is built from TYPE plus a column name, so all of them resolve
 * against the same entity. The stub class's getters and setters pass the *_PROP references to the
 * field-value calls.
 */
package com.elnovio.pl.domain.archiving.gen;

/**
 * Warning: this is a generated file -- any edits made here will be lost.
 */
public

interface UpgradeDatamodelInfoStubI extends gw.pl.persistence.core.entity.KeyableBean {

  /**
   * The string must name the entity exactly, since every property reference below is tied to this
   * TYPE.
   */
  public static final gw.pl.persistence.type.EntityTypeReference<gw.pl.archiving.entity.UpgradeDatamodelInfo> TYPE =
    new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference<gw.pl.archiving.entity.UpgradeDatamodelInfo>("entity.UpgradeDatamodelInfo");

  /**
   * Each *_PROP pairs TYPE with a column name spelled as in the entity, here LoadCommandID.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> LOADCOMMANDID_PROP =
    new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "LoadCommandID");

  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> PLATFORMMAJORVERS_PROP =
    new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "PlatformMajorVers");

  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> PLATFORMMINORVERS_PROP =
    new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "PlatformMinorVers");

  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> APPLICATIONMAJORVERS_PROP =
    new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "ApplicationMajorVers");

  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> APPLICATIONMINORVERS_PROP =
    new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "ApplicationMinorVers");

  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> EXTENSIONSVERS_PROP =
    new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "ExtensionsVers");

  /**
   * ID and PublicID get property references here but have no accessors declared in this interface.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> ID_PROP =
    new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "ID");

  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> PUBLICID_PROP =
    new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(TYPE, "PublicID");

  /**
   * Only a getter is declared for LoadCommandID. The stub class also defines a setter, but that
   * setter cannot be reached through this interface type.
   */
  public java.lang.Long getLoadCommandID();

  public java.lang.Integer getPlatformMajorVers();

  public void setPlatformMajorVers(java.lang.Integer v);

  public java.lang.Integer getPlatformMinorVers();

  public void setPlatformMinorVers(java.lang.Integer v);

  public java.lang.Integer getApplicationMajorVers();

  public void setApplicationMajorVers(java.lang.Integer v);

  public java.lang.Integer getApplicationMinorVers();

  public void setApplicationMinorVers(java.lang.Integer v);

  public java.lang.Integer getExtensionsVers();

  public void setExtensionsVers(java.lang.Integer v);

}
