/*
 * Internal view of the contact search result entity, joining the generated stub interface with the
 * public entity interface.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.ExtContactSrchResultInternalStubI;

import gw.pl.contact.entity.ExtContactSrchResult;

public interface ExtContactSrchResultInternal 
  extends ExtContactSrchResultInternalStubI, ExtContactSrchResult {
}
