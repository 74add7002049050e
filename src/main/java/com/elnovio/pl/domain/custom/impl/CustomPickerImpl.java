/*
 * Concrete picker entity that adds no behaviour beyond its generated stub base class.
 */
package com.elnovio.pl.domain.custom.impl;

import com.elnovio.pl.domain.custom.gen.CustomPickerStub;

public class CustomPickerImpl extends CustomPickerStub implements CustomPickerInternal {

}
