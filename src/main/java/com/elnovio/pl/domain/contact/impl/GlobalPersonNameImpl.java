/*
 * Global person name implementation that passes the wrapped GlobalPersonName to its generated stub
 * and adds no behavior.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.GlobalPersonNameStub;

import gw.pl.contact.entity.GlobalPersonName;

public class GlobalPersonNameImpl extends GlobalPersonNameStub implements GlobalPersonNameInternal {
  public GlobalPersonNameImpl( final GlobalPersonName thisGlobalPersonName) {
    super(thisGlobalPersonName);
  }
}
