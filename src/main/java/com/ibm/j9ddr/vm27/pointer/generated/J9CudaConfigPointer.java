package com.ibm.j9ddr.vm27.pointer.generated;

import com.ibm.j9ddr.CorruptDataException;
import com.ibm.j9ddr.GeneratedFieldAccessor;
import com.ibm.j9ddr.GeneratedPointerClass;
import com.ibm.j9ddr.NullPointerDereference;
import com.ibm.j9ddr.vm27.pointer.AbstractPointer;
import com.ibm.j9ddr.vm27.pointer.PointerPointer;
import com.ibm.j9ddr.vm27.pointer.StructurePointer;
import com.ibm.j9ddr.vm27.pointer.VoidPointer;
import com.ibm.j9ddr.vm27.structure.J9CudaConfig;
import com.ibm.j9ddr.vm27.types.Scalar;
import com.ibm.j9ddr.vm27.types.UDATA;

/**
 * Pointer class for the J9CudaConfig structure.
 */
@GeneratedPointerClass(structureClass=J9CudaConfig.class)
public class J9CudaConfigPointer extends StructurePointer {

	// The null pointer of this type
	public static final J9CudaConfigPointer NULL = new J9CudaConfigPointer(0);
	
	/**
	 * Both flags are false, so the getters never reuse earlier reads and always read target
	 * memory.
	 */
	private static final boolean CACHE_FIELDS = false;
	private static final boolean CACHE_CLASS = false;
	
	/**
	 * Construct a J9CudaConfigPointer pointing to the same data as the argument pointer.
	 * 
	 * @param pointer  A AbstractPointer whose address will be used directly.
	 * @return A J9CudaConfigPointer pointing to the same data.
	 */
	public static J9CudaConfigPointer cast(AbstractPointer pointer)
	{
		return cast(pointer.getAddress());
	}
	
	/**
	 * Construct a J9CudaConfigPointer pointing to the same data as the argument pointer.
	 * 
	 * @param unsignedData  A UDATA whose value will be used directly as an address.
	 * @return A J9CudaConfigPointer pointing to the same data.
	 */
	public static J9CudaConfigPointer cast(UDATA unsignedData)
	{
		return cast(unsignedData.longValue());
	}
	
	/**
	 * Construct a J9CudaConfigPointer pointing to the same data as the argument pointer.
	 * 
	 * @param address  A long which is the address in memory of the data to be pointed to.
	 * @return A J9CudaConfigPointer pointing to the same data.
	 */
	public static J9CudaConfigPointer cast(long address)
	{
		// A zero address maps to the shared NULL so identity comparisons with NULL hold.
		if (address == 0) {
			return NULL;
		} else {
			return new J9CudaConfigPointer(address);
		}
	}

	/**
	 * Protected constructor.  You should not need to call this constructor directly, you should use the factory method cast().
	 * 
	 * @param address  Address of the memory this pointer represents.
	 */
	protected J9CudaConfigPointer(long address)
	{
		super(address);
	}

	// Pointer arithmetic methods on this type
	
	/**
	 * Pointer arithmetic - returns a pointer advanced by the number of elements specified (not bytes).
	 * @param idx Elements by which to advance address.
	 * @return New J9CudaConfigPointer with advanced address.
	 */
	public J9CudaConfigPointer add(long idx)
	{
		// Element arithmetic: the index is scaled by J9CudaConfig.SIZEOF before it is added.
		return cast(address + (idx * J9CudaConfig.SIZEOF));
	}
	 
	/**
	 * Pointer arithmetic - returns a pointer advanced by the number of elements specified (not bytes).
	 * @param idx Elements by which to advance address.
	 * @return New J9CudaConfigPointer with advanced address.
	 */
	public J9CudaConfigPointer add(Scalar idx)
	{
		return add(idx.longValue());
	}
	
	/**
	 * Pointer arithmetic - returns a structure or array component pointer advanced by the number of bytes specified.
	 * @param byteOffset Bytes by which to advance address.
	 * @return New J9CudaConfigPointer with advanced address.
	 */
	public J9CudaConfigPointer addOffset(long byteOffset)
	{
		// Byte arithmetic; the offset is added unscaled.
		return cast(address + byteOffset);
	}
	
	/**
	 * Pointer arithmetic - returns a structure or array component pointer advanced by the number of bytes specified.
	 * @param byteOffset Bytes by which to advance address.
	 * @return New J9CudaConfigPointer with advanced address.
	 */
	public J9CudaConfigPointer addOffset(Scalar byteOffset)
	{
		return addOffset(byteOffset.longValue());
	}
	
	/**
	 * Pointer arithmetic - returns a pointer reduced by the number of elements specified (not bytes).
	 * @param idx Elements by which to reduce address.
	 * @return New J9CudaConfigPointer with reduced address.
	 */
	public J9CudaConfigPointer sub(long idx)
	{
		return cast(address - (idx * J9CudaConfig.SIZEOF));
	}

	/**
	 * Pointer arithmetic - returns a pointer reduced by the number of elements specified (not bytes).
	 * @param idx Elements by which to reduce address.
	 * @return New J9CudaConfigPointer with reduced address.
	 */
	public J9CudaConfigPointer sub(Scalar idx)
	{
		return sub(idx.longValue());
	}
	
	/**
	 * Pointer arithmetic - returns a structure or array component pointer reduced by the number of bytes specified.
	 * @param byteOffset Bytes by which to reduce address.
	 * @return New J9CudaConfigPointer with reduced address.
	 */
	public J9CudaConfigPointer subOffset(long byteOffset)
	{
		return cast(address - byteOffset);
	}
	
	/**
	 * Pointer arithmetic - returns a structure or array component pointer reduced by the number of bytes specified.
	 * @param byteOffset Bytes by which to reduce address.
	 * @return New J9CudaConfigPointer with reduced address.
	 */
	public J9CudaConfigPointer subOffset(Scalar byteOffset)
	{
		return subOffset(byteOffset.longValue());
	}

	/**
	 * Pointer arithmetic - returns a pointer address with the given tag bits removed.
	 * 
	 * @param mask The mask of bits to possibly tag
	 * @return J9CudaConfigPointer with address with tagbits removed
	 */
	public J9CudaConfigPointer untag(long mask)
	{
		// Returns a pointer with the masked bits cleared; a result of zero comes back as NULL.
		return cast(address & ~mask);
	}
	
	/**
	 * Pointer arithmetic - returns a pointer address with the architecture tag bits removed.
	 * 
	 * @return J9CudaConfigPointer with address with tagbits removed
	 */
	public J9CudaConfigPointer untag()
	{
		// Uses UDATA.SIZEOF - 1 as the mask, clearing the address's low alignment bits.
		return untag(UDATA.SIZEOF - 1);
	}
	
	protected long sizeOfBaseType() { return J9CudaConfig.SIZEOF; }

	// Field getters

	// Field: getJavacoreDeviceData
	/**
	 * _getJavacoreDeviceData, void* type declaredType
	 * @return getJavacoreDeviceData
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	@GeneratedFieldAccessor(declaredType="void*", offsetFieldName="_getJavacoreDeviceDataOffset_")
	public VoidPointer getJavacoreDeviceData() throws CorruptDataException
	{
		// The field is read as a void* address; nothing at that address is dereferenced, and zero
		// gives VoidPointer's NULL.
		return VoidPointer.cast(getPointerAtOffset(J9CudaConfig._getJavacoreDeviceDataOffset_));
	}

	/**
	 * Field offset: getJavacoreDeviceData, void* type declaredType
	 * @return A PointerPointer pointing to the getJavacoreDeviceData memory
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	public PointerPointer getJavacoreDeviceDataEA() throws CorruptDataException
	{
		// Throws rather than returning an address built from a zero base.
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(getAddress() + J9CudaConfig._getJavacoreDeviceDataOffset_);
	}

	// Field: getJavacoreSummaryData
	/**
	 * _getJavacoreSummaryData, void* type declaredType
	 * @return getJavacoreSummaryData
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	@GeneratedFieldAccessor(declaredType="void*", offsetFieldName="_getJavacoreSummaryDataOffset_")
	public VoidPointer getJavacoreSummaryData() throws CorruptDataException
	{
		// Same as the device data field: only the stored pointer value is read.
		return VoidPointer.cast(getPointerAtOffset(J9CudaConfig._getJavacoreSummaryDataOffset_));
	}

	/**
	 * Field offset: getJavacoreSummaryData, void* type declaredType
	 * @return A PointerPointer pointing to the getJavacoreSummaryData memory
	 * @throws com.ibm.j9ddr.CorruptDataException
	 */
	public PointerPointer getJavacoreSummaryDataEA() throws CorruptDataException
	{
		if (address == 0) {
			throw new NullPointerDereference();
		}
		return PointerPointer.cast(getAddress() + J9CudaConfig._getJavacoreSummaryDataOffset_);
	}

}
