/*
 * Adds a load-command setter to the activity pattern stub, together with the decentralized-entity
 * and retireable internal interfaces.
 */
package com.elnovio.pl.domain.activity.gen;

import com.elnovio.pl.domain.admin.impl.DecentralizedEntityInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

public interface ActivityPatternInternalStubI extends ActivityPatternStubI, DecentralizedEntityInternal, RetireableInternal
{

  public void setLoadCommandID(Long id);

}
