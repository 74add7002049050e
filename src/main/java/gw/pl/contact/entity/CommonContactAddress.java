package gw.pl.contact.entity;

import com.elnovio.pl.domain.contact.gen.CommonContactAddressStubI;

import gw.lang.PublishInGosu;

/**
 * Extensions to the entity for PolicyCenter Contact Address.
 */
@PublishInGosu
public interface CommonContactAddress extends CommonContactAddressStubI {
}
