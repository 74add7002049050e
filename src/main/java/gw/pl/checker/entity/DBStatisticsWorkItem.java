/*
 * Entity interface for database statistics work items, adding nothing to its generated stub.
 */
package gw.pl.checker.entity;

import com.elnovio.pl.domain.checker.gen.DBStatisticsWorkItemStubI;

public interface DBStatisticsWorkItem
extends DBStatisticsWorkItemStubI
{
}
