/*
 * Only extends its stub interface, adding no members.
 */
package gw.pl.assignment.entity;

import com.elnovio.pl.domain.assignment.gen.GroupRegionStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface GroupRegion extends GroupRegionStubI {
}
