/*
 * Adds lockout checking and a separate path for a user setting their own password to the generated
 * Credential stub.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.domain.community.gen.CredentialStub;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.security.PermCheck;

import gw.api.system.PLConfigParameters;
import gw.pl.community.entity.User;

/**
 * Implementation for the entity.
 *
 */
public class CredentialImpl extends CredentialStub implements CredentialInternal {
  public boolean isLocked() {
    if (getLockDate() != null) {
      int lockOutPeriod = PLConfigParameters.LockoutPeriod.getValue().intValue();
      // A period of -1 keeps the credential locked for as long as a lock date is set. Otherwise
      // the period is compared with the milliseconds elapsed since the lock date. For example,
      // locked at 10,000, now 40,000 and period 60,000: elapsed 30,000 is below 60,000, so the
      // credential is still locked.
      if (lockOutPeriod == -1 || PLDependencies.getSystemClock().currentTimeMillis() - getLockDate().getTime() < lockOutPeriod)
        return true;
    }
    return false;
  }

  @Override
  public void setPassword(String value) {
    User user = PLDependencies.getCommonDependencies().getCurrentUser();

    // The setter runs between PermCheck.set and PermCheck.clear only when the current user owns
    // this credential. The finally block clears the flag even if the setter throws.
    if (user != null && equals(user.getCredential())) {
      PermCheck.set();
      try {
        super.setPassword(value);
      }
      finally {
        PermCheck.clear();
      }
    }
    else {
      super.setPassword(value);
    }
  }
}
