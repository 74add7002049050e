/*
 * Global contact name implementation that passes the wrapped GlobalContactName to its generated
 * stub and adds no behavior.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.GlobalContactNameStub;

import gw.pl.contact.entity.GlobalContactName;

public class GlobalContactNameImpl extends GlobalContactNameStub implements GlobalContactNameInternal {
  public GlobalContactNameImpl( final GlobalContactName thisGlobalContactName) {
    super(thisGlobalContactName);
  }
}
