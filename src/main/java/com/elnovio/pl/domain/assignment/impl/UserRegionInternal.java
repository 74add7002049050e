/*
 * Internal user-region view joining the generated stub interface and entity.
 */
package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.pl.domain.assignment.gen.UserRegionInternalStubI;

import gw.pl.assignment.entity.UserRegion;

public interface UserRegionInternal extends UserRegionInternalStubI, UserRegion {

}
