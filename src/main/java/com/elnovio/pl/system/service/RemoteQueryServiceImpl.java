/*
 * Runs an entity query built from an array of predicates and offers lookups that wrap beans,
 * groups, users and activity patterns as DisplayableKey. In executeQuery, each non-virtual
 * predicate becomes a restriction through addRestriction and a selected column, with the ID key
 * always in column 0. createSymbolTable then loads each row's bean, evaluates every virtual
 * predicate against it, drops rows that fail, and appends the virtual values through
 * insertVirtualQueryColumns. The virtual values are stored on the shared predicate objects and
 * overwritten for each row, so they must be copied into a row before the next row is processed.
 */
package com.elnovio.pl.system.service;

import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.database.impl.QueryRowImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.expression.GosuExpression;
import com.elnovio.pl.system.expression.SymbolSet;
import com.elnovio.pl.system.gosu.entity.BeanMemberPredicate;
import com.elnovio.pl.system.gosu.entity.DisplayableKey;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.database.IQueryBeanResult;
import gw.api.database.IQueryResult;
import gw.api.database.QueryRow;
import gw.config.CommonServices;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IQueryablePropertyInfo;
import gw.internal.ext.org.apache.commons.collections.IteratorUtils;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.pl.activity.entity.ActivityPattern;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupUser;
import gw.pl.community.entity.Organization;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

public class RemoteQueryServiceImpl implements RemoteQueryService
{
  public List executeQuery(String classBean,  BeanMemberPredicate [] bmp)
  {
    IType type = TypeSystem.getByFullName(classBean);

    Query q = new QueryImpl(type);
    // This is intentional.  We always include beans that have been marked as "Retired"
    q.getPrimaryTableObject().getRestriction().setFindRetiredBeans(true);
    // Counts every non-virtual predicate, including unconstrained ones that add no restriction,
    // because each still gets a selected column.
    int iRestrictions = 0;

    for (int i = 0; i < bmp.length; i++)
    {
      if (!bmp[i].isVirtual())
      {
        addRestriction(q, bmp[i]);
        iRestrictions++;
      }
    }

    String strIdColumnName = TypeSystem.getUnqualifiedClassName(type) + ".ID";
    // One slot for the ID plus one per non-virtual predicate; for example, three predicates with
    // one virtual give two restrictions and three columns.
    QueryColumnBeanPath [] qcbp = new QueryColumnBeanPath[iRestrictions + 1];
    qcbp[0] = new QueryColumnBeanPath(strIdColumnName);
    int iCol = 0;

    for (int i = 0; i < bmp.length; i++)
    {
      if (!bmp[i].isVirtual())
      {
        iCol++;
        // When isBId is set, "ID" is appended directly to the path, so "Foo.Bar" selects
        // "Foo.BarID".
        qcbp[iCol] = new QueryColumnBeanPath(bmp[i].getStrBeanMemberPath() + (bmp[i].isBId() ? "ID" : ""));
      }
    }

    IQueryResult qp = q.select(qcbp);

    // Copied into a List because createSymbolTable removes rows by index and adds columns in
    // place; the same list is returned.
    List results = IteratorUtils.toList(qp.iterator());
    createSymbolTable(results, type, bmp);
    return results;
  }

  /**
   * Returns null when no bean exists for the key; the class name must resolve to an IEntityType or
   * the cast fails.
   */
  public DisplayableKey loadBean(String classBean, long iId)
  {
    KeyableBean bean = PLDependencies.getCommonDependencies().getEntitySource().loadBean(new Key((IEntityType) TypeSystem.getByFullName(classBean), iId));
    if (bean == null)
      return null;
    else
      return new DisplayableKey(bean);
  }

  public DisplayableKey loadWithPublicId(IEntityType classBean, String entityIdentifier)
  {
    KeyableBean bean = PLDependencies.getCoreFinder().baseFindByPublicId(classBean, entityIdentifier);
    // Null when no bean has that public ID.
    return bean == null ? null : new DisplayableKey(bean);
  }

  public DisplayableKey[] getMemberGroups(long iUserId)
  {
    User user = (User) PLDependencies.getCommonDependencies().getEntitySource().loadBean(new Key(User.TYPE.get(), iUserId));
    // Each member group is wrapped in the order the user returns them.
    Group[] groups = InternalMethods.asUserInternal(user).getMemberGroups();
    DisplayableKey[] keys = new DisplayableKey[groups.length];
    for (int i = 0; i < keys.length; i++)
    {
      keys[i] = new DisplayableKey(groups[i]);
    }

    return keys;
  }

  public DisplayableKey getParent(long iGroupId)
  {
    Group group = (Group) PLDependencies.getCommonDependencies().getEntitySource().loadBean(new Key(Group.TYPE.get(), iGroupId));
    Group parent = group.getParent();
    // Null when the group has no parent.
    return parent == null ? null : new DisplayableKey(parent);
  }

  public DisplayableKey[] getChildGroups(long groupId)
  {
    Key groupKey = new Key(Group.TYPE.get(), groupId);
    // Children are found by a query on the parent key, so the parent group itself is never loaded.
    IQueryBeanResult groups = PLDependencies.getGroupFinder().findByParentId(groupKey);
    return makeDisplayableKeys(groups);
  }

  public DisplayableKey[] getUsers(long iGroupId)
  {
    Group group = (Group) PLDependencies.getCommonDependencies().getEntitySource().loadBean(new Key(Group.TYPE.get(), iGroupId));
    GroupUser[] groupUsers = group.getUsers();
    DisplayableKey[] ids = new DisplayableKey[groupUsers.length];
    for (int i = 0; i < ids.length; i++)
    {
      // Wraps the user of each GroupUser membership rather than the membership itself.
      ids[i] = new DisplayableKey(groupUsers[i].getUser());
    }
    return ids;
  }

  public DisplayableKey getRootGroup()
  {
    Group group = PLDependencies.getGroupFinder().findRootGroupForCurrentUser();
    return new DisplayableKey(group);
  }

  public DisplayableKey[] getAllRootGroupsInOrganizations()
  {
    IQueryBeanResult qp = PLDependencies.getOrganizationFinder().findAllOrganizations();

    List listRootGroups = new ArrayList();

    // Organizations without a root group are skipped, so the array can be shorter than the
    // organization count.
    for (Iterator iter = qp.iterator(); iter.hasNext();)
    {
      Organization org = (Organization) iter.next();
      Group root = org.getRootGroup();

      if (root != null)
      {
        listRootGroups.add(new DisplayableKey(root));
      }
    }

    return (DisplayableKey[]) listRootGroups.toArray(new DisplayableKey[listRootGroups.size()]);
  }

  public DisplayableKey[] getActivityPatterns()
  {
    IQueryBeanResult results = PLDependencies.getActivityPatternFinder().findAllInstances();
    List ids = new ArrayList();
    for (Iterator it = results.iterator(); it.hasNext();)
    {
      ActivityPattern ap = (ActivityPattern) it.next();
      // Each key also carries the pattern's code.
      ids.add(new DisplayableKey(ap, ap.getCode()));
    }
    return (DisplayableKey[]) ids.toArray(new DisplayableKey[ids.size()]);
  }

  private DisplayableKey[] makeDisplayableKeys(IQueryBeanResult beans)
  {
    List res = new ArrayList();
    for (Iterator it = beans.iterator(); it.hasNext();)
    {
      res.add(new DisplayableKey((KeyableBean) it.next()));
    }
    return(DisplayableKey[]) res.toArray(new DisplayableKey[res.size()]);
  }


  /**
   * Walks the dot-separated member path from the primary table. The first token is skipped, and
   * each later token is looked up as a property on the current table's type. An entity-typed
   * property joins and moves the current table, and any other property receives the restriction.
   * For "A.B.C" with B a link, A is skipped, B joins, and C is restricted on the joined table.
   */
  private void addRestriction(Query q, BeanMemberPredicate bmp)
  {
    // Unconstrained predicates add no restriction but still keep their selected column in
    // executeQuery.
    if (bmp.isUnconstrained())
      return;   // hey, you gave us a free pass.. we'll take it

    String strPath = bmp.getStrBeanMemberPath();
    TableObject table = q.getPrimaryTableObject();
    String strToken = null;
    StringTokenizer tokenizer = new StringTokenizer(strPath, ".");
    while (tokenizer.hasMoreTokens())
    {
      if (strToken == null)
      {
        strToken = tokenizer.nextToken();
      }
      else
      {
        strToken = tokenizer.nextToken();
        IQueryablePropertyInfo property = (IQueryablePropertyInfo) table.getPrimaryObjectType().getTypeInfo().getProperty(strToken);
        IType propertyType = property.getFeatureType();
        if (CommonServices.getEntityAccess().isEntityClass(propertyType))
        {
          table = table.join((ILinkPropertyInfo) property);
        }
        else
        {
          // The predicate's string value is coerced to the property's type before comparing;
          // CONTAINS and STARTSWITH use its string form, or an empty string when coercion yields
          // null.
          Object value = CommonServices.getCoercionManager().convertValue(bmp.getStrValue(), propertyType);
          if (bmp.getOp().equals(BeanMemberPredicate.Operator.CONTAINS))
          {
            table.getRestriction().compareContains(property, value==null?"":value.toString(), true, true);
          }
          else if (bmp.getOp().equals(BeanMemberPredicate.Operator.STARTSWITH))
          {
            table.getRestriction().compareStartsWith(property, value==null?"":value.toString(), true, true);
          }
          else if (bmp.isNullOp())
          {
            // The null and not-null operators ignore the value and compare the property to null
            // with EQ or NE.
            table.getRestriction().compare(property, Relop.EQ_RELOP, null, false);
          }
          else if (bmp.isNotNullOp())
          {
            table.getRestriction().compare(property, Relop.NE_RELOP, null, false);
          }
          else if (!bmp.isUnconstrained())  //## todo: remove this
          {
            // Any other operator is mapped to a Relop through the operator's display name.
            table.getRestriction().compare(property, Relop.getRelop(bmp.getOp().getDisplayName()), value, true);
          }
        }
      }
    }
  }

  /**
   * For each row, loads the bean keyed by column 0 and fills in every virtual predicate. An
   * unconstrained predicate gets a fixed placeholder message. For any other, the predicate's
   * expression is evaluated with the bean bound under the unqualified class name; a false result
   * removes the row. A true result evaluates the member path itself and stores that value,
   * reducing beans to their ID.
   */
  private void createSymbolTable(List results, IType classBean, BeanMemberPredicate [] bmp)
  {
    // The label lets a failed row jump straight to the next row, skipping
    // insertVirtualQueryColumns for the removed row.
    rows:
    for (int i = 0; i < results.size(); i++)
    {
      QueryRow queryRow = (QueryRow) results.get(i);
      Key id = (Key) queryRow.getColumn(0);
      KeyableBean keyableBean = PLDependencies.getCommonDependencies().getEntitySource().loadBean(id);

      for (int j = 0; j < bmp.length; j++)
      {
        if (bmp[j].isVirtual())
        {
          if (bmp[j].isUnconstrained())
          {
            bmp[j].setVirtualValue("[Virtual columns not displayable with unconstrained query]");
          }
          else
          {
            bmp[j].setVirtualValue(null);

            // note that this symbol always uses the classBean type
            String strBean = TypeSystem.getUnqualifiedClassName(classBean);
            String strExpression = bmp[j].makeExpression();
            GosuExpression expression = new GosuExpression(strExpression);

            SymbolSet symbolSet = new SymbolSet(strBean, classBean, keyableBean);

            Object value = expression.getValue(symbolSet.getSymbols());
            // Any value that coerces to false rejects the row, and later virtual predicates are
            // not evaluated for it.
            if (CommonServices.getCoercionManager().makeBooleanFrom(value) == false)
            {
              // With rows 0 to 3 and row 1 failing, i drops to 0 and the loop increment returns it
              // to 1, which now holds the former row 2.
              results.remove(i--); // decrement to pick up the next row
              continue rows;
            }

            {
              GosuExpression memberPathExpression = new GosuExpression(bmp[j].getStrBeanMemberPath());
              value = memberPathExpression.getValue(symbolSet.getSymbols());
              if (value instanceof KeyableBean)
                value = ((KeyableBean)value).getID();
              bmp[j].setVirtualValue(value);
            }
          }
        }
      }

      // Runs only after every virtual predicate has set this row's values.
      insertVirtualQueryColumns(results, i, bmp);
    }
  }

  /**
   * Appends one column per virtual predicate, named by its member path and in predicate order,
   * after the selected columns; rows must be QueryRowImpl instances for the cast.
   */
  private void insertVirtualQueryColumns(List listResults, int iRow, BeanMemberPredicate [] bmp)
  {
    QueryRowImpl queryRow = (QueryRowImpl) listResults.get(iRow);

    for (int i = 0; i < bmp.length; i++)
    {
      if (bmp[i].isVirtual())
      {
        queryRow.addColumn(bmp[i].getStrBeanMemberPath(), bmp[i].getVirtualValue());
      }
    }

  }

}
