/*
 * Runtime-retained marker annotation, inherited by subclasses when placed on a class.
 */
package com.elnovio.commons.entity.type;

import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value = RetentionPolicy.RUNTIME)
@Inherited
public @interface ExportAsId
{
}
