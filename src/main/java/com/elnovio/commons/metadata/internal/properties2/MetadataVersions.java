/*
 * Adds a boxed platform major version, which the printer treats as unrecorded when null.
 */
package com.elnovio.commons.metadata.internal.properties2;

import com.elnovio.commons.metadata.internal.version.MetadataVersionProvider;

public interface MetadataVersions extends MetadataVersionProvider
{
  Integer getPlatformMajorVersionInteger();
}
