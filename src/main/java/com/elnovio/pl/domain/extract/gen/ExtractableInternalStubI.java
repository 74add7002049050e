/*
 * Extends the extractable stub with a getter and setter for the boxed ArchivePartition number.
 */
package com.elnovio.pl.domain.extract.gen;

public interface ExtractableInternalStubI extends ExtractableStubI {
  public Long getArchivePartition();

  public void setArchivePartition(Long value);
}
