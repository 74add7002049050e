/*
 * Interface for an activity pattern. On top of its generated base interface it adds a
 * system-pattern flag, target and escalation business calendar types with setters, and an owning
 * organization with a setter.
 */
package gw.pl.activity.entity;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface ActivityPattern extends com.elnovio.pl.domain.activity.gen.ActivityPatternStubI {
  public Boolean isSystemPattern();

  public gw.api.activity.BusCalType getTargetBusCalType();

  public void setTargetBusCalType(gw.api.activity.BusCalType value);

  public gw.api.activity.BusCalType getEscalationBusCalType();

  public void setEscalationBusCalType(gw.api.activity.BusCalType value);

  public void setOrganization(gw.pl.community.entity.Organization org);

  public gw.pl.community.entity.Organization getOrganization();

}
