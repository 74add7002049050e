/*
 * Declares a public class that has no fields or methods.
 */
package com.elnovio.pl.domain.admin;

public class RegionZoneUtil {

}
