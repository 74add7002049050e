/*
 * Implementers return a collection of PCFTypeReference values, or of any subtype of it.
 */
package com.elnovio.pl.web.config;

import com.elnovio.pl.web.util.PCFTypeReference;

import java.util.Collection;

public interface OtherFileRefConfig {

  Collection<? extends PCFTypeReference> getRefExpressions();

}
