package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.ContactFingerprintStub;

/**
 * Adds no behaviour; everything comes from the stub and the internal interface.
 */
public class ContactFingerprintImpl extends ContactFingerprintStub implements ContactFingerprintInternal {
}
