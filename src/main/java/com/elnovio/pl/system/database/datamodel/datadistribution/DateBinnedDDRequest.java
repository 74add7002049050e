/*
 * Bundles the parameters of one date-binned data distribution request: a main column, the date
 * columns to bin on, an initial bin width in days, the bins themselves, the distribution and bin
 * data types, an additional column name and an optional description override. Every value is set
 * once in the constructor and only read afterwards, since the class has no setters.
 */
package com.elnovio.pl.system.database.datamodel.datadistribution;

import com.elnovio.pl.system.database.datadistribution.DateBin;
import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.datamodel.SourceColumn;

import gw.pl.database.typekey.DataDistributionType;
import gw.pl.database.typekey.DateBinDataType;

import java.util.List;

public class DateBinnedDDRequest
{
  private DBColumn _mainColumn;
  private List<SourceColumn> _dateColumns;
  private int _initBinDays;
  private DateBin[] _dateBins;
  private DataDistributionType _dataDistType;
  private String _addlColumn;
  private String _descriptionOverride;
  private DateBinDataType _dataType;

  public DBColumn getMainColumn()
  {
    return _mainColumn;
  }

  public List<SourceColumn> getDateColumns()
  {
    return _dateColumns;
  }

  public int getInitBinDays()
  {
    return _initBinDays;
  }

  public DateBin[] getDateBins()
  {
    return _dateBins;
  }

  public DataDistributionType getDataDistType()
  {
    return _dataDistType;
  }

  public String getAddlColumn()
  {
    return _addlColumn;
  }

  public String getDescriptionOverride()
  {
    return _descriptionOverride;
  }

  public DateBinDataType getDataType()
  {
    return _dataType;
  }

  /**
   * The list and the array are stored as given, not copied, so later changes the caller makes to
   * them show through getDateColumns and getDateBins.
   */
  public DateBinnedDDRequest(DBColumn mainColumn, List<SourceColumn> dateColumns, int initBinDays, DateBin[] dateBins, DataDistributionType dataDistType, String addlColumn, String descriptionOverride, DateBinDataType dataType)
  {
    _mainColumn = mainColumn;
    _dateColumns = dateColumns;
    _initBinDays = initBinDays;
    _dateBins = dateBins;
    _dataDistType = dataDistType;
    _addlColumn = addlColumn;
    _descriptionOverride = descriptionOverride;
    _dataType = dataType;
  }
}
