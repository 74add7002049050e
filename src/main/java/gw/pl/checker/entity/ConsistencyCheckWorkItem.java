/*
 * Entity interface for consistency-check work items, adding nothing to its generated stub.
 */
package gw.pl.checker.entity;

import com.elnovio.pl.domain.checker.gen.ConsistencyCheckWorkItemStubI;

public interface ConsistencyCheckWorkItem
extends ConsistencyCheckWorkItemStubI
{
}
