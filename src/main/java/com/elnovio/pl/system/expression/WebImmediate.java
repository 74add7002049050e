/*
 * Marks elements with a runtime-retained annotation that subclasses inherit and that is published
 * to Gosu.
 */
package com.elnovio.pl.system.expression;

import gw.lang.PublishInGosu;

import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention( RetentionPolicy.RUNTIME )
@Inherited
@PublishInGosu
public @interface WebImmediate {
}
