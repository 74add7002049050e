/*
 * Internal interface joining the generated geocode work item stub with the public entity
 * interface.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.GeocodeWorkItemInternalStubI;

import gw.pl.contact.entity.GeocodeWorkItem;

public interface GeocodeWorkItemInternal extends GeocodeWorkItemInternalStubI, GeocodeWorkItem {
}
