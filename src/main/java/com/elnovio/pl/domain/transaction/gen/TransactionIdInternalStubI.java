/*
 * Adds the creation time setter, which the public interface leaves out because it exposes only the
 * getter.
 */
package com.elnovio.pl.domain.transaction.gen;

import java.util.Date;

public interface TransactionIdInternalStubI extends TransactionIdStubI {
  void setCreationTime(Date date);
}
