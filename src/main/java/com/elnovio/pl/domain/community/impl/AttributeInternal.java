/*
 * Internal Attribute view that adds safeDelete, which AttributeImpl implements.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.domain.community.gen.AttributeInternalStubI;

import gw.pl.community.entity.Attribute;

public interface AttributeInternal extends AttributeInternalStubI, Attribute
{
  void safeDelete();
}
