/*
 * Marks a class, with runtime retention, with the CustomTypeInfoGenerator subclass to use for it.
 * Because the annotation is @Inherited, subclasses of an annotated class report it too.
 */
package com.elnovio.commons.metadata.internal.loader.typeinfo;

import com.elnovio.commons.metadata.internal.typeinfo2.CustomTypeInfoGenerator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
@Inherited
public @interface CustomTypeInfo {
  Class<? extends CustomTypeInfoGenerator> value();
}
