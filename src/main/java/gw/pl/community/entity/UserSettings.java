/*
 * Gosu-published user settings entity, adding nothing to its stub.
 */
package gw.pl.community.entity;

import com.elnovio.pl.domain.community.gen.UserSettingsStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface UserSettings
extends UserSettingsStubI
{
}
