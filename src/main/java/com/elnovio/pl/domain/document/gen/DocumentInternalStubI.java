/*
 * Extends the document stub with event-aware and retireable internal contracts, a load command ID
 * setter, and get/set pairs for denormalized name, author and document identifier.
 */
package com.elnovio.pl.domain.document.gen;

import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

public interface DocumentInternalStubI extends DocumentStubI, EventAwareInternal, RetireableInternal {
  public void setLoadCommandID(Long value);

  public String getNameDenorm();

  public void setNameDenorm(String value);

  public String getAuthorDenorm();

  public void setAuthorDenorm(String value);

  public String getDocumentIdentifierDenorm();

  public void setDocumentIdentifierDenorm(String value);
}
