/*
 * Internal interface merging the generated global contact name stub with the public entity.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.GlobalContactNameInternalStubI;

import gw.pl.contact.entity.GlobalContactName;

public interface GlobalContactNameInternal extends GlobalContactNameInternalStubI, GlobalContactName {
}
