package com.elnovio.pl.metadata.validator;

import com.elnovio.pl.system.dependency.Startable;

/**
 * Validates the metadata model when the system starts. Checks for errors that don't prevent the system from starting
 * but can be easily detected.
 */
public interface MetadataValidator extends Startable
{
}
