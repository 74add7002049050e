package com.elnovio.pl.system.entity;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** plugin-points marked with this annotation can be implemented by entity beans, (not just other plugins) */
@Target(ElementType.TYPE)
public @interface IncludeInDelegateCodeGeneration {}
