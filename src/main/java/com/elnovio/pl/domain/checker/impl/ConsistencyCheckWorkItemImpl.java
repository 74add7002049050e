/*
 * Concrete work item class that joins the stub base with the internal interface and adds no
 * members.
 */
package com.elnovio.pl.domain.checker.impl;

import com.elnovio.pl.domain.checker.gen.ConsistencyCheckWorkItemStub;

public class ConsistencyCheckWorkItemImpl extends ConsistencyCheckWorkItemStub implements ConsistencyCheckWorkItemInternal {
}
