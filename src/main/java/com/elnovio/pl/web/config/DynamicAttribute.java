/*
 * A runtime-retained annotation for fields that carries one string value, readable by reflection.
 */
package com.elnovio.pl.web.config;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DynamicAttribute {

  String value();

}
