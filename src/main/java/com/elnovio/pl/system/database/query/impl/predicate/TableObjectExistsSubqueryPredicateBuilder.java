package com.elnovio.pl.system.database.query.impl.predicate;

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.impl.predicate.Predicate;
import com.elnovio.pl.system.database.impl.predicate.TableObjectExistsSubqueryPredicate;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.query.impl.DBQuerySupport;
import com.elnovio.pl.system.database.query.impl.GeneratedSQLData;
import com.elnovio.pl.system.database.query.impl.SQLDataHolder;
import com.elnovio.pl.system.database.query.impl.SQLGenerator;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Emits "[NOT] EXISTS (subquery)" over the inner query's primary object type, selecting one
 * identifying column.
 */
public class TableObjectExistsSubqueryPredicateBuilder extends PredicateSQLBuilder {
  public SQLDataHolder getSQLText(DBQuerySupport dbSupport, Predicate inPredicate) {
    final TableObjectExistsSubqueryPredicate predicate = (TableObjectExistsSubqueryPredicate) inPredicate;

    final StringBuffer sb = new StringBuffer();
    // the predicate may be converted from EXISTS to NOT EXISTS
    sb.append(predicate.isConvertToNotIn() ? " NOT" : "")
        .append(" EXISTS (");

    // get the column name required for the select statement.  In the case of a Keyable primary object, we need to make sure
    // that ID gets included in the select statement, not a public ID.
    final IEntityType primaryObjectType = predicate.getInnerTO().getPrimaryObjectType();
    String columnName = primaryObjectType.getRelativeName();
    // For a non-keyable type, the first entity property whose column lies in the type's own table
    // is selected. If none is found, the bare type name is used.
    if (!InternalMethods.asIEntityTypeInternal(primaryObjectType).isKeyable()) {
      TableMetadata tableMetadata = TableMetadata.getTableMetadata(primaryObjectType);

      //noinspection unchecked
      Iterator<IEntityPropInfoInternal> props = ((IEntityTypeInternal) primaryObjectType).getEntityProperties();
      while (props.hasNext()) {
        IEntityPropertyInfo prop = props.next();
        DBColumnMetadata columnMetadata = DatabaseDependencies.getTableMetadataFactory().getColumn(prop);
        if (columnMetadata != null && columnMetadata.getTable() == tableMetadata) {
          columnName = columnName + '.' + prop.getName();
          break;
        }
      }
    } else {
      // Keyable types select the internal ID rather than a public ID.
      columnName = columnName + ".ID";
    }

    // get the column to select in a format the generator will like
    List<QueryColumnBeanPath> cols = new ArrayList<QueryColumnBeanPath>();
    cols.add(new QueryColumnBeanPath(columnName));

    // Generate the SQL
    SQLGenerator generator = new SQLGenerator(predicate.getInnerTO(), false);
    generator.addSelectColumns(cols);
    GeneratedSQLData data = generator.generateSQL(dbSupport);

    sb.append(data.getSQL(false).getSqlText());
    sb.append(')');

    // Prepared values of the subquery are passed through so their order matches the "?" markers in
    // its SQL text.
    return new SQLDataHolder(sb, data.getSQL(false).getValues());
  }
}
