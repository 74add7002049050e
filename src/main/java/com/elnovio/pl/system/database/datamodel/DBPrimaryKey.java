/*
 * Models a table's single-column primary key and the foreign keys that point at it, and builds
 * consistent-children checks from them. Foreign keys are collected one by one through
 * addReferencingFK while the model graph is built, then notifyFullGraphBuilt freezes them into an
 * array that the triangle search and lookups read. getConsistentChildrenTriangles pairs those
 * foreign keys into triangles, and addConsistentChildrenCheck turns each triangle into a COUNT(*)
 * query wrapped in a NoMatchConsistencyCheck. Index name, index id and clustering are plain
 * settable attributes.
 */
package com.elnovio.pl.system.database.datamodel;

import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.NoMatchConsistencyCheck;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.pl.database.typekey.ConsistencyCheckType;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents part of the database model. Has: --A reference back to the table
 * to which it belongs --A reference to the column in the table that is the key
 * Can find: --All the DBForeignKey instances that reference this key (these are
 * added one by one and frozen into an array once the full graph is built).
 */
public class DBPrimaryKey {
	private AbstractDBTable _table;
	private DBKeyColumn _keyColumn;

	/**
	 * Foreign keys referencing this key, collected via addReferencingFK.
	 */
	private List _referencingFKList;

	/**
	 * This will be set by notifyFullGraphBuilt
	 */
	private DBForeignKey[] _referencingFKs;

	private String _indexName;
	private boolean _clustered;
	private int _indid;

	DBPrimaryKey(AbstractDBTable table, SourceColumn keyColumn) {
		_table = table;
		_keyColumn = new DBKeyColumn(keyColumn, true);
		_referencingFKList = new ArrayList(2);
	}

	public AbstractDBTable getTable() {
		return _table;
	}

	public DBKeyColumn getKeyColumn() {
		return _keyColumn;
	}

	public String getIndexName() {
		return _indexName;
	}

	public void setIndexName(String indexName) {
		_indexName = indexName;
	}

	public int getIndid() {
		return _indid;
	}

	public void setIndid(int indid) {
		_indid = indid;
	}

	public boolean isClustered() {
		return _clustered;
	}

	public void setClustered(boolean clustered) {
		_clustered = clustered;
	}

	/**
	 * Runs its body once, because the null test skips later calls, so foreign keys added after the
	 * first call never reach the array. It must run before getConsistentChildrenTriangles or
	 * getReferencingFKs, which read the array without freezing it first.
	 */
	void notifyFullGraphBuilt() {
		// Freeze list into an array
		if (_referencingFKs == null) {
			_referencingFKs = new DBForeignKey[_referencingFKList.size()];
			for (int index = 0; index < _referencingFKs.length; index++) {
				_referencingFKs[index] = (DBForeignKey) _referencingFKList.get(index);
			}
		}
	}

	void addReferencingFK(DBForeignKey fk) {
		_referencingFKList.add(fk);
	}

	/**
	 * Each foreign key into this table gives a left table, and every other referencing foreign key
	 * gives a right table when the left table references the right table's key. Example: A and B
	 * both reference this table, and A has a column pointing at B's key, so the pair (A's key, B's
	 * key) adds one triangle per such A column.
	 */
	public ConsistentChildrenTriangle[] getConsistentChildrenTriangles() {
		List ccList = new ArrayList();
		for (int index = 0; index < _referencingFKs.length; index++) {
			DBForeignKey currFK = _referencingFKs[index];

			AbstractDBTable referencingTable = currFK.getTable();
			for (int inner = 0; inner < _referencingFKs.length; inner++) {
				// Avoid comparing against self.
				if (index != inner) {
					DBForeignKey innerFK = _referencingFKs[inner];

					AbstractDBTable innerTable = innerFK.getTable();
					DBPrimaryKey innerPK = innerTable.getPrimaryKey();
					// referencedBy freezes the other table's key on demand, so that key need not
					// have been frozen before this search.
					if ((innerPK != null) && (innerPK.referencedBy(referencingTable))) {
						addConsistentChildrenTriangleToList(ccList, referencingTable, innerTable, innerPK, currFK, innerFK);
					}
				}
			}

			// Consider another consistent children triangle where
			// referencingTable and innerTable are the same (it's a look-alike
			// but different triangle, based on a self reference)
			DBPrimaryKey innerPK = referencingTable.getPrimaryKey();
			if ((innerPK != null) && (innerPK.referencedBy(referencingTable))) {
				addConsistentChildrenTriangleToList(ccList, referencingTable, referencingTable, innerPK, currFK, currFK);
			}
		}
		return (ConsistentChildrenTriangle[]) ccList.toArray(new ConsistentChildrenTriangle[ccList.size()]);
	}

	private void addConsistentChildrenTriangleToList(List ccList, AbstractDBTable referencingTable, AbstractDBTable innerTable, DBPrimaryKey innerPK, DBForeignKey currFK,
			DBForeignKey innerFK) {
		// Gives one column for each foreign key from referencingTable into innerPK. Callers test
		// referencedBy first, so the assert holds, and each column becomes its own triangle.
		SourceColumn[] outerReferencesToInner = innerPK.getReferencingColumns(referencingTable);
		assert outerReferencesToInner.length > 0 : "Array length expected to be >"
				+ " 0 for " + referencingTable.getName();
		for (SourceColumn outerReferenceToInner : outerReferencesToInner) {
			ConsistentChildrenTriangle cct = new ConsistentChildrenTriangle(_table, referencingTable, currFK, outerReferenceToInner, innerTable, innerFK);
			ccList.add(cct);
		}

	}

	public void addConsistentChildrenCheck(ConsistencyCheckList list) {
		ConsistentChildrenTriangle[] ccts = getConsistentChildrenTriangles();
		for (ConsistentChildrenTriangle cct : ccts) {
			AbstractDBTable leftTable = cct.getLeftTable();
			AbstractDBTable rightTable = cct.getRightTable();
			SourceColumn leftSCToRight = cct.getLeftReferencingSourceColumnToRight();
			DBForeignKey leftFKToTop = cct.getLeftFKToTop();
			DBForeignKey rightFKToRotp = cct.getRightFKToTop();
			DBPrimaryKey rightPK = rightTable.getPrimaryKey();

			StringBuilder notNullSB = new StringBuilder();
			// The IS NOT NULL guard is added only for columns that are nullable in the database.
			if (leftSCToRight.isNullableInDatabase()) {
				notNullSB.append("leftTable.").append(leftSCToRight.getName()).append(" IS NOT NULL AND ");
			}
			StringBuilder sb = new StringBuilder();
			// In the A and B example this reads SELECT COUNT(*) FROM A leftTable, B rightTable
			// WHERE leftTable.<A column to B> = rightTable.<B key> AND leftTable.<A column to this
			// table> <> rightTable.<B column to this table>. It counts A rows whose B row points
			// at a different row of this table.
			sb.append("SELECT COUNT(*) FROM ").append(leftTable.getName()).append(" leftTable, ").append(rightTable.getName()).append(" rightTable WHERE ")
					.append(notNullSB.toString())
					.append("leftTable").append(".")
					.append(leftSCToRight.getName())
					.append(" = ").append("rightTable").append(".")
					.append(rightPK.getKeyColumn().getName())
					.append(" AND ").append("leftTable").append(".")
					.append(leftFKToTop.getReferencingColumn().getName())
					.append(" <> ").append("rightTable").append(".")
					.append(rightFKToRotp.getReferencingColumn().getName());
			// Every check is registered against this key's table, not against the left or right
			// table.
			list.add(new NoMatchConsistencyCheck(sb.toString(), PLDisplayKeys.Java_Web_ConsistencyCheck_ConsistentChildren.localize(), _table, ConsistencyCheckType.TC_CONSISTENTCHILDREN.get(), null));
		}

	}

	/**
	 * Compares tables by identity, and freezes this key's list first so it can be called on any
	 * key during the triangle search.
	 */
	private boolean referencedBy(AbstractDBTable table) {
		notifyFullGraphBuilt();
		for (DBForeignKey _referencingFK : _referencingFKs) {
			if (table == _referencingFK.getTable()) {
				return true;
			}
		}
		return false;
	}

	private SourceColumn[] getReferencingColumns(AbstractDBTable referencingTable) {
		List columnList = new ArrayList();
		for (DBForeignKey _referencingFK : _referencingFKs) {
			if (referencingTable == _referencingFK.getTable()) {
				columnList.add(_referencingFK.getReferencingColumn());
			}
		}
		return (SourceColumn[]) columnList.toArray(new SourceColumn[columnList.size()]);
	}

	/**
	 * Null until notifyFullGraphBuilt has run; callers get the internal array itself.
	 */
	public DBForeignKey[] getReferencingFKs() {
		return _referencingFKs;
	}

}
