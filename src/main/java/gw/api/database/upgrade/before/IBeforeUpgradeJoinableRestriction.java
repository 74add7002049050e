/*
 * Adds join operations to a restriction. Each join names a destination column, given as a column
 * object or a name string, and a source that is either a read-only table or a select builder, with
 * an optional source column in the same two forms. Every overload returns an
 * IBeforeUpgradeQueryableTable, which itself extends this interface, so joins can be chained. The
 * result can also be restricted further or asked for column references.
 */
package gw.api.database.upgrade.before;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface IBeforeUpgradeJoinableRestriction extends IBeforeUpgradeRestriction {

  /**
   * The two-argument overloads give no source column, so the interface leaves it to the
   * implementation which column of srcTable pairs with destCol.
   */
  public IBeforeUpgradeQueryableTable join( IBeforeUpgradeReadOnlyColumn destCol, IBeforeUpgradeReadOnlyTable srcTable );
  public IBeforeUpgradeQueryableTable join( String sDestColName, IBeforeUpgradeReadOnlyTable srcTable );
  public IBeforeUpgradeQueryableTable join( IBeforeUpgradeReadOnlyColumn destCol, IBeforeUpgradeReadOnlyTable srcTable, IBeforeUpgradeReadOnlyColumn srcCol );
  public IBeforeUpgradeQueryableTable join( IBeforeUpgradeReadOnlyColumn destCol, IBeforeUpgradeReadOnlyTable srcTable, String sSrcColName );
  public IBeforeUpgradeQueryableTable join( String sDestColName, IBeforeUpgradeReadOnlyTable srcTable, IBeforeUpgradeReadOnlyColumn srcCol );
  public IBeforeUpgradeQueryableTable join( String sDestColName, IBeforeUpgradeReadOnlyTable srcTable, String sSrcColName );
  /**
   * Overloads taking an IBeforeUpgradeSelectBuilder join against a built query rather than a
   * table, and each of them requires a source column, as a column object or a name.
   */
  public IBeforeUpgradeQueryableTable join( IBeforeUpgradeReadOnlyColumn destCol, IBeforeUpgradeSelectBuilder selectBuilder, IBeforeUpgradeReadOnlyColumn srcCol );
  public IBeforeUpgradeQueryableTable join( IBeforeUpgradeReadOnlyColumn destCol, IBeforeUpgradeSelectBuilder selectBuilder, String sSrcColName );
  public IBeforeUpgradeQueryableTable join( String sDestColName, IBeforeUpgradeSelectBuilder selectBuilder, IBeforeUpgradeReadOnlyColumn srcCol );
  public IBeforeUpgradeQueryableTable join( String sDestColName, IBeforeUpgradeSelectBuilder selectBuilder, String sSrcColName );

  /**
   * The leftOuterJoin overloads mirror the ten join overloads one for one, with the same parameter
   * combinations and the same return type, differing only by the join kind their name gives.
   */
  public IBeforeUpgradeQueryableTable leftOuterJoin( IBeforeUpgradeReadOnlyColumn destCol, IBeforeUpgradeReadOnlyTable srcTable );
  public IBeforeUpgradeQueryableTable leftOuterJoin( String sDestColName, IBeforeUpgradeReadOnlyTable srcTable );
  public IBeforeUpgradeQueryableTable leftOuterJoin( IBeforeUpgradeReadOnlyColumn destCol, IBeforeUpgradeReadOnlyTable srcTable, IBeforeUpgradeReadOnlyColumn srcCol );
  public IBeforeUpgradeQueryableTable leftOuterJoin( IBeforeUpgradeReadOnlyColumn destCol, IBeforeUpgradeReadOnlyTable srcTable, String sSrcColName );
  public IBeforeUpgradeQueryableTable leftOuterJoin( String sDestColName, IBeforeUpgradeReadOnlyTable srcTable, IBeforeUpgradeReadOnlyColumn srcCol );
  public IBeforeUpgradeQueryableTable leftOuterJoin( String sDestColName, IBeforeUpgradeReadOnlyTable srcTable, String sSrcColName );
  public IBeforeUpgradeQueryableTable leftOuterJoin( IBeforeUpgradeReadOnlyColumn destCol, IBeforeUpgradeSelectBuilder selectBuilder, IBeforeUpgradeReadOnlyColumn srcCol );
  public IBeforeUpgradeQueryableTable leftOuterJoin( IBeforeUpgradeReadOnlyColumn destCol, IBeforeUpgradeSelectBuilder selectBuilder, String sSrcColName );
  public IBeforeUpgradeQueryableTable leftOuterJoin( String sDestColName, IBeforeUpgradeSelectBuilder selectBuilder, IBeforeUpgradeReadOnlyColumn srcCol );
  public IBeforeUpgradeQueryableTable leftOuterJoin( String sDestColName, IBeforeUpgradeSelectBuilder selectBuilder, String sSrcColName );
}
