/*
 * Joins the SingleString accessors with versioning internals and adds no members.
 */
package com.elnovio.pl.domain.custom.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

public interface SingleStringInternalStubI extends SingleStringStubI, VersionableInternal {}
