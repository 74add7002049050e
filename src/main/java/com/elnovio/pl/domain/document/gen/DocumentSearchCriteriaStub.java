/*
 * Implements the search criteria accessors by routing each get and set through the inherited
 * versionable bean proxy, keyed by the cached property info constants from the stub interface.
 * Each getter resolves its property with get() at call time and casts the returned value to the
 * declared type, so a stored value of another type would throw ClassCastException. The fields hold
 * a section, type, language, name-or-ID text, status, author, an obsolete-inclusion flag and an
 * array of security type wrappers.
 */
package com.elnovio.pl.domain.document.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.pl.community.typekey.LanguageType;
import gw.pl.document.entity.DocumentSecurityTypeSearchWrapper;
import gw.pl.document.typekey.DocumentSection;
import gw.pl.document.typekey.DocumentStatusType;
import gw.pl.document.typekey.DocumentType;

public abstract class DocumentSearchCriteriaStub extends AbstractVersionableBeanProxy implements DocumentSearchCriteriaInternalStubI {
  public DocumentSection getSection() {
    return (DocumentSection)this.getFieldValue(SECTION_PROP.get());
  }

  public void setSection(DocumentSection value) {
    this.setFieldValue(SECTION_PROP.get(), value);
  }

  public DocumentType getType() {
    return (DocumentType)this.getFieldValue(TYPE_PROP.get());
  }

  public void setType(DocumentType value) {
    this.setFieldValue(TYPE_PROP.get(), value);
  }

  public LanguageType getLanguage() {
    return (LanguageType)this.getFieldValue(LANGUAGE_PROP.get());
  }

  public void setLanguage(LanguageType value) {
    this.setFieldValue(LANGUAGE_PROP.get(), value);
  }

  /**
   * The two String properties go through getFieldValueForCodegen and setFieldValueForCodegen,
   * while the typekey, Boolean and array properties use getFieldValue and setFieldValue.
   */
  public String getNameOrID() {
    return (String)this.getFieldValueForCodegen(NAMEORID_PROP.get());
  }

  public void setNameOrID(String value) {
    this.setFieldValueForCodegen(NAMEORID_PROP.get(), value);
  }

  public DocumentStatusType getStatus() {
    return (DocumentStatusType)this.getFieldValue(STATUS_PROP.get());
  }

  public void setStatus(DocumentStatusType value) {
    this.setFieldValue(STATUS_PROP.get(), value);
  }

  public String getAuthor() {
    return (String)this.getFieldValueForCodegen(AUTHOR_PROP.get());
  }

  public void setAuthor(String value) {
    this.setFieldValueForCodegen(AUTHOR_PROP.get(), value);
  }

  /**
   * Returns a boxed Boolean, so unboxing a null result in a condition would throw
   * NullPointerException.
   */
  public Boolean isIncludeObsoletes() {
    return (Boolean)this.getFieldValue(INCLUDEOBSOLETES_PROP.get());
  }

  public void setIncludeObsoletes(Boolean value) {
    this.setFieldValue(INCLUDEOBSOLETES_PROP.get(), value);
  }

  public DocumentSecurityTypeSearchWrapper[] getDocumentSecurityTypes() {
    return (DocumentSecurityTypeSearchWrapper[])this.getFieldValue(DOCUMENTSECURITYTYPES_PROP.get());
  }

  /**
   * The array is changed one element at a time through the proxy, and there is no setter for the
   * whole array.
   */
  public void addToDocumentSecurityTypes(DocumentSecurityTypeSearchWrapper value) {
    this.addArrayElement(DOCUMENTSECURITYTYPES_PROP.get(), value);
  }

  public void removeFromDocumentSecurityTypes(DocumentSecurityTypeSearchWrapper value) {
    this.removeArrayElement(DOCUMENTSECURITYTYPES_PROP.get(), value);
  }
}
