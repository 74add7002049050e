/*
 * Gosu-published credential entity that adds a check for whether it is locked.
 */
package gw.pl.community.entity;

import com.elnovio.pl.domain.community.gen.CredentialStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface Credential
extends CredentialStubI
{
  public boolean isLocked();
}
