/*
 * Concrete purged-root bean; all of its behavior comes from the stub superclass.
 */
package com.elnovio.pl.domain.archive.impl;

import com.elnovio.pl.domain.archive.gen.PurgedRootInfoStub;

public class PurgedRootInfoImpl extends PurgedRootInfoStub
    implements PurgedRootInfoInternal {
}
