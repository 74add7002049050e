/*
 * Internal view of a purged-root record that adds setters for the purged entity's type and public
 * ID.
 */
package com.elnovio.pl.domain.archive.gen;

import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.domain.persistence.core.impl.EditableInternal;

public interface PurgedRootInfoInternalStubI extends PurgedRootInfoStubI, EventAwareInternal, EditableInternal {
  public void setPurgedEntityType(String val);

  public void setPurgedEntityPublicID(String val);
}
