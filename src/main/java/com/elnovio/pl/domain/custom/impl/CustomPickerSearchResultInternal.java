/*
 * Internal search-result type joining the generated stub interface with the public
 * CustomPickerSearchResult entity interface.
 */
package com.elnovio.pl.domain.custom.impl;

import com.elnovio.pl.domain.custom.gen.CustomPickerSearchResultInternalStubI;

import gw.pl.custom.entity.CustomPickerSearchResult;

public interface CustomPickerSearchResultInternal extends CustomPickerSearchResultInternalStubI, CustomPickerSearchResult {
}
