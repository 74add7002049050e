/*
 * Internal interface merging the generated global person name stub with the public entity.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.GlobalPersonNameInternalStubI;

import gw.pl.contact.entity.GlobalPersonName;

public interface GlobalPersonNameInternal extends GlobalPersonNameInternalStubI, GlobalPersonName {
}
