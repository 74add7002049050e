/*
 * A relationship sync entry with no settings beyond those of its base class.
 */
package com.elnovio.pl.domain.contact.config;

public class IncludeRelationship extends RelationshipSyncConfigBase
{
}
