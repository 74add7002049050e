/*
 * Adds Admin flag accessors, as nullable Booleans, to the overlap-table stub.
 */
package com.elnovio.pl.domain.archiving.gen;

public interface OverlapTableInternalStubI extends OverlapTableStubI {
  Boolean isAdmin();
  void setAdmin(Boolean target);
}
