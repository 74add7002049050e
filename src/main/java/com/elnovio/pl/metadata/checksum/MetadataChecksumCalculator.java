/*
 * Startable source of the current metadata checksum snapshot, via getChecksum.
 */
package com.elnovio.pl.metadata.checksum;

import com.elnovio.pl.system.dependency.Startable;

public interface MetadataChecksumCalculator extends Startable
{
  MetadataChecksum getChecksum();
}
