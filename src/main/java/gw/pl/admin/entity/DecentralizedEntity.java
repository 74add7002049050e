package gw.pl.admin.entity;

import com.elnovio.pl.domain.admin.gen.DecentralizedEntityStubI;

import gw.lang.PublishInGosu;
import gw.pl.community.entity.Organization;
import gw.pl.persistence.core.Key;

/**
 * An admin entity that belongs to an organization; decentralized administration lets the users of
 * that organization manage it.
 */
@PublishInGosu
public interface DecentralizedEntity extends DecentralizedEntityStubI {

  /**
   * The organization is reachable both by key and as an entity, each with its own getter and
   * setter.
   */
  public Key getOrganizationID();

  public void setOrganizationID(Key id);

  public Organization getOrganization();

  public void setOrganization(Organization organization);
}
