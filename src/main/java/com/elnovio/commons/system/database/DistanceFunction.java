package com.elnovio.commons.system.database;

import com.elnovio.pl.domain.geodata.util.GeodataConstants;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.impl.TableObjectImpl;
import com.elnovio.pl.system.database.query.ADTValuePair;
import com.elnovio.pl.system.database.query.impl.SQLDataHolder;
import com.elnovio.pl.system.database.spatial.ProximitySearchData;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.api.database.Query;
import gw.datatype.IDataType;

import java.util.List;

/**
 * A SQLFunction implementation that computes the distance between a given proximity search and entity property on a row-by-row basis.
 */
public class DistanceFunction extends SQLFunction {

  /**
   * Prepare the query to compute the distance from the given geographic point to the entity search row.
   * @param query the query whose primary table holds the proximity search
   * @param beanPath the bean path of the property to compute the distance for
   */
  public DistanceFunction(Query query, String beanPath){
    // The query's primary table must hold a proximity search; otherwise the null check in the
    // other constructor throws.
    this(((TableObjectImpl) query.getRawQuery().getPrimaryTableObject()).getSpatialSearchDataAsProximitySearch(), beanPath);
  }

  public DistanceFunction(ProximitySearchData proximitySearchData, String beanPath) {
    super("Distance"); //$NON-NLS-1$
    if(proximitySearchData == null){
      throw new IllegalStateException(PLDisplayKeys.Java_Database_Spatial_CannotComputeDistanceWithoutProximitySearch.localize());
    }
    processProximitySearchData(proximitySearchData, beanPath);
  }

  private void processProximitySearchData(ProximitySearchData proximitySearchData, String beanPath) {
    // replace ${1} by the column name
    SQLDataHolder sqlDataHolder = DatabaseDependencies.getDatabase().getDBSupport().getDistancePredicateSQL(proximitySearchData, "${1}");//$NON-NLS-1$
    // This code makes the sql Cast the distance in SQL to the same precision as that in java.
    // This helps us compare the exact distance and avoid rounding off / casting errors at either ends
    setExpression( "CAST(" +  sqlDataHolder.getSqlText().toString() + " AS DECIMAL(" + 8 + ", " +  2 + "))" );//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

    // add property to populate the expression
    addProperty(beanPath);

    // Bind values belong to the distance SQL and are appended after the superclass values in
    // addValues, so they follow their placeholders in order.
    _values = sqlDataHolder.getValues();
  }

  public String getBeanPath(){
    // The bean path is the first and only property added.
    return (String) _properties.get(0);
  }

  @Override
  public IDataType getDataTypeForColumn() {
    return GeodataConstants.DISTANCE_DATATYPE;
  }

  @Override
  protected String wrapInFunctionName(String value) {
    return value;
  }

  @Override
  public void addValues(List<ADTValuePair> valueList) {
    super.addValues(valueList);
    valueList.addAll(_values);
  }

  private List<ADTValuePair> _values;
}
