/*
 * Internal search-criteria type joining the generated stub interface with the public
 * CustomPickerSearchCriteria interface.
 */
package com.elnovio.pl.domain.custom.impl;

import com.elnovio.pl.domain.custom.gen.CustomPickerSearchCriteriaInternalStubI;

import gw.pl.custom.entity.CustomPickerSearchCriteria;

public interface CustomPickerSearchCriteriaInternal extends CustomPickerSearchCriteriaInternalStubI, CustomPickerSearchCriteria {
}
