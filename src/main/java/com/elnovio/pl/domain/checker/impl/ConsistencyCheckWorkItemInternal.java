/*
 * Merges the internal stub contract with the public ConsistencyCheckWorkItem entity interface into
 * one type, declaring nothing new.
 */
package com.elnovio.pl.domain.checker.impl;

import com.elnovio.pl.domain.checker.gen.ConsistencyCheckWorkItemInternalStubI;

import gw.pl.checker.entity.ConsistencyCheckWorkItem;

public interface ConsistencyCheckWorkItemInternal extends ConsistencyCheckWorkItemInternalStubI, ConsistencyCheckWorkItem {
}
