/*
 * Joins the generated internal stub interface with the public TimedLoaderObject entity into one
 * type.
 */
package com.elnovio.pl.domain.staging.impl;

import com.elnovio.pl.domain.staging.gen.TimedLoaderObjectInternalStubI;

import gw.pl.staging.entity.TimedLoaderObject;

public interface TimedLoaderObjectInternal extends TimedLoaderObjectInternalStubI, TimedLoaderObject {
}
