package com.elnovio.pl.domain.validation.old.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

/**
 * Internal interface for validation results
 */

@SuppressWarnings({"UnusedDeclaration", "deprecation"})
public interface ValidationResultInternalStubI
    extends VersionableInternal, ValidationResultStubI
{
}
