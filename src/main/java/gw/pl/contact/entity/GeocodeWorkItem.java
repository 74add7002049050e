package gw.pl.contact.entity;

import com.elnovio.pl.domain.contact.gen.GeocodeWorkItemStubI;

import gw.lang.PublishInGosu;

/**
 * Extensions to the entity for Geocode Work Item.
 */
@PublishInGosu
public interface GeocodeWorkItem extends GeocodeWorkItemStubI {
}
