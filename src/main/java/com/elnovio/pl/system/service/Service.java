/*
 * Marker interface with no methods, used as ServiceFactory's return type.
 */
package com.elnovio.pl.system.service;

public interface Service
{
}
