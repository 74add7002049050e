/*
 * Restricts data distribution work on a table to one entity type and all of its subtypes. The
 * constructor resolves the type and each subtype to a type key ID and keeps the IDs and the types
 * in two parallel lists in the same order, with the type first. makeSQLFilter turns those lists
 * into a "subtype in (...)" clause, using numeric IDs for a DBTable and quoted type key names for
 * a DBStagingTable. getRowCount and exists pass that clause, with no table prefix, to the table's
 * own row count and row existence checks.
 */
package com.elnovio.pl.system.database.datamodel.datadistribution;

import com.elnovio.commons.typelist.SubtypeKeyUtil;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.dbmsinstrumentation.InstrumentationContext;

import gw.entity.IEntityType;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class SubtypeDataDistributionSupport extends AbstractTableDataDistributionSupport
{
  List<Integer> _subtypeIDs = new ArrayList<Integer>();
  List<IEntityType> _subtypes = new ArrayList<IEntityType>();

  IEntityType _type;

  @Override
  public String getTypeName()
  {
    return _type.getRelativeName();
  }

  @Override
  public List<IEntityType> getImmediateSubTypes()
  {
    return _type.getImmediateSubtypes();
  }

  public boolean isSubType()
  {
    return true;
  }

  IEntityType getType()
  {
    return _type;
  }

  public List<Integer> getSubtypeIDs()
  {
    return _subtypeIDs;
  }

  public List<IEntityType> getSubtypes()
  {
    return _subtypes;
  }

  public SubtypeDataDistributionSupport(InstrumentationContext instrumentationContext, AbstractTable table, IEntityType type)
  {
    super(instrumentationContext, table);
    _type = type;

    Integer id = DatabaseDependencies.getTypeKeyIDResolver().getTypeKeyID(SubtypeKeyUtil.getSubtypeKeyForSubType(type));
    _subtypeIDs.add(id);
    _subtypes.add(type);

    // getAllSubtypes supplies the descendants; the type itself was added just above, so both lists
    // end up one entry longer than this list.
    List<IEntityType> subtypes = type.getAllSubtypes();
    for (Object subtype1 : subtypes)
    {
      IEntityType subtype = (IEntityType) subtype1;
      Integer subtypeID = DatabaseDependencies.getTypeKeyIDResolver().getTypeKeyID(SubtypeKeyUtil.getSubtypeKeyForSubType(subtype));
      _subtypeIDs.add(subtypeID);
      _subtypes.add(subtype);
    }
  }

  public long getRowCount()
  {
    return getTable().getRowCount(_instrumentationContext, makeSQLFilter(null));
  }

  /**
   * For example, with tablename "t" and IDs 3 and 7 on a DBTable, this returns "t.subtype in ( 3,
   * 7) ". A null or empty tablename gives the unqualified "subtype in ( 3, 7) ".
   */
  String makeSQLFilter(String tablename)
  {
    if (tablename == null || tablename.length() == 0)
    {
      tablename = "";
    }
    else
    {
      tablename = tablename + ".";
    }

    //Add filter for subtype
    StringBuilder sb = new StringBuilder(tablename + "subtype in ( ");
    if (getTable() instanceof DBTable)
    {
      //Jam set in
      sb.append(StringUtils.join(_subtypeIDs.iterator(), ", "));
    }
    else if (getTable() instanceof DBStagingTable)
    {
      //  Staging tables are filtered by subtype code names rather than IDs
      boolean first = true;
      for (IEntityType subtype : _subtypes)
      {
        if (first)
        {
          first = false;
        }
        else
        {
          sb.append(", ");
        }
        // Each type key name is wrapped in single quotes and joined with ", ", the same separator
        // that the DBTable branch uses for IDs.
        sb.append("'").append(subtype.getSubtypeTypeKey().getName()).append("'");
      }
    }
    sb.append(") ");
    return sb.toString();
  }

  public boolean exists()
  {
    return getTable().rowExists(_instrumentationContext, makeSQLFilter(null));
  }
}
