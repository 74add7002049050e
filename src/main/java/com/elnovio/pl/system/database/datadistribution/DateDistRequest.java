/*
 * Holds the settings of one date distribution request, filled through its attribute setters, plus
 * the DateBin children appended through addChild in call order. The table, date column, type key
 * column, extra column, initial bin size and bin list are read back through the getters.
 */
package com.elnovio.pl.system.database.datadistribution;

import com.elnovio.commons.xml.parser.ParentNode;
import com.elnovio.pl.system.service.parser.elements.elements.AbstractNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Typed struct for populated attributes on the top-level <DateDistribution> tag
 */
public class DateDistRequest extends AbstractNode implements ParentNode
{
  private String _table;
  private String _description;
  private String _typekeycolumn;
  private String _datecolumn;
  private String _addlcolumn;
  /**
   * Defaults to 0 when the setter is never called.
   */
  private int _initialbinsize;
  /**
   * Created empty so addChild can append before any setter runs; setDateBins replaces it, and
   * later children go into the new list.
   */
  private List<DateBin> _dateBins = new ArrayList<DateBin>();

  public String getTable()
  {
    return _table;
  }

  public void setTable( String _table )
  {
    this._table = _table;
  }

  public String getDescription()
  {
    return _description;
  }

  public void setDescription( String _description )
  {
    this._description = _description;
  }

  public String getTypekeycolumn()
  {
    return _typekeycolumn;
  }

  public void setTypekeycolumn( String _typekeycolumn )
  {
    this._typekeycolumn = _typekeycolumn;
  }

  public String getDatecolumn()
  {
    return _datecolumn;
  }

  public void setDatecolumn( String _datecolumn )
  {
    this._datecolumn = _datecolumn;
  }

  public String getAddlcolumn()
  {
    return _addlcolumn;
  }

  public void setAddlcolumn( String _addlcolumn )
  {
    this._addlcolumn = _addlcolumn;
  }

  public int getInitialbinsize()
  {
    return _initialbinsize;
  }

  public void setInitialbinsize( int _initialbinsize )
  {
    this._initialbinsize = _initialbinsize;
  }

  public List<DateBin> getDateBins()
  {
    return _dateBins;
  }

  public void setDateBins( List<DateBin> dateBins )
  {
    _dateBins = dateBins;
  }

  /**
   * Any child other than a DateBin is rejected with an IllegalArgumentException instead of being
   * ignored.
   */
  public void addChild( Object obj )
  {
    if (obj instanceof DateBin)
    {
      _dateBins.add((DateBin)obj);
    }
    else
    {
      throw new IllegalArgumentException( "Child of DateDistRequest must be a DateBin object" );
    }

  }

}
