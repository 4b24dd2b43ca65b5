package com.ibm.j9ddr.vm27.pointer.generated;

import com.ibm.j9ddr.CorruptDataException;
import com.ibm.j9ddr.GeneratedFieldAccessor;
import com.ibm.j9ddr.GeneratedPointerClass;
import com.ibm.j9ddr.NullPointerDereference;
import com.ibm.j9ddr.vm27.pointer.AbstractPointer;
import com.ibm.j9ddr.vm27.pointer.PointerPointer;
import com.ibm.j9ddr.vm27.pointer.StructurePointer;
import com.ibm.j9ddr.vm27.structure.J9ConstantPool;
import com.ibm.j9ddr.vm27.types.Scalar;
import com.ibm.j9ddr.vm27.types.UDATA;

/**
 * Pointer class for the J9ConstantPool structure. 
 */
@GeneratedPointerClass(structureClass=J9ConstantPool.class)
public class J9ConstantPoolPointer extends StructurePointer {

	// The null pointer of this type
	public static final J9ConstantPoolPointer NULL = new J9ConstantPoolPointer(0);

	/**
	 * Both flags are false, so every getter reads target memory again on each call.
	 */
	private static final boolean CACHE_FIELDS = false;
	private static final boolean CACHE_CLASS = false;
	
	/**
	 * Construct a J9ConstantPoolPointer pointing to the same data as the argument pointer.
	 * 
	 * @param pointer  A AbstractPointer whose address will be used directly.
	 * @return A J9ConstantPoolPointer pointing to the same data.
	 */
	public static J9ConstantPoolPointer cast(AbstractPointer pointer)
	{
		return cast(pointer.getAddress());
	}
	
	/**
	 * Construct a J9ConstantPoolPointer pointing to the same data as the argument pointer.
	 * 
	 * @param unsignedData  A UDATA whose value will be used directly as an address.
	 * @return A J9ConstantPoolPointer pointing to the same data.
	 */
	public static J9ConstantPoolPointer cast(UDATA unsignedData)
	{
		return cast(unsignedData.longValue());
	}
	
	/**
	 * Construct a J9ConstantPoolPointer pointing to the same data as the argument pointer.
	 * 
	 * @param address  A long which is the address in memory of the data to be pointed to.
	 * @return A J9ConstantPoolPointer pointing to the same data.
	 */
	public static J9ConstantPoolPointer cast(long address)
	{
		// Zero maps to the shared NULL instance, keeping identity comparisons with NULL valid.
		if (address == 0) {
			return NULL;
		} else {
			return new J9ConstantPoolPointer(address);
		}
	}

	/**
	 * Protected constructor.  You should not need to call this constructor directly, you should use the factory method cast().
	 * 
	 * @param address  Address of the memory this pointer represents.
	 */
	protected J9ConstantPoolPointer(long address)
	{
		super(address);
	}

	// Pointer arithmetic methods on this type
	
	/**
	 * Pointer arithmetic - returns a pointer advanced by the number of elements specified (not bytes).
	 * @param idx Elements by which to advance address.
	 * @return New J9ConstantPoolPointer with advanced address.
	 */
	public J9ConstantPoolPointer add(long idx)
	{
		// Scaled by J9ConstantPool.SIZEOF; add(1) steps to the next whole entry, not the next
		// byte.
		return cast(address + (idx * J9ConstantPool.SIZEOF));
	}
	 
	/**
	 * Pointer arithmetic - returns a pointer advanced by the number of elements specified (not bytes).
	 * @param idx Elements by which to advance address.
	 * @return New J9ConstantPoolPointer with advanced address.
	 */
	public J9ConstantPoolPointer add(Scalar idx)
	{
		return add(idx.longValue());
	}
	
	/**
	 * Pointer arithmetic - returns a structure or array component pointer advanced by the number of bytes specified.
	 * @param byteOffset Bytes by which to advance address.
	 * @return New J9ConstantPoolPointer with advanced address.
	 */
	public J9ConstantPoolPointer addOffset(long byteOffset)
	{
		// Byte offset, not scaled by the structure size.
		return cast(address + byteOffset);
	}
	
	/**
	 * Pointer arithmetic - returns a structure or array component pointer advanced by the number of bytes specified.
	 * @param byteOffset Bytes by which to advance address.
	 * @return New J9ConstantPoolPointer with advanced address.
	 */
	public J9ConstantPoolPointer addOffset(Scalar byteOffset)
	{
		return addOffset(byteOffset.longValue());
	}
	
	/**
	 * Pointer arithmetic - returns a pointer reduced by the number of elements specified (not bytes).
	 * @param idx Elements by which to reduce address.
	 * @return New J9ConstantPoolPointer with reduced address.
	 */
	public J9ConstantPoolPointer sub(long idx)
	{
		return cast(address - (idx * J9ConstantPool.SIZEOF));
	}

	/**
	 * Pointer arithmetic - returns a pointer reduced by the number of elements specified (not bytes).
	 * @param idx Elements by which to reduce address.
	 * @return New J9ConstantPoolPointer with reduced address.
	 */
	public J9ConstantPoolPointer sub(Scalar idx)
	{
		return sub(idx.longValue());
	}
	
	/**
	 * Pointer arithmetic - returns a structure or array component pointer reduced by the number of bytes specified.
	 * @param byteOffset Bytes by which to reduce address.
	 * @return New J9ConstantPoolPointer with reduced address.
	 */
	public J9ConstantPoolPointer subOffset(long byteOffset)
	{
		return cast(address - byteOffset);
	}
	
	/**
	 * Pointer arithmetic - returns a structure or array component pointer reduced by the number of bytes specified.
	 * @param byteOffset Bytes by which to reduce address.
	 * @return New J9ConstantPoolPointer with reduced address.
	 */
	public J9ConstantPoolPointer subOffset(Scalar byteOffset)
	{
		return subOffset(byteOffset.longValue());
	}

	/**
	 * Pointer arithmetic - returns a pointer address with the given tag bits removed.
	 * 
	 * @param mask The mask of bits to possibly tag
	 * @return J9ConstantPoolPointer with address with tagbits removed
	 */
	public J9ConstantPoolPointer untag(long mask)
	{
		// Bits set in the mask are cleared from the address; the pointer is otherwise unchanged.
		return cast(address & ~mask);
	}
	
	/**
	 * Pointer arithmetic - returns a pointer address with the architecture tag bits removed.
	 * 
	 * @return J9ConstantPoolPointer with address with tagbits removed
	 */
	public J9ConstantPoolPointer untag()
	{
		// Clears the low alignment bits of a UDATA, for example 3 bits when UDATA is 8 bytes wide.
		return untag(UDATA.SIZEOF - 1);
	}
	
	protected long sizeOfBaseType() { return J9ConstantPool.SIZEOF; }

	// Field getters
	
	// Field: ramClass
	/**
	 * _ramClass, struct J9Class* type declaredType
	 * @return ramClass
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	@GeneratedFieldAccessor(declaredType="struct J9Class*", offsetFieldName="_ramClassOffset_")
	public J9ClassPointer ramClass() throws CorruptDataException
	{
		// The null initializer is always overwritten; a zero field value becomes J9ClassPointer's
		// own NULL through cast, never a Java null.
		J9ClassPointer result = null;
		
		// Reads a pointer-sized value, so the width follows the target's pointer size.
		long pointer = getPointerAtOffset(J9ConstantPool._ramClassOffset_);
		result = J9ClassPointer.cast(pointer);
		
		return result;
	}

	/**
	 * Field offset: ramClass, struct J9Class* type declaredType
	 * @return A PointerPointer pointing to the ramClass memory
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	public PointerPointer ramClassEA() throws CorruptDataException
	{
		// Throws before computing the field address, since an offset from a zero base is not a
		// real location.
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(getAddress() + J9ConstantPool._ramClassOffset_);
	}
	
	// Field: romConstantPool
	/**
	 * _romConstantPool, struct J9ROMConstantPoolItem* type declaredType
	 * @return romConstantPool
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	@GeneratedFieldAccessor(declaredType="struct J9ROMConstantPoolItem*", offsetFieldName="_romConstantPoolOffset_")
	public J9ROMConstantPoolItemPointer romConstantPool() throws CorruptDataException
	{
		// As with ramClass, a zero stored pointer gives the item type's NULL instance, so callers
		// test against NULL rather than Java null.
		J9ROMConstantPoolItemPointer result = null;
		
		long pointer = getPointerAtOffset(J9ConstantPool._romConstantPoolOffset_);
		result = J9ROMConstantPoolItemPointer.cast(pointer);
		
		return result;
	}

	/**
	 * Field offset: romConstantPool, struct J9ROMConstantPoolItem* type declaredType
	 * @return A PointerPointer pointing to the romConstantPool memory
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	public PointerPointer romConstantPoolEA() throws CorruptDataException
	{
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(getAddress() + J9ConstantPool._romConstantPoolOffset_);
	}

}
