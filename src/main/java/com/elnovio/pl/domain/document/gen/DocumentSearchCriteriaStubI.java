/*
 * Defines the search criteria contract and, as shared constants, one type reference plus a
 * property reference per field, which the implementing stub passes to its field accessors. Every
 * property reference is built from the same TYPE and a property name string. The cache class
 * chosen matches the property kind: typekey, column or array.
 */
package com.elnovio.pl.domain.document.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.community.typekey.LanguageType;
import gw.pl.document.entity.DocumentSearchCriteria;
import gw.pl.document.entity.DocumentSecurityTypeSearchWrapper;
import gw.pl.document.typekey.DocumentSection;
import gw.pl.document.typekey.DocumentStatusType;
import gw.pl.document.typekey.DocumentType;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface DocumentSearchCriteriaStubI extends Versionable {
  /**
   * Declared first so the property constants below can pass TYPE to their caches; a simple-name
   * use of TYPE above this line would not compile as an illegal forward reference.
   */
  public static final EntityTypeReference<DocumentSearchCriteria> TYPE = new EntityIntrinsicTypeReference("entity.DocumentSearchCriteria");
  /**
   * Typekey-backed properties use TypekeyPropertyInfoCache, and the stub reads them with
   * getFieldValue and casts to the typekey class.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> SECTION_PROP = new TypekeyPropertyInfoCache(TYPE, "Section");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> TYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "Type");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> LANGUAGE_PROP = new TypekeyPropertyInfoCache(TYPE, "Language");
  /**
   * NameOrID and Author are plain column properties holding text, and the stub accesses them
   * through the codegen variants of the field accessors.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> NAMEORID_PROP = new ColumnPropertyInfoCache(TYPE, "NameOrID");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> STATUS_PROP = new TypekeyPropertyInfoCache(TYPE, "Status");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> AUTHOR_PROP = new ColumnPropertyInfoCache(TYPE, "Author");
  /**
   * IncludeObsoletes is also a column, but its accessor is named isIncludeObsoletes and returns a
   * boxed Boolean.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> INCLUDEOBSOLETES_PROP = new ColumnPropertyInfoCache(TYPE, "IncludeObsoletes");
  /**
   * Array property that the stub exposes only through a getter plus add and remove methods, with
   * no whole-array setter.
   */
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> DOCUMENTSECURITYTYPES_PROP = new ArrayPropertyInfoCache(TYPE, "DocumentSecurityTypes");
  /**
   * BeanVersion, ID and PublicID have references here but no accessor methods in this interface.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  public DocumentSection getSection();

  public void setSection(DocumentSection value);

  public DocumentType getType();

  public void setType(DocumentType value);

  public LanguageType getLanguage();

  public void setLanguage(LanguageType value);

  public String getNameOrID();

  public void setNameOrID(String value);

  public DocumentStatusType getStatus();

  public void setStatus(DocumentStatusType value);

  public String getAuthor();

  public void setAuthor(String value);

  public Boolean isIncludeObsoletes();

  public void setIncludeObsoletes(Boolean value);

  public DocumentSecurityTypeSearchWrapper[] getDocumentSecurityTypes();

  public void addToDocumentSecurityTypes(DocumentSecurityTypeSearchWrapper value);

  public void removeFromDocumentSecurityTypes(DocumentSecurityTypeSearchWrapper value);
}
