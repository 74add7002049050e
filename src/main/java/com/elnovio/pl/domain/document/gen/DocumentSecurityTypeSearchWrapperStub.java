/*
 * Implements the security type wrapper accessors over the inherited versionable bean proxy: a
 * typekey for the security type and a link to the owning search criteria.
 */
package com.elnovio.pl.domain.document.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.pl.document.entity.DocumentSearchCriteria;
import gw.pl.document.typekey.DocumentSecurityType;
import gw.pl.persistence.core.Key;

public abstract class DocumentSecurityTypeSearchWrapperStub extends AbstractVersionableBeanProxy implements DocumentSecurityTypeSearchWrapperInternalStubI {
  public DocumentSecurityType getDocumentSecurityType() {
    return (DocumentSecurityType)this.getFieldValue(DOCUMENTSECURITYTYPE_PROP.get());
  }

  public void setDocumentSecurityType(DocumentSecurityType value) {
    this.setFieldValue(DOCUMENTSECURITYTYPE_PROP.get(), value);
  }

  public DocumentSearchCriteria getDocumentSearchCriteria() {
    return (DocumentSearchCriteria)this.getFieldValue(DOCUMENTSEARCHCRITERIA_PROP.get());
  }

  public void setDocumentSearchCriteria(DocumentSearchCriteria value) {
    this.setFieldValue(DOCUMENTSEARCHCRITERIA_PROP.get(), value);
  }

  /**
   * Reads the same link property as getDocumentSearchCriteria but through getRawFieldValue,
   * casting the result to Key instead of the entity type.
   */
  public Key getDocumentSearchCriteriaID() {
    return (Key)this.getRawFieldValue(DOCUMENTSEARCHCRITERIA_PROP.get());
  }

  /**
   * Writes the link through setFieldValue, the same call setDocumentSearchCriteria uses, so both
   * setters target one property.
   */
  public void setDocumentSearchCriteriaID(Key value) {
    this.setFieldValue(DOCUMENTSEARCHCRITERIA_PROP.get(), value);
  }
}
