/*
 * Joins Keyable and Bean into the entity.KeyableBean contract, adding a newness check, removal and
 * refresh.
 */
package gw.pl.persistence.core.entity;

import com.elnovio.commons.entity.Keyable;

import gw.entity.EntityName;
import gw.lang.PublishInGosu;
import gw.pl.persistence.core.Bean;

@PublishInGosu
@EntityName(name="entity.KeyableBean")
public interface KeyableBean extends Keyable, Bean {
  boolean isNew();
  void remove();
  KeyableBean refresh();
}
