/*
 * Joins the internal stub contract and the public WorkItemSet entity type into the single
 * interface that WorkItemSetImpl implements.
 */
package com.elnovio.pl.domain.workitemset.impl;

import com.elnovio.pl.domain.workitemset.gen.WorkItemSetInternalStubI;

import gw.pl.workitemset.entity.WorkItemSet;

public interface WorkItemSetInternal extends WorkItemSetInternalStubI, WorkItemSet {

}
