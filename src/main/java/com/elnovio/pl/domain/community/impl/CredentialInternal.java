package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.domain.community.gen.CredentialInternalStubI;

import gw.pl.community.entity.Credential;

/**
 * Combines the generated stub interface with the public Credential entity interface.
 */
public interface CredentialInternal extends CredentialInternalStubI, Credential {
}
