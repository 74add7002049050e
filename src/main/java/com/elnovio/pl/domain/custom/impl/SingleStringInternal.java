package com.elnovio.pl.domain.custom.impl;

import com.elnovio.pl.domain.custom.gen.SingleStringInternalStubI;

import gw.pl.custom.entity.SingleString;

/**
 * SingleStringInternal is an internal interface for SingleString.
 */
public interface SingleStringInternal extends SingleStringInternalStubI, SingleString {

}
