/*
 * Declares access to per-thread request context (current user and its ID, service token,
 * timestamp), plus the entity source and the default country and phone country, under the
 * Startable lifecycle.
 */
package com.elnovio.pl.system.dependency;

import com.elnovio.pl.system.entity.EntitySource;
import com.elnovio.pl.system.service.context.ServiceToken;

import gw.pl.community.entity.User;
import gw.pl.geodata.phone.typekey.PhoneCountryCode;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.persistence.core.Key;

import java.util.Date;

public interface CommonDependencies extends Startable
{
  public User getCurrentUser();

  public Key getCurrentUserID();

  public ServiceToken getServiceToken();

  public void setServiceToken(ServiceToken token);

  public Date getTimestamp();

  public void setTimestamp(Date timestamp);

  public EntitySource getEntitySource();

  public Country getDefaultCountry();

  /**
   * This is the only member declared without public, but interface members are public either way.
   */
  PhoneCountryCode getDefaultPhoneCountry();
}
