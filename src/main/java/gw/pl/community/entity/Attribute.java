/*
 * Gosu-published attribute entity that adds a way to get the keys of users holding it.
 */
package gw.pl.community.entity;

import com.elnovio.pl.domain.community.gen.AttributeStubI;
import com.elnovio.pl.system.entity.KeyList;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface Attribute
extends AttributeStubI
{
  public KeyList getUsersWithAttribute();
}
