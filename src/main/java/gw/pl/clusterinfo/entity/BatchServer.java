/*
 * Entity interface for batch servers, adding nothing to its generated stub.
 */
package gw.pl.clusterinfo.entity;

import com.elnovio.pl.domain.clusterinfo.gen.BatchServerStubI;

public interface BatchServer
extends BatchServerStubI
{
}
