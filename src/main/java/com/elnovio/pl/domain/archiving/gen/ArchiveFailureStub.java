/*
 * Proxy class that backs the ArchiveFailure text property through the inherited codegen field
 * accessors.
 */
package com.elnovio.pl.domain.archiving.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

public abstract class ArchiveFailureStub extends AbstractKeyableBeanProxy implements ArchiveFailureInternalStubI {
  public String getArchiveFailure() {
    // The cast assumes the stored value is a String or null.
    return (String) getFieldValueForCodegen(ARCHIVEFAILURE_PROP.get());
  }

  public void setArchiveFailure(String value) {
    setFieldValueForCodegen(ARCHIVEFAILURE_PROP.get(), value);
  }
}
