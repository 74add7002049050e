/*
 * Joins the generated internal stub interface and the AttributeUser entity interface into one
 * type.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.domain.community.gen.AttributeUserInternalStubI;

import gw.pl.community.entity.AttributeUser;

public interface AttributeUserInternal extends AttributeUserInternalStubI, AttributeUser {
}
