package com.elnovio.pl.system.util;

/**
 * This property is not subterranean AND it should not be marked dirty when
 * edited. This behavior is akin to a transient property, although the non-
 * transiency of this property makes it unique. There are symtoms to watch for
 * that indicate whether this property should be subterranean (i.e. one of the
 * primary symptoms it is when a cycle of onChange events occurs).
 */
public interface INonStateEdit {
}
