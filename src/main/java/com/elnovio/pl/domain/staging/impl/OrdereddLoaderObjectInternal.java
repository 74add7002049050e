/*
 * Joins the generated internal stub interface with the public OrdereddLoaderObject entity into one
 * internal type.
 */
package com.elnovio.pl.domain.staging.impl;

import com.elnovio.pl.domain.staging.gen.OrdereddLoaderObjectInternalStubI;

import gw.pl.staging.entity.OrdereddLoaderObject;

public interface OrdereddLoaderObjectInternal extends OrdereddLoaderObjectInternalStubI, OrdereddLoaderObject {
}
