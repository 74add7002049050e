/*
 * Joins the generated internal stub interface with Extractable and adds no members.
 */
package com.elnovio.pl.domain.extract.impl;

import com.elnovio.pl.domain.extract.gen.ExtractableInternalStubI;

import gw.pl.extract.entity.Extractable;

public interface ExtractableInternal extends ExtractableInternalStubI, Extractable
{
}
