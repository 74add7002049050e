package com.elnovio.pl.system.dependency;

/**
 * Marker interface.
 */
public interface ImInUrData {

}
