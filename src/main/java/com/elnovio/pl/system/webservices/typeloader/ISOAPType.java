/*
 * Marker interface for enhanceable SOAP types; it adds no members.
 */
package com.elnovio.pl.system.webservices.typeloader;

import gw.lang.reflect.IEnhanceableType;

public interface ISOAPType extends IEnhanceableType
{
}
