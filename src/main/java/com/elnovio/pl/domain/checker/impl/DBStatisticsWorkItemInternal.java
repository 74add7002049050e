/*
 * Combines the internal stub contract with the public DBStatisticsWorkItem entity interface and
 * declares no members.
 */
package com.elnovio.pl.domain.checker.impl;

import com.elnovio.pl.domain.checker.gen.DBStatisticsWorkItemInternalStubI;

import gw.pl.checker.entity.DBStatisticsWorkItem;

public interface DBStatisticsWorkItemInternal extends DBStatisticsWorkItemInternalStubI, DBStatisticsWorkItem {
}
