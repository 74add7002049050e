/*
 * Empty marker interface that declares no methods for implementers to provide.
 */
package com.elnovio.pl.domain.document;

public interface DocumentJoiningBean {
}
