package com.elnovio.pl.system.metadata.builder;

/**
 * Abstract base for TableAugmenter implementations.
 */
public abstract class TableAugmenterImpl implements TableAugmenter {
}
