/*
 * Gosu-published entity linking attributes and users, adding nothing to its stub.
 */
package gw.pl.community.entity;

import com.elnovio.pl.domain.community.gen.AttributeUserStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface AttributeUser
extends AttributeUserStubI
{
}
