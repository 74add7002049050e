/*
 * Gosu-published interface that merges AddressAutofillableStubI with AddressFillable, so one type
 * meets both contracts.
 */
package gw.pl.geodata.zone.entity;

import com.elnovio.pl.domain.geodata.zone.gen.AddressAutofillableStubI;

import gw.api.address.AddressFillable;
import gw.lang.PublishInGosu;

@PublishInGosu
public interface AddressAutofillable extends AddressAutofillableStubI, AddressFillable {
}
