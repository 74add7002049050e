/*
 * Adds internal-only access to Credential: a LoadCommandID setter and the UserNameDenorm getter
 * and setter, which the public interface omits.
 */
package com.elnovio.pl.domain.community.gen;

import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

public interface CredentialInternalStubI extends CredentialStubI, RetireableInternal {
  public void setLoadCommandID(Long LoadCommandID);
  
  public String getUserNameDenorm();
  
  public void setUserNameDenorm(String UserNameDenorm);
}
