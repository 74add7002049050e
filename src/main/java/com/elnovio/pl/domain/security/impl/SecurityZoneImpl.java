/*
 * Concrete security zone bean, taking all behaviour from SecurityZoneStub unchanged.
 */
package com.elnovio.pl.domain.security.impl;

import com.elnovio.pl.domain.security.gen.SecurityZoneStub;

public class SecurityZoneImpl extends SecurityZoneStub implements SecurityZoneInternal {
}
