/*
 * Concrete archive failure details entity, adding no behaviour beyond its generated stub.
 */
package com.elnovio.pl.domain.archiving.impl;

import com.elnovio.pl.domain.archiving.gen.ArchiveFailureDetailsStub;

public class ArchiveFailureDetailsImpl extends ArchiveFailureDetailsStub implements ArchiveFailureDetailsInternal {


}
