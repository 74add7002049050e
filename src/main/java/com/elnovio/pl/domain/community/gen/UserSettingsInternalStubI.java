package com.elnovio.pl.domain.community.gen;

import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

/**
 * Internal interface used for generated base class: {@link UserSettingsStub}.
 */
public interface UserSettingsInternalStubI extends UserSettingsStubI, RetireableInternal {
  /**
   * A load command ID to group this entity with others inserted as part of the same load
   */
  void setLoadCommandID(Long $fieldValue);
}
