/*
 * Declares no methods, so it serves only as a type marker.
 */
package com.elnovio.commons.metadata.types;

public interface IQuerySelectedFilter {
}
