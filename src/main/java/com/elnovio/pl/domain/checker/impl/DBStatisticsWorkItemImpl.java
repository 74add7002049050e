/*
 * Concrete statistics work item that joins the stub base with the internal interface and adds no
 * members.
 */
package com.elnovio.pl.domain.checker.impl;

import com.elnovio.pl.domain.checker.gen.DBStatisticsWorkItemStub;

public class DBStatisticsWorkItemImpl extends DBStatisticsWorkItemStub implements DBStatisticsWorkItemInternal {
}
