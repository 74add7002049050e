package com.elnovio.pl.system.security;

import gw.lang.reflect.IType;

/**
 * TAG interface to determine if a type is a system type
 */
public interface ISystemPermissionsType extends IType {}
