package com.elnovio.pl.system.entity.proxy;

import gw.pl.persistence.core.Bean;

/** 
 * A marker interface for Bean objects which can only be identified (by name)
 * at runtime.
 */
public interface ClasslessProxy extends Bean
{
}
