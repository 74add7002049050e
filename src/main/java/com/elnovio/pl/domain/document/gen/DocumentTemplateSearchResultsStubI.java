/*
 * Declares the typed view of a document template search result entity: a type reference for
 * "entity.DocumentTemplateSearchResults", one cached property reference per named property, and
 * get/set accessors for the template fields. Each property constant is built from TYPE. TYPE is
 * declared first, and interface fields initialize in textual order, so it is already set when the
 * constants below use it.
 */
package com.elnovio.pl.domain.document.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.community.typekey.LanguageType;
import gw.pl.document.entity.DocumentTemplateSearchResults;
import gw.pl.document.typekey.DocumentType;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.util.Date;

public interface DocumentTemplateSearchResultsStubI extends Versionable {
  EntityTypeReference<DocumentTemplateSearchResults> TYPE = new EntityIntrinsicTypeReference(
      "entity.DocumentTemplateSearchResults");

  EntityPropertyInfoReference<IColumnPropertyInfo> TEMPLATEID_PROP = new ColumnPropertyInfoCache(
      TYPE, "TemplateID");

  EntityPropertyInfoReference<IColumnPropertyInfo> NAME_PROP = new ColumnPropertyInfoCache(
      TYPE, "Name");

  /**
   * Type and Language are typekey properties, so they use the typekey cache; the others are plain
   * columns and use the column cache.
   */
  EntityPropertyInfoReference<ITypekeyPropertyInfo> TYPE_PROP = new TypekeyPropertyInfoCache(
      TYPE, "Type");

  EntityPropertyInfoReference<IColumnPropertyInfo> DATEMODIFIED_PROP = new ColumnPropertyInfoCache(
      TYPE, "DateModified");

  EntityPropertyInfoReference<IColumnPropertyInfo> DATEEFFECTIVE_PROP = new ColumnPropertyInfoCache(
      TYPE, "DateEffective");

  EntityPropertyInfoReference<IColumnPropertyInfo> DATEEXPIRES_PROP = new ColumnPropertyInfoCache(
      TYPE, "DateExpires");

  EntityPropertyInfoReference<ITypekeyPropertyInfo> LANGUAGE_PROP = new TypekeyPropertyInfoCache(
      TYPE, "Language");

  /**
   * BeanVersion, ID and PublicID have reference constants here but no accessor methods declared in
   * this interface itself.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(
      TYPE, "BeanVersion");

  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(
      TYPE, "ID");

  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(
      TYPE, "PublicID");

  /**
   * Accessors follow the property constants above, with typekey properties typed as DocumentType
   * and LanguageType and the date properties as java.util.Date.
   */
  String getTemplateID();

  void setTemplateID(String templateID);

  String getName();

  void setName(String name);

  DocumentType getType();

  void setType(DocumentType type);

  Date getDateModified();

  void setDateModified(Date dateModified);

  Date getDateEffective();

  void setDateEffective(Date dateEffective);

  Date getDateExpires();

  void setDateExpires(Date dateExpires);

  LanguageType getLanguage();
}
