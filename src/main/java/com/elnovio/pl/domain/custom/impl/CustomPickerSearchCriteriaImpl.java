/*
 * Search criteria entity for the picker that creates an empty result entity on request and treats
 * every set of criteria as valid.
 */
package com.elnovio.pl.domain.custom.impl;

import com.elnovio.pl.domain.custom.gen.CustomPickerSearchCriteriaStub;

import gw.pl.custom.entity.CustomPickerSearchResult;

public class CustomPickerSearchCriteriaImpl extends CustomPickerSearchCriteriaStub implements CustomPickerSearchCriteriaInternal {
  /**
   * The new result is created in this criteria object's own bundle rather than in a separate one.
   */
  public CustomPickerSearchResult createSearchResult() {
    return CustomPickerSearchResult.TYPE.newInstance(getBundle());
  }

  /**
   * Always reports the criteria as valid.
   */
  public boolean validate() {
    return true;
  }
}
