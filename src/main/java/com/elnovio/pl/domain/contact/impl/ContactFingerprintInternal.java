package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.ContactFingerprintInternalStubI;

import gw.pl.contact.entity.ContactFingerprint;

/**
 * Internal interface to a domain ContactFingerprint.
 */
public interface ContactFingerprintInternal extends ContactFingerprintInternalStubI, ContactFingerprint {
}
