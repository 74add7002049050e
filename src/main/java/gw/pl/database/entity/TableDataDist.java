package gw.pl.database.entity;

import com.elnovio.pl.domain.database.gen.TableDataDistStubI;

import gw.lang.PublishInGosu;

import java.util.Collection;
import java.util.List;
import java.util.TreeMap;

/**
 * Contains general information about the number of rows at each level of
 * a given table's hierarchy and when that information was determined.
 */
@PublishInGosu
public interface TableDataDist extends TableDataDistStubI {

    public void addAllSubTypeDistributions(Collection<TableDataDist> subTypeDists);

    /**
     * A TreeMap keyed by column name, so iteration follows sorted column-name order.
     */
    public TreeMap<String, List<DateAnalysisDataDist>> getDateAnalysisDataDistsByColumnName();
    /**
     * Returns a boxed Long rather than a primitive, so callers must allow for a null result.
     */
    public Long getNumRowsFromDateAnalysis(String dateColumnName, String yearMonth);
}
