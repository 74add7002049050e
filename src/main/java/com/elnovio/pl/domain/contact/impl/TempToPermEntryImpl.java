/*
 * Entity implementation that adds nothing to its generated stub.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.TempToPermEntryStub;

public class TempToPermEntryImpl extends TempToPermEntryStub implements TempToPermEntryInternal {
  public TempToPermEntryImpl() {
  }
}
