package gw.pl.contact.entity;

import com.elnovio.pl.domain.contact.gen.GlobalAddressStubI;

/**
 * Extensions to the entity for Global Address.
 */
public interface GlobalAddress extends GlobalAddressStubI {
}
