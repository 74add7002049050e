package com.elnovio.pl.domain.document.impl;

import com.elnovio.pl.domain.document.gen.DocumentTemplateSearchCriteriaInternalStubI;

import gw.entity.IEntityPropertyInfo;
import gw.pl.document.entity.DocumentTemplateSearchCriteria;

import java.util.Map;
import java.util.Set;

/**
 * Internal view of template search criteria.
 */
public interface DocumentTemplateSearchCriteriaInternal extends DocumentTemplateSearchCriteriaInternalStubI, DocumentTemplateSearchCriteria {
  /**
   * This method will take any fields that have data and return them in a map of their
   * property names to their values as Strings (TypeKeys will be converted).
   *
   * @param fieldsToIgnore A set of {@link gw.entity.IEntityPropertyInfo} to ignore while stuffing the map.  If
   *                       no values need to be ignore this may be an empty set, NOT null.
   * @return A non-null map
   */
  Map<String, String> convertCriteriaToMap(Set<IEntityPropertyInfo> fieldsToIgnore);

}
