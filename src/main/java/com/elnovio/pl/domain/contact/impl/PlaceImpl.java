/*
 * Place entity whose behavior comes entirely from its generated stub.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.PlaceStub;

public class PlaceImpl extends PlaceStub implements PlaceInternal {

}
