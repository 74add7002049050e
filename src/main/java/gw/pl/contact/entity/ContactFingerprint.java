/*
 * Declares the Contact Fingerprint entity interface, adding nothing to its stub.
 */
package gw.pl.contact.entity;

import com.elnovio.pl.domain.contact.gen.ContactFingerprintStubI;

public interface ContactFingerprint extends ContactFingerprintStubI {
}
