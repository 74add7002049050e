/*
 * Empty interface that extends nothing and declares no members at all.
 */
package com.elnovio.pl.web.schema.v1;

public interface AbstractLocationNode {
}
