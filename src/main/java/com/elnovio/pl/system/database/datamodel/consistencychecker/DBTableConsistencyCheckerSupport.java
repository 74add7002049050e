/*
 * Builds the list of SQL consistency checks for one database table, most of them a SELECT COUNT(*)
 * query over rows that break a rule, paired with a localized description, a ConsistencyCheckType
 * and often a second query listing the offending rows by identifying columns.
 * buildConsistencyChecks starts from the superclass list and runs a fixed sequence of private
 * builders that each append to the same ConsistencyCheckList, so the order of checks in the list
 * follows that sequence. The builders read the wrapped DBTable, its columns and its TableMetadata,
 * and resolve subtype and typekey codes to numeric IDs that are written into the SQL as literals.
 * getSelectListForQueryToIdentifyRows is public so another table's checker support can supply its
 * own identifying columns, as the effdated check does for the branch table.
 */
package com.elnovio.pl.system.database.datamodel.consistencychecker;

import com.elnovio.commons.entity.Keyable;
import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.commons.entity.type2.IColumnPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.metadata.DenormColumnType;
import com.elnovio.commons.metadata.schema.dm2.CheckConstraintNode;
import com.elnovio.commons.metadata.schema.dm2.CustomConsistencyCheckNode;
import com.elnovio.commons.metadata.schema.dm2.DBCheckBuilderNode;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.JoinTableConsistencyCheckNode;
import com.elnovio.commons.metadata.schema.dm2.MatchingColumnNode;
import com.elnovio.commons.metadata.schema.dm2.SearchColumnNode;
import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.commons.typelist.SubtypeKeyUtil;
import com.elnovio.pl.system.database.DBSupport;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.CustomConsistencyCheck;
import com.elnovio.pl.system.database.checker.DBCheckBuilder;
import com.elnovio.pl.system.database.checker.NoMatchConsistencyCheck;
import com.elnovio.pl.system.database.datamodel.AbstractDBTable;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.datamodel.DBArrayTable;
import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.datamodel.DBContainedSubTable;
import com.elnovio.pl.system.database.datamodel.DBPrimaryKey;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.DBTypeKeyColumn;
import com.elnovio.pl.system.database.datamodel.DBTypeListTable;
import com.elnovio.pl.system.database.datamodel.SourceColumn;
import com.elnovio.pl.system.database.metadata.ConsistencyChecks;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.metadata.DateTimeOrdering;
import com.elnovio.pl.system.database.metadata.ScalarColumnMetadata;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.schema.SchemaConstants;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.typelist.TypeKeyIDResolver;

import gw.api.database.ConsistencyCheck;
import gw.datatype.JdbcType;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ITypeList;
import gw.entity.TypeKey;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.TypeSystem;
import gw.pl.assignment.entity.Assignable;
import gw.pl.community.typekey.AssignmentStatus;
import gw.pl.database.entity.MaxKey;
import gw.pl.database.typekey.ConsistencyCheckType;
import gw.pl.persistence.core.effdate.entity.EffDated;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.util.Assert;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DBTableConsistencyCheckerSupport extends AbstractDBTableConsistencyCheckerSupport 
{
  /**
   * The table whose checks are built; kept with its DBTable type, besides being passed to the
   * superclass, so DBTable-only accessors such as getSubTypeColumn and getContainedSubTables can
   * be called.
   */
  private DBTable _dbTable;
  
  public DBTableConsistencyCheckerSupport(DBTable dbTable) {
    super(dbTable);
    _dbTable = dbTable;
  }

  /**
   * This and the next three private getters only forward to _dbTable; the builders below call them
   * each time they need the value instead of caching it.
   */
  private SourceColumn getSubTypeColumn()
  {
    return _dbTable.getSubTypeColumn();
  }

  private DBPrimaryKey getPrimaryKey()
  {
    return _dbTable.getPrimaryKey();
  }

  private DBTypeListTable getSubTypeListTable()
  {
    return _dbTable.getSubTypeListTable();
  }
  
  private DBArrayTable[] getArrayTables()
  {
    return _dbTable.getArrayTables();
  }

  /**
   * Appends this table's checks to the list the superclass builds from allTableMap and returns
   * that same list. The subtype-column and subtype-typelist checks are added last and only when
   * the entity type has at least one subtype, because addTypeConsistencyChecks reads the subtype
   * column and the subtype typelist table.
   */
  public ConsistencyCheckList buildConsistencyChecks(Map<String, AbstractDBTable> allTableMap)
  {
    ConsistencyCheckList ccList = super.buildConsistencyChecks(allTableMap);
    
    buildConsistencyChecks(_dbTable.getTableMetadata(), ccList);
    
    if ( !_dbTable.getType().getAllSubtypes().isEmpty() )
      addTypeConsistencyChecks( ccList );
    
    return ccList;
  }
  
  /**
   * Has no body, so calling it adds nothing; this class appends its checks from
   * buildConsistencyChecks instead.
   */
  void buildConsistencyChecksSpecificToSubclass(Map<String, AbstractDBTable> allTableMap, ConsistencyCheckList ccList)
  {
  }

  /**
   * Runs the builders in the numbered order so the resulting list order is fixed; steps 1 to 8
   * always run (each may add nothing), while the max-key, assignment, bean-version and effdated
   * checks depend on the table having a primary key or on the entity type's capabilities.
   */
  private void buildConsistencyChecks(TableMetadata tableMetadata, ConsistencyCheckList ccList)
  {
    // 1. add type key consistency checks
    addTypeKeyConsistencyChecks(ccList);

    // 2. add date time ordering validation
    addDateTimeOrderingChecks(tableMetadata, ccList);

    // 3. add check constraint validation
    addCheckConstraintChecks(tableMetadata, ccList);

    // 4. add join table validation
    addJoinTableConsistencyChecks(tableMetadata, ccList);

    // 5. add declared consistency checks
    addDeclaredConsistencyChecks(tableMetadata, ccList);
    
    // 6. add check for localized columns that do not permit NULL
    addLocalizedColumnConsistencyChecks(tableMetadata, ccList);

    // 7. build case insensitive denorm column consistency checks
    buildCaseInsensitiveDenormConsistencyChecks(ccList);
    
    // 8. add check for search tables only
    buildSearchDenormConsistencyChecks(ccList);
    
    // 9. add maxkey less-than-or-equal rule
    if (getPrimaryKey() != null) {
      // Counts rows whose ID is above the value stored for this table in the max-key table, so it
      // is only built when the table has a primary key.
      addMaxKeyConsistencyChecks(ccList);
    }

    // 10. add check for assignment status fields vs. assignment user/queue/group
    if (Assignable.TYPE.get().isAssignableFrom(tableMetadata.getType())) {
      // Uses isAssignableFrom on the table's entity type, so subtypes of Assignable also get the
      // four assignment-status rules.
      addAssignableConsistencyChecks(ccList);
    }

    // Versionable types get the BeanVersion check, which counts rows with a null or negative
    // BeanVersion.
    if (tableMetadata.getType().isVersionable()) {
      addBeanVersionConsistencyChecks(ccList);
    }

    // 11. add effdated check
    if(tableMetadata.getType().isEffDated())
    {
      addEffDatedConsistencyChecks(ccList);
    }

    // 12.  Add array table checks
    for ( int index=0; index<getArrayTables().length; index++ )
    {
      // Each array table appends its own checks to the same list, after every check this class
      // added for the owning table.
      DBArrayTable arrayTable = getArrayTables()[index];
      arrayTable.addConsistencyChecks( ccList );
    }
  }

  /**
   * For each SEARCH denorm column, joins this table (alias t) to the table its source-object
   * foreign key references (alias s) on t.<foreign key> = s.ID and counts rows where the copied
   * value differs from the source value. A null on exactly one side is tested separately because a
   * <> comparison with a null operand is never true in SQL; for example t.X NULL with s.Y 'abc' is
   * caught by the first OR branch.
   */
  private void buildSearchDenormConsistencyChecks(ConsistencyCheckList ccList)
  {
    // look through for denorm columns and add checks to ensure the denorm value correct
    for ( int ctr=0; ctr<getAllColumns().length; ctr++ )
    {
      final SourceColumn sourceColumn = getAllColumns()[ctr];

      if ( sourceColumn.isDenorm() &&
           DenormColumnType.SEARCH.equals( sourceColumn.getDenormColumnType() ) )
      {
        // Table name used in the FROM clause and later to look the table up again in the data
        // model.
        String thisTableName = _dbTable.getName();
        // firstly, grab the name of the table referenced by the denorm source object column
        String sourceTableName = getSourceTableName( sourceColumn );

        // next grab the column used to link to the related object so we can join it
        String foreignKeyColumnName = sourceColumn.getDenormSourceObjectColumnName();

        // The join target on the source table is its ID column, taken from the Keyable ID property
        // rather than written as text.
        String idColumnName = Keyable.ID_DYNPROP.getColumnName();
        String denormColumnName = sourceColumn.getName();
        String sourceColumnName = sourceColumn.getDenormSourceColumnName();

        // This FROM/WHERE text is shared by the count query and the row query below, so both
        // always see the same set of rows. Spatial column types are compared with the DBSupport
        // spatial point equality test instead of a plain <>.
        StringBuilder queryBuilder = new StringBuilder()
            .append("FROM ").append(thisTableName).append(" t ")
            .append("INNER JOIN ").append(sourceTableName).append(" s ")
            .append("ON t.").append(foreignKeyColumnName).append(" = s.").append(idColumnName).append(" ")
            .append("WHERE ")
            .append("((t.").append(denormColumnName).append(" IS NULL AND s.").append(sourceColumnName).append(" IS NOT NULL) OR ")
            .append("(t.").append(denormColumnName).append(" IS NOT NULL AND s.").append(sourceColumnName).append(" IS NULL) OR ")
            .append(sourceColumn.getDataType().asPersistentDataType().getJdbcType().isSpatial() ?
                getDatabase().getDBSupport().getSpatialPointEqualityTest("t." + denormColumnName, "s." + sourceColumnName, false) :
                ("t." + denormColumnName + " <> s." + sourceColumnName) )
            .append(")");
        
        // When the denorm column belongs only to some subtypes, restricts t's subtype column to
        // the IDs of the owning types and all their descendants, so rows of unrelated subtypes are
        // not counted.
        if ( sourceColumn.isOnSubtype() )
        {
          // Generate predicate expression 
          queryBuilder.append(" AND t.").append(getSubTypeColumn().getName());
          appendTypeCodesForSubtypes( queryBuilder, sourceColumn );             
        }
        
        // Follows the foreign key to the source table and finds the source column there, to learn
        // whether the source value itself lives only on a subtype of that table.
        SourceColumn sourceValueColumnAsSourceColumn = getSourceValueColumnAsSourceColumn( sourceColumn );
        if ( sourceValueColumnAsSourceColumn.isOnSubtype() )
        {
          // Add restriction for matching row subtype
          DBTable dbTable = ( DBTable ) getDatabase().getDataModel().getAbstractDBTablesByName().get( thisTableName );
          IEntityTypeInternal entityType =  dbTable.getTableMetadata().getType();
          
          /* Now loop over the properties of the entity that contain the denorm source columns so we can figure out which field maps to the
           * to the denorm columns so we can find out whether or not the source column is on the subtype and subtype restrictions of the
           * field as well as the subtype that the restriction limits the subtype to
           */
          for( IPropertyInfo propertyInfo : entityType.getTypeInfo().getProperties() )
          {
            if(propertyInfo instanceof IColumnPropInfoInternal)
            {
              IColumnPropInfoInternal columnPropertyInfo = (IColumnPropInfoInternal)propertyInfo;
              if(columnPropertyInfo.getColumnName().equalsIgnoreCase(denormColumnName))
              {
                SearchColumnNode searchColumnNode = (SearchColumnNode) columnPropertyInfo.getFieldNode();
                if(searchColumnNode.getSourceSubtype() != null)
                {
                  // The named source subtype is resolved through the type system under the
                  // "entity." namespace.
                  IEntityType sourceSubEntityType = (IEntityType) TypeSystem.getByFullName("entity." + searchColumnNode.getSourceSubtype());
                  
                  List<IEntityType> subTypes = new ArrayList<IEntityType>();
                  subTypes.addAll(sourceSubEntityType.getAllSubtypes());
                  subTypes.add(sourceSubEntityType);
                  
                  queryBuilder.append( " AND s." ).append( "Subtype" );
                  
                  // The list always holds at least the named subtype itself, so a size of one
                  // means it has no descendants and a single "=" comparison is enough.
                  if(subTypes.size() == 1)
                  {
                    queryBuilder.append(" = ").append(getIntForSubtype(subTypes.get(0)));
                  }
                  else
                  {    
                    queryBuilder.append(" IN (");
                    
                    boolean first = true;
                    for(IEntityType subType : subTypes)
                    {
                      if(first)
                      {
                        first = false;
                      }
                      else
                      {
                        queryBuilder.append(", ");
                      }
                      queryBuilder.append(getIntForSubtype(subType));
                    }
                    
                    queryBuilder.append(")");
                  }
                }
              }
            }
          }
        }

        // Both queries are prefixed to the same FROM/WHERE text; the row query returns t's ID, the
        // stored denorm value and the current source value for each mismatch.
        String ccQuery = "SELECT COUNT(*) " + queryBuilder;

        String rowsQuery = "SELECT t." + idColumnName + ", t." + denormColumnName + ", s." + sourceColumnName + " " + queryBuilder;
      
        // add the consistency check which verifies whether or not the denorm column is wrong (i.e. incorrect value, or unstamped)
        ccList.add(
            new NoMatchConsistencyCheck(
                ccQuery,
                ConsistencyCheckType.TC_SEARCHDENORMCHECK.get().getDescription(),
                _dbTable,
                ConsistencyCheckType.TC_SEARCHDENORMCHECK.get(),
                rowsQuery
            )
        );
      }
    }
  }

  /**
   * @param expression SQL expression to add predicate to
   * @param sourceColumn Column to generate predicate for
   */
  private static void appendTypeCodesForSubtypes(StringBuilder expression, SourceColumn sourceColumn)
  {
    // Appends " = id" for a single type or " IN (id1, id2, ...)" otherwise, after whatever column
    // text the caller already wrote. Example: owner A with subtypes B and C gives " IN (idB, idC,
    // idA)", the order following getAllSubtypes. If two owning types share descendants an ID can
    // appear twice in the list, which SQL IN accepts.
    List<IEntityType> subTypes = getAllOwningSubtypes( sourceColumn );                  

    // The else branch reads element 0, so the column must have at least one owning type; an empty
    // list would make get throw.
    if ( subTypes.size() > 1 )
    {
      expression.append( " IN (" );

      boolean first = true;
      for( IEntityType subType : subTypes )
      {
        if ( first )
        {
          first = false;
        }
        else
        {
          expression.append( ", " );
        }

        expression.append( getIntForSubtype( subType ) );
      }

      expression.append( ")" );
    }
    else
    {
      expression.append( " = " ).append( getIntForSubtype( subTypes.get( 0 ) ) );
    }
  }

  /**
   * @param sourceColumn Column to generate subtype list for
   * @return List of subtypes (owner and descendants) for source column (including itself)
   */
  private static List<IEntityType> getAllOwningSubtypes( SourceColumn sourceColumn )
  {
    // For every owning type adds all of its descendants and then the type itself, so the result is
    // never shorter than the number of owning types.
    IEntityType[] owningTypes = sourceColumn.getOwnerEntityTypes();
    List<IEntityType> subTypes = new ArrayList<IEntityType>();
    
    for( IEntityType oType : owningTypes )
    {
      subTypes.addAll( oType.getAllSubtypes() );
      subTypes.add( oType );
    }
    return subTypes;
  }

  /**
   * @param subtype Entity type to get typecode for
   * @return typecode ID
   */
  private static Integer getIntForSubtype(IEntityType subtype) 
  {
    // Turns the entity type into its subtype typekey and resolves the numeric ID that the subtype
    // column stores, through the resolver held by DatabaseDependencies.
    SubtypeKey key = SubtypeKeyUtil.getSubtypeKeyForSubType( subtype );
    return DatabaseDependencies.getTypeKeyIDResolver().getTypeKeyID( key );
  }
  
  /**
   * Reads the denorm column's source-object column on the same table and returns the name of the
   * table that column references.
   */
  private String getSourceTableName( final SourceColumn sourceColumn )
  {
    DBColumn sourceObjectColumn = sourceColumn.getTable().getDBColumn( sourceColumn.getDenormSourceObjectColumnName() );
    AbstractTable sourceTable = sourceObjectColumn.getReferencedTable();
    return sourceTable.getName();
  }

  /**
   * Uses the same navigation as getSourceTableName, then looks up the denorm source column by name
   * on the referenced table and casts it to SourceColumn.
   */
  private SourceColumn getSourceValueColumnAsSourceColumn( final SourceColumn sourceColumn )
  {
    DBColumn sourceObjectColumn = sourceColumn.getTable().getDBColumn( sourceColumn.getDenormSourceObjectColumnName() );
    AbstractTable sourceTable = sourceObjectColumn.getReferencedTable();
    return (SourceColumn)sourceTable.getDBColumn(sourceColumn.getDenormSourceColumnName());
  }
  
  /**
   * add check type key consistency checks
   */
  private void addTypeKeyConsistencyChecks(ConsistencyCheckList ccList)
  {
    // check typekey fields
    boolean foundTypeKey = false;
    // Builds at most one check covering every typekey column on the table: each column's predicate
    // is ORed into one WHERE clause, so a row is counted when any single predicate holds. No check
    // is added when the table has no typekey column.
    final StringBuilder sb = new StringBuilder("SELECT COUNT(*)");
    StringBuilder fromWhereSB = new StringBuilder();
    
    // first grab the string we use to get the rows that have invalid typecodes
    List<String> typekeyColumns = new ArrayList<String>();
    for (int index=0; index < getAllColumns().length; index++) 
    {
      final SourceColumn sc = getAllColumns()[index];
      if (sc instanceof DBTypeKeyColumn) 
      {
        if (!foundTypeKey) 
        {
          // The FROM/WHERE prefix is written only for the first typekey column found; every later
          // column is joined with OR.
          fromWhereSB.append(" FROM ").append(_dbTable.getName()).append(" WHERE ");
          foundTypeKey = true;
        }
        else 
        {
          fromWhereSB.append(" OR ");
        }
        String predicate = ((DBTypeKeyColumn)sc).getTypeKeyIsValidValuePredicate();
        fromWhereSB.append(predicate);
        typekeyColumns.add(sc.getName());
        // Each typekey column contributes two entries to the row query's select list: the column
        // itself and a CASE expression over the same predicate that yields null or 'FAIL'.
        typekeyColumns.add("CASE WHEN " + predicate + " THEN null ELSE 'FAIL' END");
      }
    }
    if (foundTypeKey)
    {
      // now we can build the row query
      sb.append(fromWhereSB.toString());
  
      // A null alias keeps names unqualified, which the CASE expressions in the list need because
      // getQualifiedColumnName would otherwise prefix them as if they were column names.
      final String findRowsQuery = "SELECT "
                            + getSelectListForQueryToIdentifyRows(null, typekeyColumns.toArray(new String[typekeyColumns.size()]))
                            + fromWhereSB.toString();
  
      ccList.add(new NoMatchConsistencyCheck(sb.toString(), 
                                             ConsistencyCheckType.TC_TYPEKEYCHECK.get().getDescription(),
                                             _dbTable,
                                             ConsistencyCheckType.TC_TYPEKEYCHECK.get(),
                                             findRowsQuery));
    }
  }

  /**
   * Counts effdated rows whose branch has a non-null container but where the registry table has no
   * row with OwnerID equal to that container and TableName equal to this table's name. The
   * effdated row is tied to its branch by its BranchID column joined to branch.ID.
   */
  private void addEffDatedConsistencyChecks(ConsistencyCheckList ccList)
  {
    // The branch type comes from this table's entity type, and the registry type from the branch
    // type's container type, so all three table names follow from the entity model.
    final IEntityTypeInternal branchType = ((IEntityTypeInternal)_dbTable.getType()).getEffDatedBranchType();

    final String effDatedBranchTableName = TableMetadata.getTableName(branchType);
    final String effDatedRegistryTableName = TableMetadata.getTableName(branchType.getEffDatedContainerType().getEffDatedRegistryType());
    final String effDatedTableName = _dbTable.getName();
    final String branchColumnName = EffDated.BRANCHID_DYNPROP.getColumnName();
    final String idColumnName = Keyable.ID_DYNPROP.getColumnName();
    final String containerColumnName = TableMetadata.getColumnName(branchType.getEffDatedContainerProperty());
    final String ownerColumnName = "OwnerID";
    final String tableNameColumnName = "TableName";
    // The table name is turned into a SQL string literal by DBSupport so it can be compared with
    // registry.TableName.
    final String effDatedTableNameLiteral = getDBSupport().getSQLStringValue(effDatedTableName, JdbcType.VARCHAR);

    final String fromWhereSQL = new StringBuilder()
                          .append("FROM ")
                          .append(effDatedTableName)
                          .append(" effdated ")
                          .append("INNER JOIN ")
                          .append(effDatedBranchTableName)
                          .append(" branch ")
                          .append("ON effdated.")
                          .append(branchColumnName)
                          .append(" = branch.")
                          .append(idColumnName)
                          .append(" ")
                          .append("WHERE branch.")
                          .append(containerColumnName)
                          .append(" IS NOT NULL AND NOT EXISTS (")
                            .append("  SELECT * ")
                            .append("  FROM ").append(effDatedRegistryTableName).append(" registry ")
                            .append("  WHERE branch.").append(containerColumnName).append(" = registry.").append(ownerColumnName).append(" ")
                              .append("    AND registry.").append(tableNameColumnName).append(" = ").append(effDatedTableNameLiteral).append(" ")
                          .append(")")
                          .toString();

    final String effdatedSelectList = getSelectListForQueryToIdentifyRows("effdated", branchColumnName);
    // The branch side of the row query is listed by the branch table's own checker support,
    // qualified with the alias "branch" and including the container column; the effdated side adds
    // its BranchID column.
    final String branchSelectList = getDatabase().getDataModel()
        .getDBTable(branchType)
        .getConsistencyCheckerSupport()
        .getSelectListForQueryToIdentifyRows("branch", containerColumnName);

    ccList.add( 
               new NoMatchConsistencyCheck(
                           "SELECT COUNT(*) " + fromWhereSQL,
                           PLDisplayKeys.Java_Web_ConsistencyCheck_EffDatedConsistencyChecks.localize(effDatedTableName, effDatedRegistryTableName),
                           _dbTable,
                           ConsistencyCheckType.TC_EFFDATEDREGISTRYCHECK.get(),
                           "SELECT " + effdatedSelectList + ", " + branchSelectList + " " + fromWhereSQL)
              );
  }

  private void addBeanVersionConsistencyChecks(ConsistencyCheckList ccList)
  {
    final StringBuilder sb = new StringBuilder();
    // The column name BeanVersion is fixed text here, while the identifying select list derives
    // the same column from the Editable property.
    final String whereClause = " WHERE BeanVersion IS NULL OR BeanVersion < 0";
    sb.append("SELECT COUNT(*) FROM ")
      .append(_dbTable.getName())
      .append(whereClause);

    final StringBuilder rowsSB = new StringBuilder();
    rowsSB.append("SELECT ")
          .append(getSelectListForQueryToIdentifyRows(null))
          .append(" FROM ")
          .append(_dbTable.getName())
          .append(whereClause);

    final NoMatchConsistencyCheck cc = new NoMatchConsistencyCheck(
        sb.toString(),
        PLDisplayKeys.Java_Web_ConsistencyCheck_BeanVersionConsistencyChecks.localize(_dbTable.getName()),
        _dbTable,
        ConsistencyCheckType.TC_BEANVERSIONCHECK.get(),
        rowsSB.toString());

    ccList.add(cc);
  }

  /**
   * For each LINGUISTIC denorm column, counts rows where the stored denorm value does not equal
   * the database-specific search-denorm function applied to the source column, or where only one
   * of the two is null.
   */
  private void buildCaseInsensitiveDenormConsistencyChecks(ConsistencyCheckList ccList)
  {
    // look through for denorm columns and add checks to ensure the denorm value is case insensitive form of base columns
    for ( int ctr=0; ctr<getAllColumns().length; ctr++ )
    {
      final SourceColumn sourceColumn = getAllColumns()[ctr];
      if ( sourceColumn.isDenorm() &&
           DenormColumnType.LINGUISTIC.equals( sourceColumn.getDenormColumnType() ) ) 
      {
        final String whereClause = getWhereClauseForCaseInsensitiveDenormConsistencyChecks( sourceColumn );
        
        final StringBuilder ccSB = new StringBuilder();
        ccSB.append("SELECT COUNT(*) FROM ")
            .append(_dbTable.getName())
            .append(whereClause);

        // NOTE: besides the identifying columns, only the source and denorm columns are selected
        final StringBuilder rowsSB = new StringBuilder();
        // The row query lists only the identifying columns plus the source and denorm columns, so
        // the two values can be compared side by side.
        rowsSB.append("SELECT ")
              .append(getSelectListForQueryToIdentifyRows(null, sourceColumn.getDenormSourceColumnName(), sourceColumn.getName()) )
              .append(" FROM ")
              .append(_dbTable.getName())
              .append(whereClause);

        ccList.add(
          new NoMatchConsistencyCheck(
            ccSB.toString(),
            ConsistencyCheckType.TC_CASEINSENSITIVECHECK.get().getDescription(),
            _dbTable,
            ConsistencyCheckType.TC_CASEINSENSITIVECHECK.get(),
            rowsSB.toString())
        );
      }
    }
  }

  /**
   * Returns a comma separated string representing a select list of all columns that can be used to identify the row.
   * @param exposedTableName the table name alias to include in the select list; if null, column names are left unqualified
   * @param additionalNames optional additional field names.  these should be passed without the table name exposed
   * @return a chunk of SQL that can be embedded in a "SELECT ____ FROM" query
   */
  public String getSelectListForQueryToIdentifyRows(final String exposedTableName, final String ...additionalNames )
  {
    // Collects names in this order: for keyable types ID and PublicID, then the BeanVersion,
    // CreateTime and UpdateTime columns when editable, Retired when retireable, LoadCommandID when
    // the table is loadable, then additionalNames. Example: a keyable, editable, retireable type
    // with alias "t" and extra "Foo" gives "t.ID, t.PublicID, t.<bean version column>, t.<create
    // time column>, t.<update time column>, t.<retired column>, t.Foo". A non-keyable type with no
    // additional names yields an empty string.
    final StringBuilder sb = new StringBuilder();
    boolean seenFirstColumn = false;
    
    final IEntityType type = _dbTable.getType();

    // LinkedHashSet keeps the insertion order and drops repeats, so an additional name that is
    // already an identifying column appears only once, at its earlier position.
    Set<String> columnNames = new LinkedHashSet<String>();
    
    // right now we add all of the columns we use to assist in identifying an exact row
    if ( InternalMethods.asIEntityTypeInternal( type ).isKeyable() )
    {
      // handle keyable items, which are many-ish
      columnNames.add("ID");
      columnNames.add("PublicID");

      if ( InternalMethods.asIEntityTypeInternal( type ).isEditable() )
      {
        // add editable columns if its editable, but those columns are "bean" properties
        columnNames.add( InternalMethods.asIEntityPropInfoInternal(
            Editable.BEANVERSION_DYNPROP.get(type))
            .getColumnName());
  
        columnNames.add( InternalMethods.asIEntityPropInfoInternal(
            Editable.CREATETIME_DYNPROP.get(type))
            .getColumnName());
  
        columnNames.add( InternalMethods.asIEntityPropInfoInternal(
            Editable.UPDATETIME_DYNPROP.get(type))
            .getColumnName());
      }

      if ( type.isRetireable() )
      {
        columnNames.add( InternalMethods.asIEntityPropInfoInternal(
            Retireable.RETIRED_DYNPROP.get(type))
            .getColumnName());
      }

      if ( _dbTable.isLoadable() )
      {
        columnNames.add( "LoadCommandID" );
      }
    }

    // With no additional names the varargs array is empty and nothing is added.
    Collections.addAll(columnNames, additionalNames);

    for ( String columnName : columnNames )
    {
      // A comma goes before every name except the first, so the result has no trailing separator.
      if (seenFirstColumn)
      {
        sb.append(", ");
      }
      else
      {
        seenFirstColumn = true;
      }

      sb.append(getQualifiedColumnName(exposedTableName, columnName));
    }

    return sb.toString();
  }

  private String getQualifiedColumnName(final String exposedTableName, final String columnName)
  {
    // A null alias leaves the name unqualified; otherwise the result is "alias.name".
    if ( exposedTableName != null )
    {
      return exposedTableName + "." + columnName;
    }
    else
    {
      return columnName;
    }
  }

  private String getWhereClauseForCaseInsensitiveDenormConsistencyChecks(final SourceColumn sourceColumn)
  {
    final DBSupport dbSupport = getDBSupport();
    final StringBuilder sb = new StringBuilder();
    // Produces " WHERE f(source) <> denorm OR (source IS NULL AND denorm IS NOT NULL) OR (source
    // IS NOT NULL AND denorm IS NULL)", where f comes from the DBSupport; the two null branches
    // are needed because <> with a null operand is never true in SQL.
    sb.append(" WHERE ")
      .append(dbSupport.wrapWithSearchDenormFunction(sourceColumn.getDenormSourceColumnName())).append(" <> ").append(sourceColumn.getName()).append(" OR ")
      .append("(").append(sourceColumn.getDenormSourceColumnName()).append(" IS NULL").append(" AND ").append(sourceColumn.getName()).append(" IS NOT NULL) OR ")
      .append("(").append(sourceColumn.getDenormSourceColumnName()).append(" IS NOT NULL").append(" AND ").append(sourceColumn.getName()).append(" IS NULL)");
    return sb.toString();
  }

  /**
   * Adds the subtype checks: subtype column values must belong to a concrete type of this table,
   * the subtype typelist table must hold only codes in the model, it must hold exactly as many
   * rows as the model has codes, and rows of a subtype must not have nulls in that subtype's
   * non-nullable columns.
   */
  private void addTypeConsistencyChecks(ConsistencyCheckList ccList) {

    // check that all subtypes of a subtype table are valid
    final String typeColumnName = getSubTypeColumn().getName();
    //SELECT COUNT(*) FROM pc_policy WHERE Type NOT IN (1,3,4)
    StringBuilder fromWhereSB = new StringBuilder();
    // The allowed IDs are each non-abstract contained subtable's ID value, plus this table's own
    // type ID when that type is not abstract. Example: concrete subtypes with IDs 3 and 4 under a
    // concrete root with ID 1 give "Type NOT IN (3, 4, 1)".
    fromWhereSB
        .append("FROM ")
        .append(_dbTable.getName())
        .append(" WHERE ")
        .append(typeColumnName)
        .append(" NOT IN (");
    boolean addCommas = false;

    final DBContainedSubTable[] containedSubTables = _dbTable.getContainedSubTables();
    for (DBContainedSubTable containedSubTable : containedSubTables) {
      if (!containedSubTable.isSubTypeAbstract()) {
        if (addCommas) {
          fromWhereSB.append(", ");
        }
        fromWhereSB.append(containedSubTable.getSubTableIdValue());
        addCommas = true;
      }
    }
    if (!_dbTable.getType().isAbstract()) {

      if (addCommas) {
        fromWhereSB.append(", ");
      }

      final TypeKey subtypeKey = SubtypeKeyUtil.getSubtypeKeyForSubType(_dbTable.getType());
      final Integer typeKeyID = DatabaseDependencies.getTypeKeyIDResolver().getTypeKeyID(subtypeKey);
      fromWhereSB.append(typeKeyID);
    }
    fromWhereSB.append(")");

    StringBuilder rowQuerySB = new StringBuilder();
    rowQuerySB
        .append("SELECT ")
        .append(getSelectListForQueryToIdentifyRows(null, typeColumnName))
        .append(" ")
        .append(fromWhereSB.toString());

    ccList.add(
              new NoMatchConsistencyCheck(
                          "SELECT COUNT(*) " + fromWhereSB.toString(),
                          ConsistencyCheckType.TC_SUBTYPECOLUMNCHECK.get().getDescription(),
                          _dbTable,
                          ConsistencyCheckType.TC_SUBTYPECOLUMNCHECK.get(),
                          rowQuerySB.toString())
              );

    // check that the corresponding subtype values table only has values that are valid
    final ITypeList<?> typeList = getSubTypeListTable().getTypeList();
    // Codes from the model's typelist form both the NOT IN list below and the IN list of the
    // row-count check, and their count is the expected number of rows.
    final List<? extends TypeKey> typeKeys = typeList.getTypeKeys(true);
    
    fromWhereSB = new StringBuilder();
    fromWhereSB
        .append("FROM ")
        .append(getSubTypeListTable().getName())
        .append(" WHERE typecode NOT IN (");
    boolean first = true;
    for (final TypeKey typekey : typeKeys) {
      if (!first) {
        fromWhereSB.append(", ");
      } else {
        first = false;
      }
      // Codes are written as single-quoted string literals because the typelist table's typecode
      // column holds the code text.
      fromWhereSB.append("'").append(typekey.getCode()).append("'");
    }
    fromWhereSB.append(")");

    ccList.add(
                new NoMatchConsistencyCheck(
                            "SELECT COUNT(*) " + fromWhereSB.toString(),
                            PLDisplayKeys.Java_Web_ConsistencyCheck_TypelistTableOnlyContainsValuesInModel.localize(),
                            _dbTable,
                            ConsistencyCheckType.TC_TYPELISTTABLECHECK.get(),
                            "SELECT * " + fromWhereSB)
                );

    // validate that there are the correct number of rows in the subtype values table
    StringBuilder sb = new StringBuilder();
    // The inner query counts the table's rows whose code is in the model and, having no GROUP BY,
    // yields exactly one row; HAVING keeps that row only when its count differs from the number of
    // codes, so the outer COUNT is 0 or 1. Example: five codes in the model and four of them in
    // the table give an inner count of 4, 4 <> 5, outer count 1.
    sb
        .append("SELECT COUNT(*) FROM (SELECT COUNT(*) AS inner_count ");

    fromWhereSB = new StringBuilder();
    fromWhereSB
        .append("FROM ")
        .append(getSubTypeListTable().getName())
        .append(" WHERE typecode IN (");
    first = true;
    for (final TypeKey typekey : typeKeys) {
      if (!first) {
        fromWhereSB.append(", ");
      } else {
        first = false;
      }
      fromWhereSB.append("'").append(typekey.getCode()).append("'");
    }
    fromWhereSB.append(")");

    StringBuilder havingSB = new StringBuilder();

    havingSB
        .append(" HAVING COUNT(*) <> ")
        .append(typeKeys.size())
        .append(") c");

    ccList.add(
              new NoMatchConsistencyCheck(
                          sb.toString() + fromWhereSB.toString() + havingSB.toString(),
                          PLDisplayKeys.Java_Web_ConsistencyCheck_EveryTypekeyInTypelistTable.localize(),
                          _dbTable,
                          ConsistencyCheckType.TC_TYPELISTTABLECHECK.get(),
                          "--There should be a row for every typecode in the IN list\n SELECT * " + fromWhereSB.toString())
              );

    List<String> subtypeNameList = new ArrayList<String>();
    fromWhereSB = new StringBuilder();

    List<String> allColumnNames = new ArrayList<String>();

    // build a predicate for rows outside a subtype that have values in that subtype's columns (the result is discarded below)
    for ( DBContainedSubTable subTable : containedSubTables )
    {
      SourceColumn[] subColumns  = subTable.getSubTableSpecificColumns();
      final List<SourceColumn> columnsToCheck = new ArrayList<SourceColumn>();
      columnsToCheck.addAll(Arrays.asList(subColumns));
      // are there any columns to check for this containedSub?
      if (columnsToCheck.size() > 0){
        subtypeNameList.add(subTable.getSubTypeName());
        if (fromWhereSB.length() == 0) {
          fromWhereSB.append("FROM ").append(_dbTable.getName()).append(" WHERE ");
          allColumnNames.add(typeColumnName);
        }
        else {
          fromWhereSB.append(" OR ");
        }
        fromWhereSB.append("(");
        fromWhereSB.append(subTable.getNotInSubtypeSQL(typeColumnName)).append(" AND (");
        
        for (int index=0; index<columnsToCheck.size(); index++) {
          if (index>0) {
            fromWhereSB.append(" OR ");
          }
          final String columnName = columnsToCheck.get(index).getName();
          fromWhereSB.append(columnName).append(" IS NOT NULL");
          allColumnNames.add(columnName);
        }
        
        fromWhereSB.append(")");
        fromWhereSB.append(")");

      }
    }

    fromWhereSB = new StringBuilder();
    subtypeNameList = new ArrayList<String>();
    allColumnNames = new ArrayList<String>();

    // check that there aren't any rows that have null data in columns that are not nullable for a given subtype
    for ( DBContainedSubTable subTable : containedSubTables )
    {
      // For each contained subtable, collects its specific columns that do not allow null; rows of
      // that subtype, selected by getInSubtypeSQL, are counted when any of those columns is null.
      // Example: subtype A with non-nullable X and Y adds "(<A predicate> AND (X IS NULL OR Y IS
      // NULL))", and predicates of different subtables are ORed.
      final SourceColumn[] subColumns  = subTable.getSubTableSpecificColumns();
      final List<SourceColumn> nonNullableList = new ArrayList<SourceColumn>();
      for (final SourceColumn subColumn : subColumns) {
        if (!subColumn.isNullOK()) {
          nonNullableList.add(subColumn);
        }
      }

      if (nonNullableList.size() > 0) {

        subtypeNameList.add(subTable.getSubTypeName());
        // The first contributing subtable writes the FROM/WHERE prefix and puts the type column
        // first in the row query's select list.
        if (fromWhereSB.length() == 0) {
          fromWhereSB.append("FROM ").append(_dbTable.getName()).append(" WHERE ");
          allColumnNames.add(typeColumnName);
        }
        else {
          fromWhereSB.append(" OR ");
        }
        fromWhereSB.append("(");
        fromWhereSB.append(subTable.getInSubtypeSQL(typeColumnName)).append(" AND (");

        for (int index=0; index<nonNullableList.size(); index++) {
          final SourceColumn column = nonNullableList.get(index);
          if (index>0) {
            fromWhereSB.append(" OR ");
          }
          final String columnName = column.getName();
          fromWhereSB.append(columnName).append(" IS NULL");
          allColumnNames.add(columnName);
        }

        fromWhereSB.append(")");
        fromWhereSB.append(")");
      }
    }

    // When no subtable has a non-nullable specific column no check is added; otherwise the
    // description lists the names of the contributing subtypes.
    if (fromWhereSB.length() > 0) {

      rowQuerySB = new StringBuilder();
      rowQuerySB
          .append("SELECT ")
          .append(getSelectListForQueryToIdentifyRows(null, allColumnNames.toArray(new String[allColumnNames.size()])))
          .append(" ")
          .append(fromWhereSB.toString());

      ccList.add(
                new NoMatchConsistencyCheck(
                            "SELECT COUNT(*) " + fromWhereSB.toString(),
                            PLDisplayKeys.Java_Web_ConsistencyCheck_VerifyNoNullSubtypeColsNonNullOnSubtypeRow.localize(subtypeNameList.toString()),
                            _dbTable,
                            ConsistencyCheckType.TC_SUBTYPENONNULLCHECK.get(),
                            rowQuerySB.toString())
                );

    }

  }

  private void addDateTimeOrderingChecks(TableMetadata tableMetadata, ConsistencyCheckList ccList)
  {
    // Builds one check per declared ordering; a row is counted when every nullable side is not
    // null and NOT (lhs op rhs) holds, the operator text coming from the ordering, so a row whose
    // values satisfy the ordering is never counted.
    final DateTimeOrdering[] dtos = tableMetadata.getDateTimeOrderings();
    for (final DateTimeOrdering dto : dtos) {
      final StringBuilder sb = new StringBuilder("SELECT COUNT(*)");
      StringBuilder fromWhereSB = new StringBuilder();

      final DBColumnMetadata lhsColumn = dto.getLHSFieldData();
      final String lhsName = lhsColumn.getColumnName();

      final DBColumnMetadata rhsColumn = dto.getRHSFieldData();
      final String rhsName = rhsColumn.getColumnName();

      fromWhereSB.append(" FROM ").append(_dbTable.getName()).append(" WHERE ");

      // Columns that allow null get an IS NOT NULL guard, so rows with a missing date are left out
      // of the check.
      if (lhsColumn.isNullOK()) {
        fromWhereSB.append(lhsName).append(" IS NOT NULL AND ");
      }

      if (rhsColumn.isNullOK()) {
        fromWhereSB.append(rhsName).append(" IS NOT NULL AND ");
      }

      fromWhereSB.append("NOT ").append(lhsName).append(dto.getSQLOperator()).append(rhsName);

      sb.append(fromWhereSB.toString());

      // The row query lists both compared columns after the identifying columns.
      final String findRowsQuery = "SELECT "
                            + getSelectListForQueryToIdentifyRows(null, lhsName, rhsName)
                            + fromWhereSB.toString();

      ccList.add(new NoMatchConsistencyCheck(sb.toString(), 
                                             PLDisplayKeys.Java_Web_ConsistencyCheck_DatetimeOrderings.localize(lhsName, rhsName),
                                             _dbTable,
                                             ConsistencyCheckType.TC_DATETIMEORDERINGCHECK.get(),
                                             findRowsQuery));
    }
  }

  /**
   * The combined root-type check, if any, goes into the list before the per-subtype checks.
   */
  protected void addCheckConstraintChecks(TableMetadata tableMetadata, ConsistencyCheckList ccList)
  {
    // 1. check on anything on root type itself (applies to subtypes too)
    NoMatchConsistencyCheck nmcc = getRootCheckConstraintChecks(tableMetadata);
    if(nmcc != null)
    {
      ccList.add(nmcc);
    }

    // 2. iterate over subtypes and find ones that have check constraints
    List<ConsistencyCheck> subtypeChecks = getSubtypeCheckConstraintChecks(tableMetadata);
    ccList.addAll(subtypeChecks);
  }

  protected List<ConsistencyCheck> getSubtypeCheckConstraintChecks(TableMetadata tableMetadata)
  {
    // iterate over subtypes and find ones that have check constraints
    final CheckConstraintNode[] subtypeCheckConstraints = tableMetadata.getSubTypeCheckConstraints();
    // With no subtype constraints an empty list is returned, which adds nothing to ccList.
    if(subtypeCheckConstraints.length == 0)
    {
      return Collections.emptyList();
    }

    List<ConsistencyCheck> checks = new ArrayList<ConsistencyCheck>();
    for (final CheckConstraintNode subtypeCheckConstraint : subtypeCheckConstraints) {
      // The descendants of the constraint's parent node decide which subtype IDs the predicate is
      // tested on, and the same collection is passed to the check.
      final Collection<? extends EntityNodeBase> subtypeSet = subtypeCheckConstraint.getParent().getDescendants();

      // now we take the subtype set and build the subtype code list
      final StringBuilder sqlSB = new StringBuilder();

      // Gives " WHERE  NOT (p) AND subtype  = id" for one descendant, or "... AND subtype IN (id1,
      // id2)" for several, the closing parenthesis being added only in that case; the subtype
      // column name is fixed text here.
      sqlSB.append("SELECT COUNT(*) FROM ").append(_dbTable.getName()).append(" WHERE ");
      sqlSB
          .append(" NOT (")
          .append(subtypeCheckConstraint.getPredicate())
          .append(") AND subtype ");

      if (subtypeSet.size() == 1) {
        sqlSB.append(" = ");
      } else {
        sqlSB.append("IN (");
      }

      final Iterator<? extends EntityNodeBase> iterator = subtypeSet.iterator();
      boolean first = true;
      while (iterator.hasNext()) {
        final EntityNodeBase subtypeObjectData = iterator.next();

        // Each node's entity name is resolved to an entity type, then to its subtype typekey, then
        // to the numeric ID stored in the subtype column.
        final IEntityType subtypeType = (IEntityType)TypeSystem.getByFullNameIfValid(EntityUtil.getEntityTypeName(subtypeObjectData.getEntityName()));
        final SubtypeKey subtypeKey = SubtypeKeyUtil.getSubtypeKeyForSubType(subtypeType);
        final Integer id = DatabaseDependencies.getTypeKeyIDResolver().getTypeKeyID(subtypeKey);
        if (!first) {
          sqlSB.append(", ");
        } else {
          first = false;
        }

        sqlSB.append(id);
      }

      if (subtypeSet.size() > 1) {
        sqlSB.append(")");
      }

      // These checks are built without a row-identification query, so only the count is available.
      checks.add(
                new NoMatchConsistencyCheck(
                            sqlSB.toString(),
                            PLDisplayKeys.Java_Web_ConsistencyCheck_NoMatchCheckDesc.localize(subtypeCheckConstraint.getDesc()),
                            subtypeSet,
                            _dbTable,
                            ConsistencyCheckType.TC_CHECKCONSTRAINTCHECK.get(),
                            null /*row ids sql*/)
                );
    }

    return checks;
  }

  protected NoMatchConsistencyCheck getRootCheckConstraintChecks(TableMetadata tableMetadata)
  {
    // Combines every root-type constraint that has a predicate into one check whose WHERE clause
    // ORs their negations, with a matching description. Example: predicates p1 and p2 with
    // descriptions d1 and d2 give "WHERE  NOT (p1) OR  NOT (p2)" and "(d1), (d2)". Returns null
    // when no constraint has a predicate.
    CheckConstraintNode[] ccs = tableMetadata.getRootTypeCheckConstraints();
    if (ccs.length ==  0) {
      return null;
    }

    // Constraints without a predicate are skipped, so they contribute neither SQL nor description
    // text.
    final List<CheckConstraintNode> predicateList = new ArrayList<CheckConstraintNode>();
    for (final CheckConstraintNode cc : ccs) {
      if (cc.getPredicate() != null) {
        predicateList.add(cc);
      }
    }

    if (predicateList.size() ==  0) {
      return null;
    }

    ccs = predicateList.toArray(new CheckConstraintNode[predicateList.size()]);

    final StringBuilder sqlSB = new StringBuilder();
    final StringBuilder descSB = new StringBuilder();

    for (int inner = 0; inner < ccs.length; inner++) {
      if (inner == 0) {
        sqlSB.append("SELECT COUNT(*) FROM ").append(_dbTable.getName()).append(" WHERE ");
      } else {
        sqlSB.append(" OR ");
        descSB.append(", ");
      }

      sqlSB.append(" NOT (").append(ccs[inner].getPredicate()).append(")");
      descSB.append("(").append(ccs[inner].getDesc()).append(")");
    }

    return new NoMatchConsistencyCheck(
                sqlSB.toString(),
                PLDisplayKeys.Java_Web_ConsistencyCheck_NoMatchCheckDesc.localize(descSB.toString()),
                _dbTable,
                ConsistencyCheckType.TC_CHECKCONSTRAINTCHECK.get(),
                null /*row ids sql*/);
  }

  private void addJoinTableConsistencyChecks(TableMetadata tableMetadata, ConsistencyCheckList ccList) {
    // Without declared consistency checks in the metadata there are no join-table checks, so
    // nothing is added.
    final ConsistencyChecks ccs = tableMetadata.getConsistencyChecks();
    if (ccs == null) {
      return;
    }

    final JoinTableConsistencyCheckNode[] jccs = ccs.getJointableconsistencychecks();
    // For each declared join-table check, counts this table's rows whose matching columns are all
    // non-null but have no join-table row with equal values; when either table is retireable, only
    // rows with Retired = 0 on that side take part.
    for (final JoinTableConsistencyCheckNode jcc : jccs) {
      final StringBuilder sqlSB = new StringBuilder();
      // The join table name is the schema table prefix, an underscore and the name from the check
      // node.
      final String joinTableName = SchemaConstants.getConstants().getTablePrefix() + "_" + jcc.getJoinTable();

      // The join table's metadata is only needed to learn whether its rows are retireable.
      final TableMetadata joinTableMD = DatabaseDependencies.getTableMetadataFactory().getRootTypeForTableName(joinTableName);

      sqlSB
          .append("SELECT COUNT(*) FROM ")
          .append(_dbTable.getName())
          .append(" WHERE NOT EXISTS (SELECT * FROM ")
          .append(joinTableName)
          .append(" WHERE ");

      if (joinTableMD.getType().isRetireable()) {
        sqlSB.append(joinTableName).append(".").append(Retireable.RETIRED_DYNPROP.getColumnName()).append(" = 0").append(" AND ");
      }

      final List<MatchingColumnNode> matchingColumns = jcc.getMatchingColumns();
      for (int inner = 0; inner < matchingColumns.size(); inner++) {
        final MatchingColumnNode mc = matchingColumns.get(inner);
        if (inner > 0) {
          sqlSB.append(" AND ");
        }
        // Each matching column pairs this table's column with the named join-table column; several
        // pairs are ANDed inside the NOT EXISTS subquery.
        sqlSB.append(_dbTable.getName()).append(".").append(mc.getName()).append(" = ").append(joinTableName).append(".").append(mc.getJoinColumn());
      }
      sqlSB.append(")");

      if (_dbTable.getType().isRetireable()) {
        sqlSB
            .append(" AND ")
            .append(_dbTable.getName())
            .append(".")
            .append(Retireable.RETIRED_DYNPROP.getColumnName())
            .append(" = 0");
      }

      // Rows with a null matching column are excluded, since such rows reference no join-table row
      // and would otherwise always be counted.
      for (final MatchingColumnNode mc : matchingColumns) {
        sqlSB.append(" AND ").append(_dbTable.getName()).append(".").append(mc.getName()).append(" IS NOT NULL ");
      }

      ccList.add(
                  new NoMatchConsistencyCheck(
                              sqlSB.toString(),
                              PLDisplayKeys.Java_Web_ConsistencyCheck_JoinTable.localize(_dbTable.getName(), joinTableName),
                              _dbTable,
                              ConsistencyCheckType.TC_JOINTABLECHECK.get(),
                              null /*row ids sql*/)
                  );
    }
  }

  private void addDeclaredConsistencyChecks(TableMetadata tableMetadata, ConsistencyCheckList ccList)
  {
    // Custom checks are added first, each by class name and static method name, followed by the
    // checks that any declared DBCheckBuilder classes add.
    ConsistencyChecks ccs = tableMetadata.getConsistencyChecks();
    if (ccs == null) {
      return;
    }

    CustomConsistencyCheckNode[] cccs = ccs.getCustomconsistencychecks();
    for (final CustomConsistencyCheckNode ccc : cccs) {
      ccList.add(new CustomConsistencyCheck( ccc.getClassName(),
                                             ccc.getStaticMethodName(),
                                             PLDisplayKeys.Java_Web_ConsistencyCheck_DeclaredConsistencyCheck.localize(ccc.getDesc()),
                                             _dbTable )
                );
    }

    DBCheckBuilderNode[] dbcbs = ccs.getDbcheckbuilders();
    for (final DBCheckBuilderNode dbcb : dbcbs) {
      final String className = dbcb.getClassName();
      Class userClass;
      Object obj;
      try {
        // A class that cannot be loaded by name stops the whole build with a RuntimeException
        // naming it.
        userClass = Class.forName(dbcb.getClassName());
        obj = null;
      } catch (Exception e) {
        throw new RuntimeException("Unexpected exception trying to find matching object for dbcheckbuilder, className = " + className, e);
      }

      try {
        // Instantiation goes through the class's no-argument constructor; any failure is handed to
        // Assert.check.
        obj = userClass.newInstance();
      } catch (Throwable t) {
        Assert.check(t);
      }

      if (!(obj instanceof DBCheckBuilder)) {
        Assert.check("Class " + userClass.getName() + " expected to be instanceof DBCheckBuilder");
      }
      final DBCheckBuilder checkBuilder = (DBCheckBuilder)obj;
      // The builder appends straight to ccList, so its checks follow the custom checks in list
      // order.
      checkBuilder.buildConsistencyChecks( ccList );
    }
  }
  
  private void addLocalizedColumnConsistencyChecks(TableMetadata tableMetadata, ConsistencyCheckList ccList)
  {
    // No checks are needed if this is not a multi-lingual database
    final int numLanguages = PLDependencies.getLanguages().getAllLocales().length;
    if (numLanguages == 1)
      return;

    // For each scalar column that is not a localized null-OK column, counts owner rows (only
    // unretired ones when the type is retireable) whose localization table has no row for them, or
    // a row count other than the number of locales minus one. Example: three locales mean each
    // owner needs exactly two rows; one or three rows, or none at all, are counted.
    for (final DBColumnMetadata column : tableMetadata.getColumns())
    {
      if (column instanceof ScalarColumnMetadata)
      {
        final ScalarColumnMetadata scalarColumn = (ScalarColumnMetadata) column;
        if (!scalarColumn.isLocalizedNullOKColumn())
        {
          // The localization table's real name is resolved through SchemaConstants from the name
          // the column metadata gives.
          final String localTableName = SchemaConstants.getConstants().getTableName(scalarColumn.getLocalizationTableName());
          final StringBuilder sqlSB = new StringBuilder();
          sqlSB.append("SELECT COUNT(*) FROM ");
          sqlSB.append(tableMetadata.getTableName());
          sqlSB.append(" ownerTable WHERE ");
          if (tableMetadata.getType().isRetireable())
          {
            sqlSB.append("Retired = 0 AND ");
          }
          sqlSB.append("( EXISTS ( SELECT 1 FROM ");
          sqlSB.append(localTableName);
          sqlSB.append(" localTable WHERE localTable.Owner = ownerTable.ID GROUP BY Owner HAVING COUNT(*) != ");
          sqlSB.append(numLanguages - 1);
          sqlSB.append(" ) ");
          sqlSB.append("OR NOT EXISTS ( SELECT 1 FROM ");
          sqlSB.append(localTableName);
          sqlSB.append(" localTable WHERE localTable.Owner = ownerTable.ID)");
          sqlSB.append(" )");
          ccList.add(new NoMatchConsistencyCheck(sqlSB.toString(), 
                                                 PLDisplayKeys.Java_Web_ConsistencyCheck_LocalizedColumnHasValues.localize(column.getColumnName(), _dbTable.getName()),
                                                 _dbTable,
                                                 ConsistencyCheckType.TC_LOCALIZEDCOLUMNCHECK.get(),
                                                 null /*row ids sql*/));
        }
      }
    }
  }

  private void addMaxKeyConsistencyChecks(ConsistencyCheckList ccList) {
    // Counts rows whose ID is greater than the value stored in the max-key table for this table's
    // name, which is written as a single-quoted literal. If the max-key table has no row for this
    // table the subquery yields null, ID > NULL is never true, and nothing is counted.
    final StringBuilder sb = new StringBuilder("SELECT COUNT(*)");
    StringBuilder fromWhereSB = new StringBuilder();
    fromWhereSB
        .append(" FROM ")
        .append(_dbTable.getName())
        .append(" WHERE ID > (SELECT ")
        .append(getColumnName(MaxKey.MAXKEY_PROP.get()))
        .append(" FROM ")
        .append(TableMetadata.getTableName(MaxKey.TYPE.get()))
        .append(" WHERE ")
        .append(getColumnName(MaxKey.ENTITYTABLENAME_PROP.get()))
        .append(" = '")
        .append(_dbTable.getName())
        .append("')");

    sb.append(fromWhereSB.toString());

    final String findRowsQuery = "SELECT "
                          + getSelectListForQueryToIdentifyRows(null)
                          + fromWhereSB.toString();

    ccList.add(new NoMatchConsistencyCheck(
        sb.toString(),
        PLDisplayKeys.Java_Web_ConsistencyCheck_MaxKey.localize(getMaxKeyTable(), _dbTable.getName()),
        _dbTable,
        ConsistencyCheckType.TC_MAXKEYCHECK.get(),
        findRowsQuery));
  }

  /**
   * Used only to name the max-key table in the check's description.
   */
  private static String getMaxKeyTable() {
    return SchemaConstants.getConstants().getTableName("maxkey");
  }

  /**
   * Adds consistency checks relating the assignment status (assigned, unassigned, manual) of an assignable
   * to its assigned user, queue and group columns.
   */
  private void addAssignableConsistencyChecks(ConsistencyCheckList ccList) {
    // Resolves the numeric IDs of the assigned, unassigned and manual statuses once, to embed them
    // as literals in the first three rules; each rule builds a count query and a row query on one
    // shared FROM/WHERE.
    final TypeKeyIDResolver tc = getDatabase().getTypeKeyIDResolver();

    final int assignedStatusID = tc.getTypeKeyID(AssignmentStatus.TC_ASSIGNED.get());
    final int unassignedStatusID = tc.getTypeKeyID(AssignmentStatus.TC_UNASSIGNED.get());
    final int manualStatusID = tc.getTypeKeyID(AssignmentStatus.TC_MANUAL.get());

    StringBuffer sqlSB = new StringBuffer();
    StringBuffer fromWhereSB = new StringBuffer();
    StringBuffer rowIdentificationSB = new StringBuffer();

    final String selectCountStar = "SELECT COUNT(*)";

    // this rule is: if you are assigned, you must be assigned to a group and with either a user or a queue.
    fromWhereSB
        .append(" FROM ")
        .append(_dbTable.getName())
        .append(" WHERE assignmentstatus = ")
        .append(assignedStatusID)
        .append(" AND ((assigneduserid IS NULL AND assignedqueueid IS NULL) OR assignedgroupid IS NULL)");

    // Example: a row with the assigned status, a group, no user and no queue is counted; the same
    // row with a user set is not.
    sqlSB
        .append(selectCountStar)
        .append(fromWhereSB);

    rowIdentificationSB
        .append("SELECT ")
        .append(getSelectListForQueryToIdentifyRows(null, Assignable.ASSIGNMENTSTATUS_DYNPROP.getColumnName(), Assignable.ASSIGNEDUSER_DYNPROP.getColumnName(), Assignable.ASSIGNEDQUEUE_DYNPROP.getColumnName(), Assignable.ASSIGNEDGROUP_DYNPROP.getColumnName()) )
        .append(fromWhereSB);

    ccList.add(
              new NoMatchConsistencyCheck(
                  sqlSB.toString(),
                  PLDisplayKeys.Java_Web_ConsistencyCheck_AssignedObjectsShouldNotHaveNullGroupIDsOrNullUserAndQueueIDs.localize(),
                  _dbTable,
                  ConsistencyCheckType.TC_ASSIGNMENTCHECK.get(),
                  rowIdentificationSB.toString())
              );

    // this rule is: if you are *not* assigned you cannot be assigned to any user, group, or queue
    sqlSB = new StringBuffer();
    fromWhereSB = new StringBuffer();
    rowIdentificationSB = new StringBuffer();

    // Any one of user, group or queue being set on an unassigned row is enough for it to be
    // counted.
    fromWhereSB
        .append(" FROM ")
        .append(_dbTable.getName())
        .append(" WHERE assignmentstatus = ")
        .append(unassignedStatusID)
        .append(" AND (assigneduserid IS NOT NULL OR assignedgroupid IS NOT NULL OR assignedqueueid IS NOT NULL)");

    sqlSB
        .append(selectCountStar)
        .append(fromWhereSB);

    rowIdentificationSB
        .append("SELECT ")
        .append(getSelectListForQueryToIdentifyRows(null, Assignable.ASSIGNMENTSTATUS_DYNPROP.getColumnName(), Assignable.ASSIGNEDUSER_DYNPROP.getColumnName(), Assignable.ASSIGNEDQUEUE_DYNPROP.getColumnName(), Assignable.ASSIGNEDGROUP_DYNPROP.getColumnName()) )
        .append(fromWhereSB);

    ccList.add(
              new NoMatchConsistencyCheck(
                  sqlSB.toString(),
                  PLDisplayKeys.Java_Web_ConsistencyCheck_UnassignedObjectsShouldNotHaveNonNullGroupUserOrQueueIds.localize(),
                  _dbTable,
                  ConsistencyCheckType.TC_ASSIGNMENTCHECK.get(),
                  rowIdentificationSB.toString())
              );

    // this rule is: if you are under manual assignment, then you must have a group id
    sqlSB = new StringBuffer();
    fromWhereSB = new StringBuffer();
    rowIdentificationSB = new StringBuffer();

    // Only the group column is tested, so a manual row with a group but no user or queue is not
    // counted.
    fromWhereSB
        .append(" FROM ")
        .append(_dbTable.getName())
        .append(" WHERE assignmentstatus = ")
        .append(manualStatusID)
        .append(" AND assignedgroupid IS NULL");

    sqlSB
        .append(selectCountStar)
        .append(fromWhereSB);

    // The row query lists only the status and group columns, the two this rule tests.
    rowIdentificationSB
        .append("SELECT ")
        .append(getSelectListForQueryToIdentifyRows(null, Assignable.ASSIGNMENTSTATUS_DYNPROP.getColumnName(), Assignable.ASSIGNEDGROUP_DYNPROP.getColumnName()) )
        .append(fromWhereSB);

    ccList.add(
              new NoMatchConsistencyCheck(
                  sqlSB.toString(),
                  PLDisplayKeys.Java_Web_ConsistencyCheck_ObjectsAssignedToTheQueueOrUnderManualAssignmentShouldNotHaveANullGroupId.localize(),
                  _dbTable,
                  ConsistencyCheckType.TC_ASSIGNMENTCHECK.get(),
                  rowIdentificationSB.toString())
              );

    // this rule is: you cannot be assigned to both a user and a queue
    sqlSB = new StringBuffer();
    fromWhereSB = new StringBuffer();
    rowIdentificationSB = new StringBuffer();

    // Unlike the three rules above, this one has no status filter, so rows in any assignment
    // status are counted.
    fromWhereSB
        .append(" FROM ")
        .append(_dbTable.getName())
        .append(" WHERE ")
        .append(Assignable.ASSIGNEDUSER_DYNPROP)
        .append(" IS NOT NULL AND ")
        .append(Assignable.ASSIGNEDQUEUE_DYNPROP)
        .append(" IS NOT NULL");

    sqlSB
        .append(selectCountStar)
        .append(fromWhereSB);

    rowIdentificationSB
        .append("SELECT ")
        .append(getSelectListForQueryToIdentifyRows(null, Assignable.ASSIGNMENTSTATUS_DYNPROP.getColumnName(), Assignable.ASSIGNEDUSER_DYNPROP.getColumnName(), Assignable.ASSIGNEDQUEUE_DYNPROP.getColumnName(), Assignable.ASSIGNEDGROUP_DYNPROP.getColumnName()) )
        .append(fromWhereSB);

    ccList.add(
              new NoMatchConsistencyCheck(
                  sqlSB.toString(),
                  PLDisplayKeys.Java_Web_ConsistencyCheck_AssignedObjectsShouldNotHaveBothANonNullUserIdAndANonNullQueueId.localize(),
                  _dbTable,
                  ConsistencyCheckType.TC_ASSIGNMENTCHECK.get(),
                  rowIdentificationSB.toString())
              );
  }

  /**
   * Maps an entity property to its database column name through the column metadata, used by the
   * max-key check for the max-key table's columns.
   */
  private static String getColumnName(IEntityPropertyInfo epi)
  {
    return DBColumnMetadata.getColumn(epi).getColumnName();
  }

}
