/*
 * Marks a relationship to remove from a type's syncable set; every behavior is inherited.
 */
package com.elnovio.pl.domain.contact.config;

public class ExcludeRelationship extends RelationshipSyncConfigBase
{
}
