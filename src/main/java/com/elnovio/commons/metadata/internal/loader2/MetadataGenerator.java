package com.elnovio.commons.metadata.internal.loader2;

/**
 * INTERNAL CLASS
 * 
 * <p/>
 * This interface is for creating an object that returns a list of {@link XMLSource} instances.  For example:
 * <p/>
 * 1. A generator that pulls files off the file system
 * <p/>
 * 2. A generator that generates nodes in memory
 */
public interface MetadataGenerator {
    /**
     * Generate an iterable of {@link XMLSource} objects.
     *
     * @param loader The entity loader running this generator.  This can be used for extra information, such as the datamodel or other generators
     * @return the generated sources
     */
    Iterable<? extends XMLSource> generate(EntityLoader loader) throws MetadataGeneratorException;
}
