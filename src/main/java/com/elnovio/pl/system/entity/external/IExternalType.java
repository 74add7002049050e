/*
 * Marker interface with no members.
 */
package com.elnovio.pl.system.entity.external;

public interface IExternalType
{
}
