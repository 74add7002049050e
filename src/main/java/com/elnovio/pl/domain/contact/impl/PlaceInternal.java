/*
 * Internal interface merging the generated place stub with the public entity.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.PlaceInternalStubI;

import gw.pl.contact.entity.Place;

public interface PlaceInternal extends PlaceInternalStubI, Place {
}
