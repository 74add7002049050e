/*
 * Holds one fetched page: Solr's total hit count, the rank of its first record, the records, and
 * when it was built.
 */
package gw.plugin.solr;

import gw.lang.PublishInGosu;

import java.util.List;

/**
 * Encapsulates a Solr result set.
 */
@PublishInGosu
public class SolrResultSet<T> {
    private final int _numFound;
    private final int _startRow;
    private final List<T> _results;
    private final long _timeStamp;

    public SolrResultSet(int numFound, int startRow, List<T> results) {
        _numFound = numFound;
        _startRow = startRow;
        _results = results;
        _timeStamp = System.nanoTime();
    }

    public int getNumFound() {
        return _numFound;
    }

    public int getStartRow() {
        return _startRow;
    }

    public List<T> getRecords() {
        return _results;
    }

    public long getAgeInSeconds() {
        long current = System.nanoTime();
        // Adding half a second before integer division rounds to nearest, e.g. 1.6 s gives 2.
        return (current - _timeStamp + 500000000)/1000000000;
    }
}
