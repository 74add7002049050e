/*
 * Geocode work item entity whose behavior comes entirely from its generated stub.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.GeocodeWorkItemStub;

public class GeocodeWorkItemImpl extends GeocodeWorkItemStub implements GeocodeWorkItemInternal {

}
