/*
 * Gosu-published entity linking groups and users, adding nothing to its stub.
 */
package gw.pl.community.entity;

import com.elnovio.pl.domain.community.gen.GroupUserStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface GroupUser
extends GroupUserStubI
{
}
