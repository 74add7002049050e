/*
 * Joins the generated stub interface with the DocumentSearchCriteria entity, exposing query
 * building and the current user's viewable security types.
 */
package com.elnovio.pl.domain.document.impl;

import com.elnovio.pl.domain.document.gen.DocumentSearchCriteriaInternalStubI;
import com.elnovio.pl.system.database.Query;

import gw.pl.document.entity.DocumentSearchCriteria;
import gw.pl.document.typekey.DocumentSecurityType;

import java.util.List;

public interface DocumentSearchCriteriaInternal extends DocumentSearchCriteriaInternalStubI, DocumentSearchCriteria {
  public Query findDocuments();
  public List<DocumentSecurityType> getLegalDocumentSecurityTypesForCurrentUser();
    
}
