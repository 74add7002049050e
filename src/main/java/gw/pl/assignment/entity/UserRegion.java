/*
 * Declares no members beyond its stub interface.
 */
package gw.pl.assignment.entity;

import com.elnovio.pl.domain.assignment.gen.UserRegionStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface UserRegion extends UserRegionStubI  {
}
