/*
 * Concrete user-region link entity with all behaviour in its stub.
 */
package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.pl.domain.assignment.gen.UserRegionStub;

public class UserRegionImpl extends UserRegionStub implements UserRegionInternal {

}
