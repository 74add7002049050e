/*
 * Persists strings as VARCHAR, with optional encryption, a linguistic flag and a column length,
 * and inherits trimming and empty-to-null handling. Reading runs the base conversion first and
 * then decrypts; writing encrypts first and then runs the base conversion, so each direction
 * undoes the other.
 */
package gw.datatype.impl;

import com.elnovio.pl.system.dependency.PLDependencies;

import gw.datatype.JdbcType;
import gw.datatype.handler.IVarcharPersistenceHandler;
import gw.entity.IEntityPropertyInfo;

/**
 * Persistence handler for the varchar type.
 * <p/>
 * Persists the varchar type as a character value.
 */
public class VarcharPersistenceHandler extends StringPersistenceHandlerBase implements IVarcharPersistenceHandler {

	private final int _length;
	private final boolean _encrypted;
	private final boolean _linguistic;

	public VarcharPersistenceHandler(final Boolean encrypted,
									 final Boolean trimWhitespace, final Boolean linguistic, final int length) {
		super(trimWhitespace);
		// Null flags mean false here, while a null trim setting means true in the base class.
		_linguistic = (linguistic != null && linguistic);
		_encrypted = (encrypted != null && encrypted);
		_length = length;
	}

	public JdbcType getJdbcType() {
		return JdbcType.VARCHAR;
	}

	public int getLength() {
		return _length;
	}

	public boolean isLinguistic() {
		return _linguistic;
	}

	public boolean isEncrypted() {
		return _encrypted;
	}

	public Object jdbcToBean(final IEntityPropertyInfo property, Object jdbcValue) {
		jdbcValue = super.jdbcToBean(property, jdbcValue);
		// Decryption happens only when encryptionOn holds at read time; otherwise the value passes
		// through unchanged.
		return encryptionOn() ? PLDependencies.getEncryptionManager().getCurrentEncryption().decrypt((String) jdbcValue) : jdbcValue;
	}

	public Object beanToJdbc(final IEntityPropertyInfo property, Object beanValue) {
		beanValue = encryptionOn() ? PLDependencies.getEncryptionManager().getCurrentEncryption().encrypt((String) beanValue) : beanValue;
		return super.beanToJdbc(property, beanValue);
	}

	/**
	 * Encryption needs both the encrypted flag and a current encryption from the encryption
	 * manager; if no current encryption exists, flagged values are read and written as plain
	 * strings.
	 */
	private boolean encryptionOn() {
		return isEncrypted() && PLDependencies.getEncryptionManager().getCurrentEncryption() != null;
	}

}
