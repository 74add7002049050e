/*
 * Lists the persistent tables in the order the table metadata factory gives as safe for
 * persisting, numbering them from 1. Each entry records whether an old-style pre-update rule type
 * exists for its entity. Two filters over these plain objects back the page's selector: one keeps
 * every row and one keeps only rows with rules. Neither filter supports database queries.
 */
package gw.api.tools;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.metadata.TableMetadataFactory;
import com.elnovio.pl.system.filters.DisplayableQueryFilter;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.api.system.PLConfigParameters;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.util.ArrayList;
import java.util.List;

public class SafePersistingOrderInfoHelper
{
  public static class SafePersistingOrderData
  {
    private final String tableName;
    private final String entityName;
    /**
     * One-based position in the safe persisting order.
     */
    private final int order;
    /**
     * True only when old-style pre-update is enabled and a matching rule type is found.
     */
    private final boolean hasRules;

    public SafePersistingOrderData(int order, String entityName, String tableName, boolean hasRules)
    {
      this.entityName = entityName;
      this.order = order;
      this.tableName = tableName;
      this.hasRules = hasRules;
    }

    public String getEntityName() {
      return entityName;
    }

    public int getOrder() {
      return order;
    }

    public String getTableName()
    {
      return tableName;
    }

    public boolean getHasRules() {
      return hasRules;
    }
  }

  public static List<SafePersistingOrderData> getSafePersistingOrderTableNames()
  {
    TableMetadataFactory tableFact = DatabaseDependencies.getTableMetadataFactory();
    ArrayList<SafePersistingOrderData> rtn = new ArrayList<SafePersistingOrderData>();
    int cnt = 0;
    // The counter is incremented before use, so the first table gets order 1 and the n-th table
    // gets n.
    for(TableMetadata el : tableFact.getSafelyOrderedPersistentTables()) {
      cnt++;
      rtn.add(new SafePersistingOrderData(cnt, el.getEntityName(), el.getTableName(), getUseOldStyle(el)));
    }
    return rtn;
  }

  /**
   * Returns false whenever the UseOldStylePreUpdate parameter is off. Otherwise it looks up a type
   * by naming convention; for an entity whose relative name is Claim, it looks for
   * "rules.Preupdate.ClaimPreupdate" and returns true only if that type resolves.
   */
  private static boolean getUseOldStyle( TableMetadata el )  {
    if( PLConfigParameters.UseOldStylePreUpdate.getValue() ) {
      String typeName = "rules.Preupdate." + el.getType().getRelativeName() + "Preupdate";
      IType type = TypeSystem.getByFullNameIfValid(typeName);
      if(type != null)  {
        return true;
      }
    }
    return false;
  }

  public static class AllEntities extends DisplayableQueryFilter
  {
    public AllEntities() {
      super(PLDisplayKeys.Java_InternalTools_InfoPages_SafePersistingOrder_AllFilter);
    }

    @Override
    public boolean applyFilter(Object obj)
    {
      return true;
    }

    @Override
    public Query filterQuery(Query query)
    {
      throw new UnsupportedOperationException(" This deals with pojos, not queryable objects");
    }

  }
  public static class WithRulesOnly extends DisplayableQueryFilter
  {
    public WithRulesOnly() {
      super(PLDisplayKeys.Java_InternalTools_InfoPages_SafePersistingOrder_OnlyWithPerUpdateRules);
    }

    @Override
    public boolean applyFilter(Object obj)
    {
      // Casts without checking, so it expects only SafePersistingOrderData rows.
      return ((SafePersistingOrderData)obj).getHasRules();
    }

    @Override
    public Query filterQuery(Query query)
    {
      throw new UnsupportedOperationException(" This deals with pojos, not queryable objects");
    }

  }
}
