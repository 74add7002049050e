/*
 * Internal user settings type that combines the generated stub interface with the public entity.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.domain.community.gen.UserSettingsInternalStubI;

import gw.pl.community.entity.UserSettings;

public interface UserSettingsInternal extends UserSettingsInternalStubI, UserSettings {}
