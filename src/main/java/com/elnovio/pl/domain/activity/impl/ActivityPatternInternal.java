/*
 * Joins the public ActivityPattern contract and the generated internal stub interface into one
 * type, adding no members of its own.
 */
package com.elnovio.pl.domain.activity.impl;

import com.elnovio.pl.domain.activity.gen.ActivityPatternInternalStubI;

import gw.pl.activity.entity.ActivityPattern;

public interface ActivityPatternInternal
    extends ActivityPatternInternalStubI, ActivityPattern
{
}
