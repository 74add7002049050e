/*
 * Publishes the generated SecurityZone stub to Gosu and adds no members.
 */
package gw.pl.security.entity;

import com.elnovio.pl.domain.security.gen.SecurityZoneStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface SecurityZone extends SecurityZoneStubI
{
}
