package com.elnovio.pl.system.metadata.builder;

import com.elnovio.commons.metadata.schema.dm2.IndexNode;

import java.util.List;

/**
 * Provides a way to generate additional table information that
 * is not generated via standard Elnovio processing.
 *
 * To create a TableAugmenter, implement the getName() and getIndexes() methods.
 */
public interface TableAugmenter
{
    /**
     * Name of the table this augmenter adds information to.
     */
    String getName();

    /**
     * Extra indexes to create on that table beyond those from standard processing.
     */
    List<IndexNode> getIndexes();
}
