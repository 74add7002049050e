package com.elnovio.pl.system.database.indexanalysis;

import com.elnovio.pl.system.database.datamodel.DBColumnBasedIndex;
import com.elnovio.pl.system.database.datamodel.DBForeignKey;

import java.util.ArrayList;
import java.util.List;

/**
 * The class represents a backing index on an FK column that may
 * be redundant (or unnecessary), given the existence of one or more other indexes on the same
 * table that start with this column.
 */
public class PossiblyRedundantBackingFKIndex {
    private DBForeignKey _foreignKey;
    private DBColumnBasedIndex _backingIndex;
    /**
     * Starts empty; the analysis adds at least one candidate before publishing an instance.
     */
    private List<DBColumnBasedIndex> _candidateReplacements =
        new ArrayList<DBColumnBasedIndex>();

    public PossiblyRedundantBackingFKIndex(DBForeignKey foreignKey, DBColumnBasedIndex backingIndex) {
        _foreignKey = foreignKey;
        _backingIndex = backingIndex;
    }

    public void addCandidateReplacement(DBColumnBasedIndex candidateReplacement) {
        _candidateReplacements.add(candidateReplacement);
    }

    public DBForeignKey getForeignKey() {
        return _foreignKey;
    }

    public DBColumnBasedIndex getBackingIndex() {
        return _backingIndex;
    }

    /**
     * Returns the internal list, so callers that change it change this object.
     */
    public List<DBColumnBasedIndex> getCandidateReplacements() {
        return _candidateReplacements;
    }
}
