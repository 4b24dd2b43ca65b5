package com.ibm.j9ddr.vm27.pointer.generated;

import com.ibm.j9ddr.CorruptDataException;
import com.ibm.j9ddr.GeneratedFieldAccessor;
import com.ibm.j9ddr.GeneratedPointerClass;
import com.ibm.j9ddr.NullPointerDereference;
import com.ibm.j9ddr.vm27.pointer.AbstractPointer;
import com.ibm.j9ddr.vm27.pointer.StructurePointer;
import com.ibm.j9ddr.vm27.pointer.U8Pointer;
import com.ibm.j9ddr.vm27.pointer.UDATAPointer;
import com.ibm.j9ddr.vm27.structure.J9Component;
import com.ibm.j9ddr.vm27.types.Scalar;
import com.ibm.j9ddr.vm27.types.UDATA;

/**
 * Pointer class for the J9Component structure.
 */
@GeneratedPointerClass(structureClass=J9Component.class)
public class J9ComponentPointer extends StructurePointer {

	// The null pointer of this type
	public static final J9ComponentPointer NULL = new J9ComponentPointer(0);
	
	/**
	 * Both flags are false in this class, so field values are read from the target memory on every
	 * call rather than held on the pointer.
	 */
	private static final boolean CACHE_FIELDS = false;
	private static final boolean CACHE_CLASS = false;
	
	/**
	 * Construct a J9ComponentPointer pointing to the same data as the argument pointer.
	 * 
	 * @param pointer  A AbstractPointer whose address will be used directly.
	 * @return A J9ComponentPointer pointing to the same data.
	 */
	public static J9ComponentPointer cast(AbstractPointer pointer)
	{
		// Only the address is taken; the result keeps no link to the source pointer or its type.
		return cast(pointer.getAddress());
	}
	
	/**
	 * Construct a J9ComponentPointer pointing to the same data as the argument pointer.
	 * 
	 * @param unsignedData  A UDATA whose value will be used directly as an address.
	 * @return A J9ComponentPointer pointing to the same data.
	 */
	public static J9ComponentPointer cast(UDATA unsignedData)
	{
		// The unsigned value is reinterpreted as a signed long; an address with the top bit set
		// becomes a negative long but keeps the same bits.
		return cast(unsignedData.longValue());
	}
	
	/**
	 * Construct a J9ComponentPointer pointing to the same data as the argument pointer.
	 * 
	 * @param address  A long which is the address in memory of the data to be pointed to.
	 * @return A J9ComponentPointer pointing to the same data.
	 */
	public static J9ComponentPointer cast(long address)
	{
		// A zero address always yields the shared NULL instance, so null checks by identity
		// against NULL hold for every pointer built through cast.
		if (address == 0) {
			return NULL;
		} else {
			return new J9ComponentPointer(address);
		}
	}

	/**
	 * Protected constructor.  You should not need to call this constructor directly, you should use the factory method cast().
	 * 
	 * @param address  Address of the memory this pointer represents.
	 */
	protected J9ComponentPointer(long address)
	{
		super(address);
	}

	// Pointer arithmetic methods on this type
	
	/**
	 * Pointer arithmetic - returns a pointer advanced by the number of elements specified (not bytes).
	 * @param idx Elements by which to advance address.
	 * @return New J9ComponentPointer with advanced address.
	 */
	public J9ComponentPointer add(long idx)
	{
		// The index is scaled by the structure size, so add(2) with a SIZEOF of 32 moves the
		// address 64 bytes. A result of zero comes back as NULL.
		return cast(address + (idx * J9Component.SIZEOF));
	}
	 
	/**
	 * Pointer arithmetic - returns a pointer advanced by the number of elements specified (not bytes).
	 * @param idx Elements by which to advance address.
	 * @return New J9ComponentPointer with advanced address.
	 */
	public J9ComponentPointer add(Scalar idx)
	{
		return add(idx.longValue());
	}
	
	/**
	 * Pointer arithmetic - returns a structure or array component pointer advanced by the number of bytes specified.
	 * @param byteOffset Bytes by which to advance address.
	 * @return New J9ComponentPointer with advanced address.
	 */
	public J9ComponentPointer addOffset(long byteOffset)
	{
		// Unlike add, the offset is in raw bytes and is not scaled, so the result may not be
		// aligned to a structure boundary.
		return cast(address + byteOffset);
	}
	
	/**
	 * Pointer arithmetic - returns a structure or array component pointer advanced by the number of bytes specified.
	 * @param byteOffset Bytes by which to advance address.
	 * @return New J9ComponentPointer with advanced address.
	 */
	public J9ComponentPointer addOffset(Scalar byteOffset)
	{
		return addOffset(byteOffset.longValue());
	}
	
	/**
	 * Pointer arithmetic - returns a pointer reduced by the number of elements specified (not bytes).
	 * @param idx Elements by which to reduce address.
	 * @return New J9ComponentPointer with reduced address.
	 */
	public J9ComponentPointer sub(long idx)
	{
		// Element scaled like add; sub(n) is the same as add(-n).
		return cast(address - (idx * J9Component.SIZEOF));
	}

	/**
	 * Pointer arithmetic - returns a pointer reduced by the number of elements specified (not bytes).
	 * @param idx Elements by which to reduce address.
	 * @return New J9ComponentPointer with reduced address.
	 */
	public J9ComponentPointer sub(Scalar idx)
	{
		return sub(idx.longValue());
	}
	
	/**
	 * Pointer arithmetic - returns a structure or array component pointer reduced by the number of bytes specified.
	 * @param byteOffset Bytes by which to reduce address.
	 * @return New J9ComponentPointer with reduced address.
	 */
	public J9ComponentPointer subOffset(long byteOffset)
	{
		return cast(address - byteOffset);
	}
	
	/**
	 * Pointer arithmetic - returns a structure or array component pointer reduced by the number of bytes specified.
	 * @param byteOffset Bytes by which to reduce address.
	 * @return New J9ComponentPointer with reduced address.
	 */
	public J9ComponentPointer subOffset(Scalar byteOffset)
	{
		return subOffset(byteOffset.longValue());
	}

	/**
	 * Pointer arithmetic - returns a pointer address with the given tag bits removed.
	 * 
	 * @param mask The mask of bits to possibly tag
	 * @return J9ComponentPointer with address with tagbits removed
	 */
	public J9ComponentPointer untag(long mask)
	{
		// Clears every bit set in the mask; a mask of 7 turns address 0x1007 into 0x1000.
		return cast(address & ~mask);
	}
	
	/**
	 * Pointer arithmetic - returns a pointer address with the architecture tag bits removed.
	 * 
	 * @return J9ComponentPointer with address with tagbits removed
	 */
	public J9ComponentPointer untag()
	{
		// The mask is UDATA.SIZEOF - 1, so with an 8-byte UDATA the low 3 bits are cleared, and
		// with a 4-byte UDATA the low 2.
		return untag(UDATA.SIZEOF - 1);
	}
	
	/**
	 * The element size used by the inherited pointer arithmetic, matching the scaling in add and
	 * sub.
	 */
	protected long sizeOfBaseType() { return J9Component.SIZEOF; }

	// Pointers to arrays and structures within this structure's memory
	
	/**
	 * @return U8Pointer pointing to the name memory
	 * @throws CorruptDataException
	 */
	public U8Pointer nameEA() throws CorruptDataException
	{
		// The EA methods check for zero here and throw at once, since adding an offset to a null
		// base would give a plausible but bogus address.
		if (address == 0) {
			throw new NullPointerDereference();
		}
		// Returns the address of the inline name array inside the structure; no target memory is
		// read, so corrupt data cannot be detected here.
		return U8Pointer.cast(getAddress() + J9Component._nameOffset_);
	}

	// Field getters
	
	// Field: reserved1
	/**
	 * _reserved1, UDATA type declaredType
	 * @return reserved1
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	@GeneratedFieldAccessor(declaredType="UDATA", offsetFieldName="_reserved1Offset_")
	public UDATA reserved1() throws CorruptDataException
	{
		// Reads a UDATA at the field offset; its width follows the target's UDATA size, not Java's
		// long.
		return new UDATA(getUDATAAtOffset(J9Component._reserved1Offset_));
	}

	/**
	 * Field offset: reserved1, UDATA type declaredType
	 * @return A UDATAPointer pointing to the reserved1 memory
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	public UDATAPointer reserved1EA() throws CorruptDataException
	{
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(getAddress() + J9Component._reserved1Offset_);
	}
	
	// Field: relocationCount
	/**
	 * _relocationCount, UDATA type declaredType
	 * @return relocationCount
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	@GeneratedFieldAccessor(declaredType="UDATA", offsetFieldName="_relocationCountOffset_")
	public UDATA relocationCount() throws CorruptDataException
	{
		// Read fresh from target memory each call because field caching is off.
		return new UDATA(getUDATAAtOffset(J9Component._relocationCountOffset_));
	}

	/**
	 * Field offset: relocationCount, UDATA type declaredType
	 * @return A UDATAPointer pointing to the relocationCount memory
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	public UDATAPointer relocationCountEA() throws CorruptDataException
	{
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(getAddress() + J9Component._relocationCountOffset_);
	}
	
	// Field: segmentCount
	/**
	 * _segmentCount, UDATA type declaredType
	 * @return segmentCount
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	@GeneratedFieldAccessor(declaredType="UDATA", offsetFieldName="_segmentCountOffset_")
	public UDATA segmentCount() throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(J9Component._segmentCountOffset_));
	}

	/**
	 * Field offset: segmentCount, UDATA type declaredType
	 * @return A UDATAPointer pointing to the segmentCount memory
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	public UDATAPointer segmentCountEA() throws CorruptDataException
	{
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(getAddress() + J9Component._segmentCountOffset_);
	}
	
	// Field: timeStamp
	/**
	 * _timeStamp, UDATA type declaredType
	 * @return timeStamp
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	@GeneratedFieldAccessor(declaredType="UDATA", offsetFieldName="_timeStampOffset_")
	public UDATA timeStamp() throws CorruptDataException
	{
		return new UDATA(getUDATAAtOffset(J9Component._timeStampOffset_));
	}

	/**
	 * Field offset: timeStamp, UDATA type declaredType
	 * @return A UDATAPointer pointing to the timeStamp memory
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	public UDATAPointer timeStampEA() throws CorruptDataException
	{
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(getAddress() + J9Component._timeStampOffset_);
	}

}
