package gw.pl.contact.entity;

import com.elnovio.pl.domain.contact.gen.AddressCorrectionStubI;

import gw.lang.PublishInGosu;

/**
 * Extensions to the entity for Address Correction.
 */
@PublishInGosu
public interface AddressCorrection extends AddressCorrectionStubI {
}
