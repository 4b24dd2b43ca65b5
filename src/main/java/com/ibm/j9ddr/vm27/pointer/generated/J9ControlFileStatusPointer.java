package com.ibm.j9ddr.vm27.pointer.generated;

import com.ibm.j9ddr.CorruptDataException;
import com.ibm.j9ddr.GeneratedFieldAccessor;
import com.ibm.j9ddr.GeneratedPointerClass;
import com.ibm.j9ddr.NullPointerDereference;
import com.ibm.j9ddr.vm27.pointer.AbstractPointer;
import com.ibm.j9ddr.vm27.pointer.I32Pointer;
import com.ibm.j9ddr.vm27.pointer.PointerPointer;
import com.ibm.j9ddr.vm27.pointer.StructurePointer;
import com.ibm.j9ddr.vm27.pointer.U8Pointer;
import com.ibm.j9ddr.vm27.pointer.UDATAPointer;
import com.ibm.j9ddr.vm27.structure.J9ControlFileStatus;
import com.ibm.j9ddr.vm27.types.I32;
import com.ibm.j9ddr.vm27.types.Scalar;
import com.ibm.j9ddr.vm27.types.UDATA;

/**
 * Pointer class for the J9ControlFileStatus structure.
 */
@GeneratedPointerClass(structureClass=J9ControlFileStatus.class)
public class J9ControlFileStatusPointer extends StructurePointer {

	// The null pointer of this type
	public static final J9ControlFileStatusPointer NULL = new J9ControlFileStatusPointer(0);

	/**
	 * Both flags are false, so each field getter performs a new read of target memory.
	 */
	private static final boolean CACHE_FIELDS = false;
	private static final boolean CACHE_CLASS = false;

	/**
	 * Construct a J9ControlFileStatusPointer pointing to the same data as the argument pointer.
	 * 
	 * @param pointer  A AbstractPointer whose address will be used directly.
	 * @return A J9ControlFileStatusPointer pointing to the same data.
	 */
	public static J9ControlFileStatusPointer cast(AbstractPointer pointer)
	{
		return cast(pointer.getAddress());
	}
	
	/**
	 * Construct a J9ControlFileStatusPointer pointing to the same data as the argument pointer.
	 * 
	 * @param unsignedData  A UDATA whose value will be used directly as an address.
	 * @return A J9ControlFileStatusPointer pointing to the same data.
	 */
	public static J9ControlFileStatusPointer cast(UDATA unsignedData)
	{
		return cast(unsignedData.longValue());
	}
	
	/**
	 * Construct a J9ControlFileStatusPointer pointing to the same data as the argument pointer.
	 * 
	 * @param address  A long which is the address in memory of the data to be pointed to.
	 * @return A J9ControlFileStatusPointer pointing to the same data.
	 */
	public static J9ControlFileStatusPointer cast(long address)
	{
		// Zero always gives the shared NULL instance; any other value makes a new pointer object.
		if (address == 0) {
			return NULL;
		} else {
			return new J9ControlFileStatusPointer(address);
		}
	}

	/**
	 * Protected constructor.  You should not need to call this constructor directly, you should use the factory method cast().
	 * 
	 * @param address  Address of the memory this pointer represents.
	 */
	protected J9ControlFileStatusPointer(long address)
	{
		super(address);
	}

	// Pointer arithmetic methods on this type
	
	/**
	 * Pointer arithmetic - returns a pointer advanced by the number of elements specified (not bytes).
	 * @param idx Elements by which to advance address.
	 * @return New J9ControlFileStatusPointer with advanced address.
	 */
	public J9ControlFileStatusPointer add(long idx)
	{
		// The element index is multiplied by J9ControlFileStatus.SIZEOF, so add(3) moves three
		// whole structures.
		return cast(address + (idx * J9ControlFileStatus.SIZEOF));
	}
	 
	/**
	 * Pointer arithmetic - returns a pointer advanced by the number of elements specified (not bytes).
	 * @param idx Elements by which to advance address.
	 * @return New J9ControlFileStatusPointer with advanced address.
	 */
	public J9ControlFileStatusPointer add(Scalar idx)
	{
		return add(idx.longValue());
	}
	
	/**
	 * Pointer arithmetic - returns a structure or array component pointer advanced by the number of bytes specified.
	 * @param byteOffset Bytes by which to advance address.
	 * @return New J9ControlFileStatusPointer with advanced address.
	 */
	public J9ControlFileStatusPointer addOffset(long byteOffset)
	{
		// Moves by raw bytes with no scaling.
		return cast(address + byteOffset);
	}
	
	/**
	 * Pointer arithmetic - returns a structure or array component pointer advanced by the number of bytes specified.
	 * @param byteOffset Bytes by which to advance address.
	 * @return New J9ControlFileStatusPointer with advanced address.
	 */
	public J9ControlFileStatusPointer addOffset(Scalar byteOffset)
	{
		return addOffset(byteOffset.longValue());
	}
	
	/**
	 * Pointer arithmetic - returns a pointer reduced by the number of elements specified (not bytes).
	 * @param idx Elements by which to reduce address.
	 * @return New J9ControlFileStatusPointer with reduced address.
	 */
	public J9ControlFileStatusPointer sub(long idx)
	{
		return cast(address - (idx * J9ControlFileStatus.SIZEOF));
	}

	/**
	 * Pointer arithmetic - returns a pointer reduced by the number of elements specified (not bytes).
	 * @param idx Elements by which to reduce address.
	 * @return New J9ControlFileStatusPointer with reduced address.
	 */
	public J9ControlFileStatusPointer sub(Scalar idx)
	{
		return sub(idx.longValue());
	}
	
	/**
	 * Pointer arithmetic - returns a structure or array component pointer reduced by the number of bytes specified.
	 * @param byteOffset Bytes by which to reduce address.
	 * @return New J9ControlFileStatusPointer with reduced address.
	 */
	public J9ControlFileStatusPointer subOffset(long byteOffset)
	{
		return cast(address - byteOffset);
	}
	
	/**
	 * Pointer arithmetic - returns a structure or array component pointer reduced by the number of bytes specified.
	 * @param byteOffset Bytes by which to reduce address.
	 * @return New J9ControlFileStatusPointer with reduced address.
	 */
	public J9ControlFileStatusPointer subOffset(Scalar byteOffset)
	{
		return subOffset(byteOffset.longValue());
	}

	/**
	 * Pointer arithmetic - returns a pointer address with the given tag bits removed.
	 * 
	 * @param mask The mask of bits to possibly tag
	 * @return J9ControlFileStatusPointer with address with tagbits removed
	 */
	public J9ControlFileStatusPointer untag(long mask)
	{
		// Clearing with the complement of the mask leaves every bit outside the mask intact.
		return cast(address & ~mask);
	}
	
	/**
	 * Pointer arithmetic - returns a pointer address with the architecture tag bits removed.
	 * 
	 * @return J9ControlFileStatusPointer with address with tagbits removed
	 */
	public J9ControlFileStatusPointer untag()
	{
		// Clears the low alignment bits, which are 3 bits for an 8-byte UDATA.
		return untag(UDATA.SIZEOF - 1);
	}
	
	protected long sizeOfBaseType() { return J9ControlFileStatus.SIZEOF; }

	// Field getters
	
	// Field: errorCode
	/**
	 * _errorCode, I32 type declaredType
	 * @return errorCode
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	@GeneratedFieldAccessor(declaredType="I32", offsetFieldName="_errorCodeOffset_")
	public I32 errorCode() throws CorruptDataException
	{
		// The field is a 32-bit signed value, so it is read as an int whatever the target's word
		// size.
		return new I32(getIntAtOffset(J9ControlFileStatus._errorCodeOffset_));
	}

	/**
	 * Field offset: errorCode, I32 type declaredType
	 * @return A I32Pointer pointing to the errorCode memory
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	public I32Pointer errorCodeEA() throws CorruptDataException
	{
		// A zero base throws here instead of returning an address that is only the field offset.
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return I32Pointer.cast(getAddress() + J9ControlFileStatus._errorCodeOffset_);
	}

	// Field: errorMsg
	/**
	 * _errorMsg, char* type declaredType
	 * @return errorMsg
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	@GeneratedFieldAccessor(declaredType="char*", offsetFieldName="_errorMsgOffset_")
	public U8Pointer errorMsg() throws CorruptDataException
	{
		// Only the pointer is read; the characters it points to are not read, and a zero pointer
		// yields U8Pointer's NULL.
		return U8Pointer.cast(getPointerAtOffset(J9ControlFileStatus._errorMsgOffset_));
	}

	/**
	 * Field offset: errorMsg, char* type declaredType
	 * @return A PointerPointer pointing to the errorMsg memory
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	public PointerPointer errorMsgEA() throws CorruptDataException
	{
		if (address == 0) {
			throw new NullPointerDereference();
		}
		// The field holds a char*, so its address is typed as PointerPointer, not U8Pointer.
		return PointerPointer.cast(getAddress() + J9ControlFileStatus._errorMsgOffset_);
	}

	// Field: status
	/**
	 * _status, UDATA type declaredType
	 * @return status
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	@GeneratedFieldAccessor(declaredType="UDATA", offsetFieldName="_statusOffset_")
	public UDATA status() throws CorruptDataException
	{
		// Read as a UDATA, so its width follows the target word size, unlike errorCode.
		return new UDATA(getUDATAAtOffset(J9ControlFileStatus._statusOffset_));
	}

	/**
	 * Field offset: status, UDATA type declaredType
	 * @return A UDATAPointer pointing to the status memory
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	public UDATAPointer statusEA() throws CorruptDataException
	{
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return UDATAPointer.cast(getAddress() + J9ControlFileStatus._statusOffset_);
	}

}
