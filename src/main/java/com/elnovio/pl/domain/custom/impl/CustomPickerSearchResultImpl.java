/*
 * Concrete picker search result entity that adds nothing beyond its generated stub base class.
 */
package com.elnovio.pl.domain.custom.impl;

import com.elnovio.pl.domain.custom.gen.CustomPickerSearchResultStub;

public class CustomPickerSearchResultImpl extends CustomPickerSearchResultStub implements CustomPickerSearchResultInternal {

}
