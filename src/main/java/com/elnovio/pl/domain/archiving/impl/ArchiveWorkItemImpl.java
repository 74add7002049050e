/*
 * Concrete archive work item entity, taking all its behaviour from its generated stub.
 */
package com.elnovio.pl.domain.archiving.impl;

import com.elnovio.pl.domain.archiving.gen.ArchiveWorkItemStub;

public class ArchiveWorkItemImpl extends ArchiveWorkItemStub implements ArchiveWorkItemInternal {


}
