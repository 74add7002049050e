/*
 * Method annotation, kept at runtime for reflective reading, that records an integer length for
 * the annotated method.
 */
package com.elnovio.commons.entity.type;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@Inherited
@SuppressWarnings({"NonJREEmulationClassesInClientCode", "GosuWeakerAccess", "SpellCheckingInspection"})
public @interface PropertyLength
{
  int value();
}
