/*
 * Exercises the query API and bean loading against a server on in-memory H2. Four regions are
 * committed once before the class: three with a QueryTest- prefix, in unsorted order, and one
 * other. The tests then filter and order them in the database, filter an in-memory list with a
 * bean filter, and load beans by keys when one key matches no row.
 */
package gw.api.database;

import com.elnovio.pl.system.bundle.TransactionUtil;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.impl.ListQueryProcessor;
import com.elnovio.pl.system.filters.BeanBasedQueryFilter;

import gw.api.ServerOnH2;
import gw.pl.assignment.entity.Region;
import gw.pl.community.entity.Group;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.transaction.Transaction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class QueryOnH2Test {

  @BeforeClass
  public static void startServerAndCommitRegions() throws Exception {
    ServerOnH2.start();
    TransactionUtil.runWithNewBundleAsSuperUser(new Transaction.BlockRunnable() {
      @Override
      public void run(Bundle bundle) {
        // The names are committed out of order so that the orderBy in the first test has something
        // to sort.
        for (String name : new String[]{"QueryTest-b", "QueryTest-c", "QueryTest-a", "Other"}) {
          ((Region) bundle.newBeanInstance(Region.TYPE.get())).setName(name);
        }
      }
    });
  }

  @AfterClass
  public static void stopServer() throws Exception {
    ServerOnH2.stop();
  }

  @Test
  public void selectsComparesAndIteratesCommittedEntities() {
    Query<Region> query = Queries.createQuery(Region.TYPE.get());
    // The true flag makes the match ignore case, so the lowercase prefix still matches
    // QueryTest-a, -b and -c. The NotEquals compare then drops -c, leaving a and b.
    query.startsWith(Region.NAME_PROP.get(), "querytest-", true);
    query.compare(Region.NAME_PROP.get(), Relop.NotEquals, "QueryTest-c");
    IQueryBeanResult<Region> result = query.select();
    result.orderBy(Region.NAME_PROP.get());

    List<String> names = new ArrayList<String>();
    for (Region region : result) {
      names.add(region.getName());
    }
    assertEquals(Arrays.asList("QueryTest-a", "QueryTest-b"), names);
    // The count applies the same restrictions as the iteration.
    assertEquals(2, result.getCount());
  }

  @Test
  public void countsListResultsWithABeanBasedFilter() {
    Query<Region> query = Queries.createQuery(Region.TYPE.get());
    List<Region> regions = new ArrayList<Region>();
    // The query has no restriction, so the list holds every committed region, the four from setup
    // included. The filter then keeps the three with the QueryTest- prefix.
    for (Region region : query.select()) {
      regions.add(region);
    }
    ListQueryProcessor<Region> result = new ListQueryProcessor<Region>(regions, Region.TYPE.get());
    result.addFilter(new BeanBasedQueryFilter() {
      @Override
      public boolean applyFilter(Object obj) {
        return ((Region) obj).getName().startsWith("QueryTest-");
      }
    });

    assertEquals(3, result.getCount());
  }

  @Test
  public void loadBeansKeepsBeansAfterAChunkWithNoRows() {
    Query<Region> query = Queries.createQuery(Region.TYPE.get());
    query.compare(Region.NAME_PROP.get(), Relop.Equals, "QueryTest-a");
    Region region = query.select().getFirstResult();
    // A key for a group ID that no row holds. loadBeans must skip it and still return the region
    // named by the second key.
    Key missingGroup = new Key(Group.TYPE.get(), 987654321L);

    List beans = DatabaseDependencies.getEntitySource().loadBeans(Arrays.asList(missingGroup, region.getID()));
    assertEquals(1, beans.size());
    assertEquals(region.getID(), ((KeyableBean) beans.get(0)).getID());
  }
}
