/*
 * Gives typed access to a segregated global allocation manager structure in memory by wrapping its
 * address. The static cast overloads turn an address, a UDATA value or another pointer into an
 * instance, and return the shared NULL instance for address 0. Each arithmetic override builds its
 * result through cast, stepping by whole structures (SIZEOF) or by raw bytes. The field accessors
 * read the two 64-bit allocation counters at offsets published by the
 * MM_GlobalAllocationManagerSegregated structure class, and the EA variants return the counters'
 * addresses instead of their values.
 */
package com.ibm.j9ddr.vm27.pointer.generated;

import com.ibm.j9ddr.CorruptDataException;
import com.ibm.j9ddr.GeneratedFieldAccessor;
import com.ibm.j9ddr.GeneratedPointerClass;
import com.ibm.j9ddr.NullPointerDereference;
import com.ibm.j9ddr.vm27.pointer.AbstractPointer;
import com.ibm.j9ddr.vm27.pointer.U64Pointer;
import com.ibm.j9ddr.vm27.structure.MM_GlobalAllocationManagerSegregated;
import com.ibm.j9ddr.vm27.types.Scalar;
import com.ibm.j9ddr.vm27.types.U64;
import com.ibm.j9ddr.vm27.types.UDATA;

@GeneratedPointerClass(structureClass = MM_GlobalAllocationManagerSegregated.class)
public class MM_GlobalAllocationManagerSegregatedPointer extends MM_GlobalAllocationManagerPointer {
	
	/**
	 * Shared instance for address 0. cast(long) returns it for every zero address, so a cast
	 * result can be tested against NULL by identity.
	 */
	public static final MM_GlobalAllocationManagerSegregatedPointer NULL = new MM_GlobalAllocationManagerSegregatedPointer(0);
	private static final boolean CACHE_FIELDS = false;
	private static final boolean CACHE_CLASS = false;
	
	protected MM_GlobalAllocationManagerSegregatedPointer(long address) {
		super(address);
	}
	public static MM_GlobalAllocationManagerSegregatedPointer cast(AbstractPointer structure) {
		return cast(structure.getAddress());
	}
	public static MM_GlobalAllocationManagerSegregatedPointer cast(UDATA udata) {
		return cast(udata.longValue());
	}
	/**
	 * Every factory and arithmetic method ends here, so any result that lands on 0 becomes NULL
	 * rather than a new object.
	 */
	public static MM_GlobalAllocationManagerSegregatedPointer cast(long address) {
		if (address == 0) {
			return NULL;
		}
		else {
			return new MM_GlobalAllocationManagerSegregatedPointer(address);
		}		
	}
	@Override
	public MM_GlobalAllocationManagerSegregatedPointer add(long count) {
		// Steps in whole structures. With a SIZEOF of 48, add(2) from 0x1000 gives 0x1060, while
		// addOffset(2) gives 0x1002.
		return cast(address + (MM_GlobalAllocationManagerSegregated.SIZEOF * count));
	}
	@Override
	public MM_GlobalAllocationManagerSegregatedPointer add(Scalar count) {
		return add(count.longValue());
	}
	@Override
	public MM_GlobalAllocationManagerSegregatedPointer addOffset(long offset) {
		return cast(address + offset);
	}
	@Override
	public MM_GlobalAllocationManagerSegregatedPointer addOffset(Scalar offset) {
		return addOffset(offset.longValue());
	}
	@Override
	public MM_GlobalAllocationManagerSegregatedPointer sub(long count) {
		return cast(address - (MM_GlobalAllocationManagerSegregated.SIZEOF * count));
	}
	@Override
	public MM_GlobalAllocationManagerSegregatedPointer sub(Scalar count) {
		return sub(count.longValue());
	}
	@Override
	public MM_GlobalAllocationManagerSegregatedPointer subOffset(long offset) {
		return cast(address - offset);
	}
	@Override
	public MM_GlobalAllocationManagerSegregatedPointer subOffset(Scalar offset) {
		return subOffset(offset.longValue());
	}
	@Override
	public MM_GlobalAllocationManagerSegregatedPointer untag(long mask) {
		return cast(address & ~mask);
	}
	@Override
	public MM_GlobalAllocationManagerSegregatedPointer untag() {
		// Clears the low alignment bits. With an 8-byte UDATA the mask is 7, so 0x1007 becomes
		// 0x1000.
		return untag(UDATA.SIZEOF-1);
	}
	@Override
	protected long sizeOfBaseType() {
		return MM_GlobalAllocationManagerSegregated.SIZEOF;
	}
	
	@GeneratedFieldAccessor(offsetFieldName="__bytesAllocatedOffset_", declaredType="U64")
	public U64 _bytesAllocated() throws CorruptDataException  {
		// Wraps the 64-bit value read at the field's offset in a U64. A failed read surfaces as
		// the declared CorruptDataException.
		return  new U64(getLongAtOffset(MM_GlobalAllocationManagerSegregated.__bytesAllocatedOffset_)) ; 
	}
	public U64Pointer _bytesAllocatedEA() throws CorruptDataException {
		// Only the field address is computed and nothing is read. A zero base is refused because 0
		// plus the offset names no real field.
		if(address == 0) {
			throw new NullPointerDereference();
		}
		return U64Pointer.cast( address + MM_GlobalAllocationManagerSegregated.__bytesAllocatedOffset_);
	}
	@GeneratedFieldAccessor(offsetFieldName="__lastBytesAllocatedOffset_", declaredType="U64")
	public U64 _lastBytesAllocated() throws CorruptDataException  {
		return  new U64(getLongAtOffset(MM_GlobalAllocationManagerSegregated.__lastBytesAllocatedOffset_)) ; 
	}
	public U64Pointer _lastBytesAllocatedEA() throws CorruptDataException {
		if(address == 0) {
			throw new NullPointerDereference();
		}
		return U64Pointer.cast( address + MM_GlobalAllocationManagerSegregated.__lastBytesAllocatedOffset_);
	}
}
