/*
 * Gives a typed view of a core GC environment structure in a target process, with pointer
 * arithmetic and readers for its VM, thread, port library, ID and thread-type fields. Every cast
 * and arithmetic method ends in cast(long), which returns the shared NULL for address zero.
 * Pointer fields load the stored address and wrap it in the matching pointer type. The ID is read
 * as UDATA. The thread type is an enum whose width comes from ThreadType.SIZEOF, so its reader
 * picks a load of matching size. EA methods return field addresses without reading memory and
 * reject a NULL base first.
 */
package com.ibm.j9ddr.vm27.pointer.generated;

import com.ibm.j9ddr.CorruptDataException;
import com.ibm.j9ddr.GeneratedFieldAccessor;
import com.ibm.j9ddr.GeneratedPointerClass;
import com.ibm.j9ddr.NullPointerDereference;
import com.ibm.j9ddr.vm27.pointer.AbstractPointer;
import com.ibm.j9ddr.vm27.pointer.EnumPointer;
import com.ibm.j9ddr.vm27.pointer.PointerPointer;
import com.ibm.j9ddr.vm27.pointer.UDATAPointer;
import com.ibm.j9ddr.vm27.structure.MM_EnvironmentBaseCore;
import com.ibm.j9ddr.vm27.structure.ThreadType;
import com.ibm.j9ddr.vm27.types.Scalar;
import com.ibm.j9ddr.vm27.types.UDATA;

@GeneratedPointerClass(structureClass=MM_EnvironmentBaseCore.class)
public class MM_EnvironmentBaseCorePointer extends MM_BaseVirtualPointer {
	
	/**
	 * Singleton for address zero, returned by cast instead of a new object.
	 */
	public static final MM_EnvironmentBaseCorePointer NULL = new MM_EnvironmentBaseCorePointer(0);
	
	private static final boolean CACHE_FIELDS = false;
	private static final boolean CACHE_CLASS = false;
	protected MM_EnvironmentBaseCorePointer(long address) {
		super(address);
	}
	public static MM_EnvironmentBaseCorePointer cast(AbstractPointer structure)
	{
		return cast(structure.getAddress());
	}
	public static MM_EnvironmentBaseCorePointer cast(UDATA udata)
	{
		return cast(udata.longValue());
	}
	public static MM_EnvironmentBaseCorePointer cast(long address)
	{
		// Zero is the only address checked; any other value becomes a pointer even if the memory
		// cannot be read.
		if(0 == address) {
			return NULL;
		}
		return new MM_EnvironmentBaseCorePointer(address);
	}
	
	public MM_EnvironmentBaseCorePointer add(long count)
	{
		// Element stepping: count 1 advances by one MM_EnvironmentBaseCore.SIZEOF, so with a size
		// of 64 add(2) moves 128 bytes.
		return cast(address + MM_EnvironmentBaseCore.SIZEOF * count);
	}
	public MM_EnvironmentBaseCorePointer add(Scalar count)
	{
		return add(count.longValue());
	}
	public MM_EnvironmentBaseCorePointer addOffset(long offset)
	{
		return cast(address + offset);
	}
	public MM_EnvironmentBaseCorePointer addOffset(Scalar offset)
	{
		return addOffset(offset.longValue());
	}
	public MM_EnvironmentBaseCorePointer sub(long count)
	{
		return cast(address - MM_EnvironmentBaseCore.SIZEOF * count);
	}
	public MM_EnvironmentBaseCorePointer sub(Scalar count)
	{
		return sub(count.longValue());
	}
	public MM_EnvironmentBaseCorePointer subOffset(long offset)
	{
		return cast(address - offset);
	}
	public MM_EnvironmentBaseCorePointer subOffset(Scalar offset)
	{
		return subOffset(offset.longValue());
	}
	public MM_EnvironmentBaseCorePointer untag(long mask)
	{
		// Clears mask bits; mask 1 turns 0x4001 into 0x4000.
		return cast(address & ~mask);
	}
	public MM_EnvironmentBaseCorePointer untag()
	{
		return untag(UDATA.SIZEOF - 1);
	}
	protected long sizeOfBaseType()
	{
		return MM_EnvironmentBaseCore.SIZEOF;
	}
	
	
	/**
	* Field:  MM_EnvironmentBaseCore*_omrVM
	*/
	@GeneratedFieldAccessor( offsetFieldName = "__omrVMOffset_", declaredType = "class OMR_VM*")
	public OMR_VMPointer _omrVM() throws CorruptDataException {
		long pointer;
		// Loads the stored VM address; reading memory that cannot be reached raises
		// CorruptDataException.
		pointer = getPointerAtOffset(MM_EnvironmentBaseCore.__omrVMOffset_);
		return OMR_VMPointer.cast(pointer);
	}
	
	public PointerPointer _omrVMEA() throws CorruptDataException {
		if (0 == address) throw new NullPointerDereference();
		return PointerPointer.cast(address + MM_EnvironmentBaseCore.__omrVMOffset_);
	}
	
	/**
	* Field:  MM_EnvironmentBaseCore*_omrVMThread
	*/
	@GeneratedFieldAccessor( offsetFieldName = "__omrVMThreadOffset_", declaredType = "class OMR_VMThread*")
	public OMR_VMThreadPointer _omrVMThread() throws CorruptDataException {
		long pointer;
		pointer = getPointerAtOffset(MM_EnvironmentBaseCore.__omrVMThreadOffset_);
		return OMR_VMThreadPointer.cast(pointer);
	}
	
	public PointerPointer _omrVMThreadEA() throws CorruptDataException {
		if (0 == address) throw new NullPointerDereference();
		return PointerPointer.cast(address + MM_EnvironmentBaseCore.__omrVMThreadOffset_);
	}
	
	/**
	* Field:  MM_EnvironmentBaseCore*_portLibrary
	*/
	@GeneratedFieldAccessor( offsetFieldName = "__portLibraryOffset_", declaredType = "struct J9PortLibrary*")
	public J9PortLibraryPointer _portLibrary() throws CorruptDataException {
		long pointer;
		pointer = getPointerAtOffset(MM_EnvironmentBaseCore.__portLibraryOffset_);
		return J9PortLibraryPointer.cast(pointer);
	}
	
	public PointerPointer _portLibraryEA() throws CorruptDataException {
		if (0 == address) throw new NullPointerDereference();
		return PointerPointer.cast(address + MM_EnvironmentBaseCore.__portLibraryOffset_);
	}
	
	/**
	* Field:  MM_EnvironmentBaseCore*_slaveID
	*/
	@GeneratedFieldAccessor( offsetFieldName = "__slaveIDOffset_", declaredType = "UDATA")
	public UDATA _slaveID() throws CorruptDataException {
		// Reads a value of UDATA width at the field offset and wraps it in UDATA.
		return new UDATA(getUDATAAtOffset(MM_EnvironmentBaseCore.__slaveIDOffset_));
	}
	
	public UDATAPointer _slaveIDEA() throws CorruptDataException {
		if (0 == address) throw new NullPointerDereference();
		return UDATAPointer.cast(address + MM_EnvironmentBaseCore.__slaveIDOffset_);
	}
	
	/**
	* Field:  MM_EnvironmentBaseCore*_threadType
	*/
	@GeneratedFieldAccessor( offsetFieldName = "__threadTypeOffset_", declaredType = "enum ThreadType")
	public long _threadType() throws CorruptDataException {
		// An enum's stored width is given by ThreadType.SIZEOF, so the reader uses a load of
		// exactly that size: with a size of 4 it reads an int at the offset and returns it as
		// long. A fixed width would read too few or too many bytes.
		if (ThreadType.SIZEOF == 1) {
			return getByteAtOffset(MM_EnvironmentBaseCore.__threadTypeOffset_);
		} else if (ThreadType.SIZEOF == 2) {
			return getShortAtOffset(MM_EnvironmentBaseCore.__threadTypeOffset_);		
		} else if (ThreadType.SIZEOF == 4) {
			return getIntAtOffset(MM_EnvironmentBaseCore.__threadTypeOffset_);
		} else if (ThreadType.SIZEOF == 8) {
			return getLongAtOffset(MM_EnvironmentBaseCore.__threadTypeOffset_);
		}
		// Reached only when ThreadType.SIZEOF is none of 1, 2, 4 or 8; it throws
		// IllegalArgumentException, not CorruptDataException.
		throw new IllegalArgumentException("Unexpected ENUM size in core file");
	}
	
	public EnumPointer _threadTypeEA() throws CorruptDataException {
		if (0 == address) throw new NullPointerDereference();
		// Passes ThreadType.class along with the address, so the returned EnumPointer carries the
		// enum type for the field.
		return EnumPointer.cast(address + MM_EnvironmentBaseCore.__threadTypeOffset_, ThreadType.class);
	}
	
	
}
