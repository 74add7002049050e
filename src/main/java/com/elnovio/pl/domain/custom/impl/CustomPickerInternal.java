/*
 * Internal picker type joining the generated stub interface with the public CustomPicker entity
 * interface.
 */
package com.elnovio.pl.domain.custom.impl;

import com.elnovio.pl.domain.custom.gen.CustomPickerInternalStubI;

import gw.pl.custom.entity.CustomPicker;

public interface CustomPickerInternal extends CustomPickerInternalStubI, CustomPicker {
}
