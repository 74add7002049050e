/*
 * Proxy class that backs the ArchiveFailureDetails text property, reading and writing it through
 * the inherited codegen field accessors.
 */
package com.elnovio.pl.domain.archiving.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

public abstract class ArchiveFailureDetailsStub extends AbstractKeyableBeanProxy implements ArchiveFailureDetailsInternalStubI {
  public String getArchiveFailureDetails() {
    // The cast assumes the stored value is a String or null.
    return (String) getFieldValueForCodegen(ARCHIVEFAILUREDETAILS_PROP.get());
  }

  public void setArchiveFailureDetails(String value) {
    setFieldValueForCodegen(ARCHIVEFAILUREDETAILS_PROP.get(), value);
  }
}
