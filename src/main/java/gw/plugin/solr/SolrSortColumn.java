/*
 * Pairs a column name with a sort direction as a value object, so SolrRecordMap can detect a
 * changed sort through List.equals.
 */
package gw.plugin.solr;

import gw.lang.PublishInGosu;

/**
 * Maintains information about the column to be sorted on and the order in which to sort it.
 */
@PublishInGosu
public class SolrSortColumn {
    private final String _columnName;
    private final boolean _ascending;

    public SolrSortColumn(String columnName, boolean ascending) {
        _columnName = columnName;
        _ascending = ascending;
    }

    public String getColumnName() {
        return _columnName;
    }

    public boolean isAscending() {
        return _ascending;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the exact same class matches, so a subclass instance never equals a SolrSortColumn.
        if (o == null || getClass() != o.getClass()) return false;

        SolrSortColumn that = (SolrSortColumn) o;

        if (_ascending != that._ascending) return false;
        // Names compare null-safely: two null names are equal.
        if (_columnName != null ? !_columnName.equals(that._columnName) : that._columnName != null) return false;

        return true;
    }

    public int hashCode() {
        // Hashes the same two fields equals compares, keeping equal columns at equal hash codes.
        int result = _columnName != null ? _columnName.hashCode() : 0;
        result = 31 * result + (_ascending ? 1 : 0);
        return result;
    }
}
