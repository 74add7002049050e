/*
 * Marker interface with no members.
 */
package com.elnovio.commons.entity;

public interface EntityBundleVersion
{
}
