/*
 * Gosu-published interface that declares no members beyond AddressAutofillEntityStubI.
 */
package gw.pl.geodata.zone.entity;

import com.elnovio.pl.domain.geodata.zone.gen.AddressAutofillEntityStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface AddressAutofillEntity extends AddressAutofillEntityStubI {
}
