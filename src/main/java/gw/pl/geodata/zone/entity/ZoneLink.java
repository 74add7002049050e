/*
 * Gosu-published interface that declares no members beyond ZoneLinkStubI.
 */
package gw.pl.geodata.zone.entity;

import com.elnovio.pl.domain.geodata.zone.gen.ZoneLinkStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface ZoneLink extends ZoneLinkStubI {
}
