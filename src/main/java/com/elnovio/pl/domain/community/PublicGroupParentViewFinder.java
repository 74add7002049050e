/*
 * Empty marker interface exposed to Gosu through the PublishInGosu annotation.
 */
package com.elnovio.pl.domain.community;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface PublicGroupParentViewFinder {
  
}
